/*
 * Each test starts a server on a free local port that accepts user ann with password secret, then
 * a ReconnectableProxyIOMI logged on to it; stop shuts the server down afterwards. The tests cover
 * the IOMI metadata operations, reconnection after a server restart, reference counting through
 * _duplicate and _release, narrowing the proxy to ISecurity and IServer, the movement service and
 * server control. Every server starts with an empty store, numbers new ids from one counter and
 * lists ids and types in sorted order, which the expected strings rely on. Tests that stop the
 * server themselves set server to null.
 */
package com.ralnoro.meta.cx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IMetadataMovementService;
import com.ralnoro.meta.SASOMI.IMetadataTransportHelper;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI._portable_stub_ISecurity;
import com.ralnoro.meta.SASOMI._portable_stub_IServer;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.services.connection.ConnectionFactoryException;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

import standin.StandInMetadataServer;

/**
 * What the proxy does, and the security and server control stubs narrowed from it, against the
 * stand-in metadata server on 127.0.0.1.
 */
class ReconnectableProxyIOMITest {
    private int port;
    private StandInMetadataServer server;
    private ReconnectableProxyIOMI proxy;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system choose a free port, and the socket is closed at once so the
        // server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInMetadataServer.start(port, "ann", "secret");
        // The proxy logs on in its constructor, as connectFailsAtOnceForAWrongPasswordOrNoServer
        // shows, so the server must be running first.
        proxy = new ReconnectableProxyIOMI("127.0.0.1", port, "ann", "secret");
    }

    @AfterEach
    void stop() {
        // A null server means the test has already stopped it, so its ORBs are not shut down a
        // second time.
        if (server != null)
            server.stop();
    }

    @Test
    void connectFailsAtOnceForAWrongPasswordOrNoServer() throws Exception {
        // A wrong password fails at construction, not at the first call. With no server at all,
        // the same exception comes.
        assertThrows(ConnectionFactoryException.class,
            () -> new ReconnectableProxyIOMI("127.0.0.1", port, "ann", "wrong"));
        server.stop();
        server = null;
        assertThrows(ConnectionFactoryException.class,
            () -> new ReconnectableProxyIOMI("127.0.0.1", port, "ann", "secret"));
    }

    @Test
    void metadataCallsFillTheHolders() throws Exception {
        StringHolder id = new StringHolder(), copy = new StringHolder(), out = new StringHolder();
        // On a fresh server the first two objects get ids in creation order, id before copy, which
        // is the order GetMetadataObjects later lists them in.
        assertEquals(0, proxy.AddMetadata("rel:Table.Physical", "", id, "<Table Name=\"t1\"/>", 0, ""));
        assertEquals(0, proxy.CopyMetadata(id.value, "", copy, "", 0, ""));
        proxy.GetMetadata(copy.value, out, "", 0, "");
        assertEquals("<Table Name=\"t1\"/>", out.value);
        // UpdateMetadata takes the object id from the Id attribute of its text and answers with
        // that id.
        proxy.UpdateMetadata("<Table Id=\"" + id.value + "\" Name=\"t2\"/>", out, "", 0, "");
        assertEquals(id.value, out.value);
        proxy.DoRequest("<Get Id=\"" + id.value + "\"/>", out);
        assertEquals("<Table Id=\"" + id.value + "\" Name=\"t2\"/>", out.value);
        proxy.GetMetadataObjects("rel:Table.Physical", "", out, "", 0, "");
        assertEquals("<Objects><Object Id=\"" + id.value + "\"/><Object Id=\"" + copy.value + "\"/></Objects>", out.value);
        proxy.GetTypes(out, "rel", 0, "");
        assertEquals("<Types><Type Id=\"rel:Table.Physical\"/></Types>", out.value);
        proxy.GetSubtypes("rel:Table", out, "", 0, "");
        assertEquals("<Subtypes><Type Id=\"rel:Table.Physical\"/></Subtypes>", out.value);
        // The properties are the attribute names found in the stored texts of that type. id's
        // updated text has Id and Name and the copy has Name, giving Id and Name once each.
        proxy.GetTypeProperties("rel:Table.Physical", out, "", 0, "");
        assertEquals("<Properties><Property Id=\"Id\"/><Property Id=\"Name\"/></Properties>", out.value);
        proxy.GetNamespaces(out, 0, "");
        assertEquals("<Namespaces><Namespace Id=\"rel\"/></Namespaces>", out.value);
        proxy.GetRepositories(out, 0, "");
        // Two objects are stored at this point: the original and its copy.
        assertTrue(out.value.contains("Objects=\"2\""));
        BooleanHolder isSubtype = new BooleanHolder();
        proxy.IsSubtypeOf("rel:Table.Physical", "rel:Table", isSubtype, "", 0, "");
        assertTrue(isSubtype.value);
        proxy.IsSubtypeOf("rel:Table", "rel:Table.Physical", isSubtype, "", 0, "");
        assertFalse(isSubtype.value);
        // The copy was taken before the update, so its deleted text is still the t1 version.
        proxy.DeleteMetadata(copy.value, out, "", 0, "");
        assertEquals("<Table Name=\"t1\"/>", out.value);

        // The deleted copy is now unknown. An update whose text has no Id attribute fails with
        // GenericError as well.
        GenericError error = assertThrows(GenericError.class, () -> proxy.GetMetadata(copy.value, out, "", 0, ""));
        assertEquals("No object with id " + copy.value, error.getMessage());
        assertThrows(GenericError.class, () -> proxy.UpdateMetadata("<Table/>", out, "", 0, ""));
    }

    @Test
    void aRestartedServerIsReconnectedOnceAndAGoneOneFails() throws Exception {
        StringHolder out = new StringHolder();
        // The restart loses the proxy's session, so the next call must log on again and reach the
        // new, empty store. After a stop with no successor, the call fails with a SystemException.
        server.stop();
        server = StandInMetadataServer.start(port, "ann", "secret");
        assertEquals(0, proxy.GetRepositories(out, 0, ""));
        assertTrue(out.value.contains("Objects=\"0\""));
        server.stop();
        server = null;
        assertThrows(SystemException.class, () -> proxy.GetRepositories(out, 0, ""));
    }

    @Test
    void callersThatLoseTheConnectionTogetherShareOneReconnect() throws Exception {
        // 64 callers run in each of three rounds, each round after a restart. i / 4 spreads them
        // over 0 to 15 ms, four per millisecond, so some meet the lost connection while others
        // arrive after the reconnect.
        ExecutorService callers = Executors.newFixedThreadPool(64);
        try {
            for (int round = 0; round < 3; round++) {
                server.stop();
                server = StandInMetadataServer.start(port, "ann", "secret");
                List<Future<IServer>> sessions = new ArrayList<>();
                for (int i = 0; i < 64; i++) {
                    int delay = i / 4;
                    sessions.add(callers.submit(() -> {
                        Thread.sleep(delay);
                        proxy.GetRepositories(new StringHolder(), 0, "");
                        // Each thread returns an IServer narrowed from the proxy, and Status on
                        // every one of them must still succeed after the round's reconnect.
                        return IServerHelper.narrow(proxy);
                    }));
                }
                // A late caller of the lost connection must not close the one that replaced it.
                for (Future<IServer> session : sessions)
                    session.get().Status("", new StringHolder(), "");
            }
        } finally {
            callers.shutdown();
        }
    }

    @Test
    void onlyTheLastReleaseEndsTheSession() throws Exception {
        StringHolder out = new StringHolder();
        // _duplicate returns the proxy itself. The first release leaves calls working, and only
        // the second ends the session.
        assertSame(proxy, proxy._duplicate());
        proxy._release();
        assertEquals(0, proxy.GetRepositories(out, 0, ""));
        proxy._release();
        assertThrows(SystemException.class, () -> proxy.GetRepositories(out, 0, ""));
    }

    @Test
    void securityAndServerStubsReachTheSameSession() throws Exception {
        // _is_a follows the interfaces the session object reports: IOMI, ISecurity and IServer,
        // but not the transport.
        assertTrue(proxy._is_a(IOMIHelper.id()));
        assertFalse(proxy._is_a(IMetadataTransportHelper.id()));
        StringHolder out = new StringHolder();
        _portable_stub_ISecurity security = (_portable_stub_ISecurity) ISecurityHelper.narrow(proxy);
        // The credential handle written to out is sent back as the input of GetIdentity, which
        // then overwrites out with the user name.
        security.GetCredentials("ann", out);
        security.GetIdentity(out.value, out);
        assertEquals("ann", out.value);
        _portable_stub_IServer control = (_portable_stub_IServer) IServerHelper.narrow(proxy);
        control.Status("", out, "");
        assertEquals("Running", out.value);
    }

    @Test
    void movementServiceExportsAndImports() throws Exception {
        StringHolder id = new StringHolder(), xml = new StringHolder(), out = new StringHolder();
        proxy.AddMetadata("Column", "", id, "<Column Name=\"c\"/>", 0, "");
        IMetadataMovementService movement = proxy.MetadataMovementService();
        movement.ExportMetadata("", xml, "", 0, "");
        assertEquals("<Object Type=\"Column\"><Column Name=\"c\"/></Object>", xml.value);
        assertEquals(1, movement.ImportMetadata(xml.value, "", out, "", 0, ""));
        proxy.GetMetadataObjects("Column", "", xml, "", 0, "");
        // "<Objects>" is 9 characters and "</Objects>" is 10, so the substring keeps just the
        // imported Object elements. The original id is listed first because it was created first.
        assertEquals("<Objects><Object Id=\"" + id.value + "\"/>" + out.value.substring(9, out.value.length() - 10) + "</Objects>", xml.value);
    }

    @Test
    void credentialsRoundTripAndDeclaredExceptionsArriveTyped() throws Exception {
        ISecurity security = ISecurityHelper.narrow(proxy);
        StringHolder id = new StringHolder(), handle = new StringHolder(), out = new StringHolder();
        // An object is added so there is a resource id to authorize against.
        proxy.AddMetadata("Table", "", id, "<Table/>", 0, "");
        security.GetCredentials("ann", handle);
        security.GetIdentity(handle.value, out);
        assertEquals("ann", out.value);
        BooleanHolder authorized = new BooleanHolder();
        security.IsAuthorized(handle.value, id.value, "Read", out, authorized);
        assertTrue(authorized.value);
        VariableArray2dOfStringHolder authorizations = new VariableArray2dOfStringHolder();
        security.GetAuthorizations("Resource", handle.value, id.value, "Read", authorizations);
        // One row per check: the resource id, the permission asked for and the grant.
        assertArrayEquals(new String[][] {{id.value, "Read", "Granted"}}, authorizations.value);

        // Each declared user exception must arrive as its own Java type. bob is not the logged-on
        // user, "none" is no object id, "Other" is not an accepted authorization type, and a freed
        // handle is no longer valid.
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
        // Stop answers 0 and then shuts the server down by itself, so server is set to null to
        // keep stop() from shutting it down again.
        assertEquals(0, control.Stop(""));
        server = null;
        // The server stops right after its answer: new connections soon fail.
        assertThrows(ConnectionFactoryException.class, () -> {
            // Up to 50 logon attempts are made 100 ms apart, and each one that succeeds is
            // released at once. The test fails if all of them succeed.
            for (int i = 0; i < 50; i++, Thread.sleep(100))
                new ReconnectableProxyIOMI("127.0.0.1", port, "ann", "secret")._release();
        });
    }
}
