// Stand-in for the MATLAB Runtime's Java API (javabuilder.jar); see README.md.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/** Serves a component over RMI through a remote interface of its methods. */
public final class RemoteProxy {
    private RemoteProxy() {
    }

    /**
     * Exports an object of remoteInterface whose every method calls the method of the same name
     * and parameter types on impl. What that call throws reaches the client as a RemoteException.
     */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface)
            throws RemoteException {
        Object proxy = Proxy.newProxyInstance(remoteInterface.getClassLoader(),
                new Class<?>[] {remoteInterface},
                (self, method, args) -> {
                    try {
                        return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                                .invoke(impl, args);
                    } catch (InvocationTargetException e) {
                        throw new RemoteException(e.getCause().toString(), e.getCause());
                    }
                });
        return remoteInterface.cast(UnicastRemoteObject.exportObject((Remote) proxy, 0));
    }
}
