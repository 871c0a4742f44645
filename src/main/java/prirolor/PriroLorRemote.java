package prirolor;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

// Remote view of a PriroLor instance.
public interface PriroLorRemote extends Poolable {
/**
 * Each method matches the PriroLor overload that takes a varargs list. imageDatabase takes no
 * nargout because its function declares no outputs.
 */
public Object[] classifyOnly(int nargout, Object... argsin) throws RemoteException;

public Object[] imageDatabase(Object... argsin) throws RemoteException;

public Object[] listfonts(int nargout, Object... argsin) throws RemoteException;

public Object[] plotResponse(int nargout, Object... argsin) throws RemoteException;

public Object[] trainAndClassify(int nargout, Object... argsin) throws RemoteException;

/**
 * Frees the native resources of the remote instance.
 */
public void dispose() throws RemoteException;
}
