// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
// It runs no MATLAB code: each output it fills names the function, the output's number and the inputs.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/** One running runtime for a component. */
public class MWMCR {
    private volatile boolean fDisposed;

    private MWMCR() {
    }

    /** Starts a runtime for the component; the stand-in needs no archive and reads no files. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> factoryClass,
                                    String componentName, String componentId, int[] version)
            throws MWException {
        return new MWMCR();
    }

    /** Hands the variadic inputs on as the list of inputs for the call. */
    public static List<Object> getRhsCompat(Object[] argsin, MWFunctionSignature signature) {
        return Arrays.asList(argsin);
    }

    /** Calls the function, filling every slot of outputs. */
    public void invoke(List outputs, List inputs, MWFunctionSignature signature) throws MWException {
        if (fDisposed)
            throw new MWException("The runtime of this component has been disposed.");
        if (inputs.size() > signature.fMaxInputs && !signature.fTakesVarargin)
            throw new MWException("Too many input arguments.");
        if (outputs.size() > signature.fMaxOutputs && !signature.fHasVarargout)
            throw new MWException("Too many output arguments.");
        String inputText = Arrays.deepToString(inputs.toArray());
        for (int k = 0; k < outputs.size(); k++)
            outputs.set(k, signature.fName + "#" + (k + 1) + inputText);
    }

    /** Runs the function as a program: the arguments are its inputs, its one output is printed. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        Object[] outputs = new Object[Math.min(signature.fMaxOutputs, 1)];
        invoke(Arrays.asList(outputs), Arrays.asList(args), signature);
        for (Object output : outputs)
            System.out.println(output);
    }

    /** Frees the runtime; later calls fail, a second dispose does nothing. */
    public void dispose() {
        fDisposed = true;
    }
}
