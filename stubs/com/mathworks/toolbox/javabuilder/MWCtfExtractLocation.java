// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder;

/** The folder an archive is extracted to. The stand-in extracts nothing. */
public class MWCtfExtractLocation {
    /** Extract to the runtime's own cache. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    public MWCtfExtractLocation(String path) {
    }
}
