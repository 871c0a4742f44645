/*
 * Serves a PriroLor over RMI through RemoteProxy, then calls it from a client looked up in a local
 * registry. It expects the remote call to answer as a local call would. A runtime failure should
 * reach the client as a RemoteException that keeps the original message, and a dispose sent
 * through the remote view should make later calls fail.
 */
package prirolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

public class PriroLorRemoteTest {

    @Test
    public void remoteViewCallsThroughRmiAndReportsFailures() throws Exception {
        // Set before export so the exported remote object is reached at localhost.
        System.setProperty("java.rmi.server.hostname", "localhost");
        int port;
        // Port 0 lets the system pick a free port; the socket closes at once so the registry can
        // bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port)
                .bind("prirolor", RemoteProxy.newProxyFor(new PriroLor(), PriroLorRemote.class));
        PriroLorRemote remote = (PriroLorRemote) LocateRegistry.getRegistry("localhost", port).lookup("prirolor");

        assertArrayEquals(new Object[] {"classifyOnly#1[leaf.png, model.mat]"},
                remote.classifyOnly(1, "leaf.png", "model.mat"));
        // Four outputs exceed what trainAndClassify gives, and the proxy wraps the MWException.
        RemoteException tooMany = assertThrows(RemoteException.class, () -> remote.trainAndClassify(4, "train/"));
        assertTrue(tooMany.getMessage(), tooMany.getMessage().contains("Too many output arguments."));

        remote.dispose();
        assertThrows(RemoteException.class, () -> remote.imageDatabase("images/"));
    }
}
