package com.ralnoro.meta.cx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.services.connection.ConnectionFactoryException;

import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

import standin.StandInMetadataServer;

/** The security and server control stubs, narrowed from the proxy, against the stand-in server. */
class SecurityAndServerControlTest {
    private int port;
    private StandInMetadataServer server;
    private ReconnectableProxyIOMI proxy;

    @BeforeEach
    void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInMetadataServer.start(port, "ann", "secret");
        proxy = new ReconnectableProxyIOMI("127.0.0.1", port, "ann", "secret");
    }

    @AfterEach
    void stop() {
        if (server != null)
            server.stop();
    }

    @Test
    void credentialsRoundTripAndDeclaredExceptionsArriveTyped() throws Exception {
        ISecurity security = ISecurityHelper.narrow(proxy);
        StringHolder id = new StringHolder(), handle = new StringHolder(), out = new StringHolder();
        proxy.AddMetadata("Table", "", id, "<Table/>", 0, "");
        security.GetCredentials("ann", handle);
        security.GetIdentity(handle.value, out);
        assertEquals("ann", out.value);
        BooleanHolder authorized = new BooleanHolder();
        security.IsAuthorized(handle.value, id.value, "Read", out, authorized);
        assertTrue(authorized.value);
        VariableArray2dOfStringHolder authorizations = new VariableArray2dOfStringHolder();
        security.GetAuthorizations("Resource", handle.value, id.value, "Read", authorizations);
        assertArrayEquals(new String[][] {{id.value, "Read", "Granted"}}, authorizations.value);

        assertThrows(NoCredential.class, () -> security.GetCredentials("bob", out));
        assertThrows(InvalidResourceSpec.class, () -> security.IsAuthorized(handle.value, "none", "Read", out, authorized));
        assertThrows(InvalidAuthType.class, () -> security.GetAuthorizations("Other", handle.value, id.value, "Read", authorizations));
        security.FreeCredentials(handle.value);
        assertThrows(InvalidCredHandle.class, () -> security.GetIdentity(handle.value, out));
    }

    @Test
    void pauseResumeAndStop() throws Exception {
        IServer control = IServerHelper.narrow(proxy);
        StringHolder status = new StringHolder();
        control.Pause("");
        control.Status("", status, "");
        assertEquals("Paused", status.value);
        control.Resume("");
        control.Refresh("");
        control.Status("", status, "");
        assertEquals("Running", status.value);
        assertEquals(0, control.Stop(""));
        server = null;
        // The server stops right after its answer: new connections soon fail.
        assertThrows(ConnectionFactoryException.class, () -> {
            for (int i = 0; i < 50; i++, Thread.sleep(100))
                new ReconnectableProxyIOMI("127.0.0.1", port, "ann", "secret")._release();
        });
    }
}
