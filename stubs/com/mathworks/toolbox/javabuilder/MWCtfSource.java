// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive (CTF) comes from. */
public interface MWCtfSource {
}
