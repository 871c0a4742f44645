package prirolor;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PriroLor extends MWComponentInstance<PriroLor> {
    
    /**
     * Every live instance, kept so disposeAllInstances() can free native resources that were never
     * disposed. Guarded by the PriroLor class lock, because HashSet is not thread-safe.
     */
    private static final Set<Disposable> sInstances =
            new HashSet<Disposable>();

    /**
     * Each signature caps the outputs and inputs for one function. The invoke overloads that take
     * caller arrays or lists pass sizes straight through, so they must keep within these caps.
     */
    private static final MWFunctionSignature sClassifyOnlySignature =
        new MWFunctionSignature(/* max outputs = */            1,
                                /* has varargout = */         false,
                                /* function name = */         "classifyOnly",
                                /* max inputs = */            3,
                                /* takes varargin = */        false);

    private static final MWFunctionSignature sImageDatabaseSignature =
        new MWFunctionSignature(/* max outputs = */            0,
                                /* has varargout = */         false,
                                /* function name = */         "imageDatabase",
                                /* max inputs = */            2,
                                /* takes varargin = */        false);

    private static final MWFunctionSignature sListfontsSignature =
        new MWFunctionSignature(/* max outputs = */            1,
                                /* has varargout = */         false,
                                /* function name = */         "listfonts",
                                /* max inputs = */            1,
                                /* takes varargin = */        false);

    private static final MWFunctionSignature sPlotResponseSignature =
        new MWFunctionSignature(/* max outputs = */            1,
                                /* has varargout = */         false,
                                /* function name = */         "plotResponse",
                                /* max inputs = */            6,
                                /* takes varargin = */        false);

    private static final MWFunctionSignature sTrainAndClassifySignature =
        new MWFunctionSignature(/* max outputs = */            3,
                                /* has varargout = */         false,
                                /* function name = */         "trainAndClassify",
                                /* max inputs = */            6,
                                /* takes varargin = */        false);

    
    //
    // This method allows you to create an instance of the component API for
    // programmatic control from Java.
    // @param mcr The runtime instance backing this component.
    // @exception MWException An error has occurred during the function call.
    //
    private PriroLor(final MWMCR mcr) throws MWException
    {
        // The instance joins sInstances only after super(mcr) returns, so a runtime that fails to
        // start never enters the set.
        super(mcr);
        // add this to the set of disposables
        synchronized(PriroLor.class) {
            PriroLor.sInstances.add(this);
        }
    }
        
    // 
    // This method allows you to create an instance of the component API for
    // programmatic control from Java.
    // @exception MWException An error has occurred during the function call.
    //     
    public PriroLor() throws MWException
    {
        // The no-argument constructor uses the factory's default options: the archive is extracted
        // to the cache and loaded through the class loader.
        this(PrirolorMCRFactory.newInstance());
    }
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same folder serves as both the extract location and the CTF source.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    // 
    // This method allows you to create an instance of the component API for
    // programmatic control from Java.
    // @param path The folder to which to extract the required libraries.
    // @exception MWException An error has occurred during the function call.
    //     
    public PriroLor(final String path) throws MWException
    {
        this(PrirolorMCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    // 
    // This method allows you to create an instance of the component API for
    // programmatic control from Java.
    // @param componentOptions The component options to be used when creating
    //                         the runtime environment for this component.
    // @exception MWException An error has occurred during the function call.
    //     
    public PriroLor(MWComponentOptions componentOptions) throws MWException
    {
        this(PrirolorMCRFactory.newInstance(componentOptions));
    }    
    
    // 
    // This method frees the native resources associated with this object
    // 
    @Override
    public void dispose()
    {
        // The instance is removed from the set even when super.dispose() throws, so
        // disposeAllInstances() never disposes it a second time. A failure from the base class
        // still reaches the caller.
        try {
            super.dispose();
        } finally {
            synchronized(PriroLor.class) {
                PriroLor.sInstances.remove(this);
            }
        }
    }
    
    //
    // This static method has the same method signature as the main() method of
    // a stand-alone Java application. It accepts an array of input arguments
    // and does not return anything. You can use this method to run the
    // component standalone from the command line.
    //
    public static void main(final String[] args) 
    {      
        try {
            MWMCR mcr = PrirolorMCRFactory.newInstance();
            // The standalone entry point always runs classifyOnly, whatever the arguments are.
            mcr.runMain( sClassifyOnlySignature, args);
            // The runtime is disposed only after a normal return; when runMain throws, the stack
            // trace is printed and the runtime is left undisposed.
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }      
    
    //
    // Call this method to dispose of all native resources associated with all instances
    // of this class.
    //
    public static void disposeAllInstances()
    {
        // Locking on the class object matches the constructor and dispose(), so instances cannot
        // be added or removed while this loop runs.
        synchronized ( PriroLor.class ) {
            // HashSet is not thread-safe so we need to synchronize around iteration over it.
            // Each dispose() removes its instance from the set, so iterate over a copy.
            for (Disposable instance : new ArrayList<Disposable>(PriroLor.sInstances))
                instance.dispose();
            // Each dispose() already removes its own entry. This clear also drops any instance
            // whose dispose() left it in the set, so the set is empty when this method returns.
            PriroLor.sInstances.clear();
        }
    }
    
    //
    // @param argsout  List containing outputs from function call
    // @param argsin   List containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void classifyOnly(List argsout, List argsin) throws MWException
    {
        fMCR.invoke( argsout, argsin, sClassifyOnlySignature);
    }
    
    //
    // @param argsout  Array containing outputs from function call
    // @param argsin   Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void classifyOnly(Object[] argsout, Object[] argsin) throws MWException
    {
        // Arrays.asList wraps the caller's arrays without copying, so outputs are written straight
        // into argsout.
        fMCR.invoke( Arrays.asList(argsout), Arrays.asList(argsin), sClassifyOnlySignature);
    }
    
    //
    // @param nargout Number of outputs expected from this function call.
    // @param argsin  Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public Object[] classifyOnly(int nargout, Object... argsin) throws MWException
    {
        // The output array has exactly nargout slots, which invoke fills in place through the
        // fixed-size list view from Arrays.asList. A negative nargout throws
        // NegativeArraySizeException before any call is made.
        Object[] argsout = new Object[nargout];
        // getRhsCompat adjusts the variadic inputs to fit the signature before the call; for
        // example, a call with 3 inputs fits classifyOnly, which allows up to 3.
        fMCR.invoke(Arrays.asList(argsout), 
                    MWMCR.getRhsCompat(argsin, sClassifyOnlySignature), 
                    sClassifyOnlySignature);
        return argsout;
    }
    
    //
    // @param argsout  List containing outputs from function call
    // @param argsin   List containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void imageDatabase(List argsout, List argsin) throws MWException
    {
        fMCR.invoke( argsout, argsin, sImageDatabaseSignature);
    }
    
    //
    // @param argsout  Array containing outputs from function call
    // @param argsin   Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void imageDatabase(Object[] argsout, Object[] argsin) throws MWException
    {
        fMCR.invoke( Arrays.asList(argsout), Arrays.asList(argsin), sImageDatabaseSignature);
    }
    
    //
    // @param argsin  Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public Object[] imageDatabase(Object... argsin) throws MWException
    {
        // The imageDatabase signature declares zero outputs, so the output array is always empty
        // and this overload takes no nargout.
        Object[] argsout = new Object[0];
        fMCR.invoke(Arrays.asList(argsout), 
                    MWMCR.getRhsCompat(argsin, sImageDatabaseSignature), 
                    sImageDatabaseSignature);
        return argsout;
    }
    
    //
    // @param argsout  List containing outputs from function call
    // @param argsin   List containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void listfonts(List argsout, List argsin) throws MWException
    {
        fMCR.invoke( argsout, argsin, sListfontsSignature);
    }
    
    //
    // @param argsout  Array containing outputs from function call
    // @param argsin   Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void listfonts(Object[] argsout, Object[] argsin) throws MWException
    {
        fMCR.invoke( Arrays.asList(argsout), Arrays.asList(argsin), sListfontsSignature);
    }
    
    //
    // @param nargout Number of outputs expected from this function call.
    // @param argsin  Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public Object[] listfonts(int nargout, Object... argsin) throws MWException
    {
        Object[] argsout = new Object[nargout];
        fMCR.invoke(Arrays.asList(argsout), 
                    MWMCR.getRhsCompat(argsin, sListfontsSignature), 
                    sListfontsSignature);
        return argsout;
    }
    
    //
    // @param argsout  List containing outputs from function call
    // @param argsin   List containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void plotResponse(List argsout, List argsin) throws MWException
    {
        fMCR.invoke( argsout, argsin, sPlotResponseSignature);
    }
    
    //
    // @param argsout  Array containing outputs from function call
    // @param argsin   Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void plotResponse(Object[] argsout, Object[] argsin) throws MWException
    {
        fMCR.invoke( Arrays.asList(argsout), Arrays.asList(argsin), sPlotResponseSignature);
    }
    
    //
    // @param nargout Number of outputs expected from this function call.
    // @param argsin  Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public Object[] plotResponse(int nargout, Object... argsin) throws MWException
    {
        Object[] argsout = new Object[nargout];
        fMCR.invoke(Arrays.asList(argsout), 
                    MWMCR.getRhsCompat(argsin, sPlotResponseSignature), 
                    sPlotResponseSignature);
        return argsout;
    }
    
    //
    // @param argsout  List containing outputs from function call
    // @param argsin   List containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void trainAndClassify(List argsout, List argsin) throws MWException
    {
        fMCR.invoke( argsout, argsin, sTrainAndClassifySignature);
    }
    
    //
    // @param argsout  Array containing outputs from function call
    // @param argsin   Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public void trainAndClassify(Object[] argsout, Object[] argsin) throws MWException
    {
        fMCR.invoke( Arrays.asList(argsout), Arrays.asList(argsin), sTrainAndClassifySignature);
    }
    
    //
    // @param nargout Number of outputs expected from this function call.
    // @param argsin  Array containing inputs for function call
    // @exception MWException  An error has occurred during the function call.
    //
    public Object[] trainAndClassify(int nargout, Object... argsin) throws MWException
    {
        Object[] argsout = new Object[nargout];
        fMCR.invoke(Arrays.asList(argsout), 
                    MWMCR.getRhsCompat(argsin, sTrainAndClassifySignature), 
                    sTrainAndClassifySignature);
        return argsout;
    }
}
