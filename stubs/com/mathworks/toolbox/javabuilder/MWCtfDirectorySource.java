// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder;

/** An archive read from a folder. The stand-in reads no files. */
public class MWCtfDirectorySource implements MWCtfSource {
    public MWCtfDirectorySource(String path) {
    }
}
