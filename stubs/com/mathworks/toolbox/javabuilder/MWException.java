// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder;

/** Thrown when a call into the runtime fails. */
public class MWException extends Exception {
    public MWException(String message) {
        super(message);
    }
}
