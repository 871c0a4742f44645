// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component's remote (RMI) view. */
public interface Poolable extends Remote {
}
