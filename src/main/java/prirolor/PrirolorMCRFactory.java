package prirolor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class PrirolorMCRFactory 
{
    // Component Id
    private static final String sComponentId = "phenomj_96DDCAF5240346B51F9D515C798C100A";
    
    // Component name
    private static final String sComponentName = "prirolor";
    
    // Default instance of the MWComponentOptions
    private static final MWComponentOptions sDefaultComponentOptions =
            new MWComponentOptions(
                               MWCtfExtractLocation.EXTRACT_TO_CACHE,
                               new MWCtfClassLoaderSource(PrirolorMCRFactory.class));
    
    //
    // Private constructor so can't create an instance. All the 
    // methods for this class are static.
    //
    private PrirolorMCRFactory() 
    {
    }    
    
    //
    // This method initializes the Java MATLAB Compiler Runtime (MCR) for this 
    // component.
    // @param componentOptions The options to be used to extract the component.
    // @return MWMCR MATLAB Compiler Runtime instance.
    // @exception MWException  An error has occurred during the function call.
    //
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException 
    {
        // A caller-supplied options object without a CTF source is copied before the default
        // source is set, so the caller's object and the shared defaults are never changed. Only
        // the source is filled in; the extract location the caller chose is kept.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name, the component id and the fixed version triple identify this
        // component to the runtime when it starts.
        return MWMCR.newInstance(componentOptions, PrirolorMCRFactory.class, sComponentName, 
                                 sComponentId,
                                 new int[]{7,16,0});
    }
    
    //
    // This method initializes the Java MATLAB Compiler Runtime (MCR) for this component
    // using the default component options.
    // @return MWMCR MATLAB Compiler Runtime instance.
    // @exception MWException  An error has occurred during the function call.
    //                
    public static MWMCR newInstance() throws MWException 
    {
        // Because the default options always have a CTF source, the copy step in the other
        // overload is skipped on this path.
        return newInstance(PrirolorMCRFactory.sDefaultComponentOptions);
    }
}
