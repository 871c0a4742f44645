// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder;

/** An archive loaded through a class's class loader. The stand-in loads nothing. */
public class MWCtfClassLoaderSource implements MWCtfSource {
    public MWCtfClassLoaderSource(Class<?> cls) {
    }
}
