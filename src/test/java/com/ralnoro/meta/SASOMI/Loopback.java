package com.ralnoro.meta.SASOMI;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * A server ORB on 127.0.0.1 (ephemeral port) and a separate client ORB, so that every call
 * crosses the wire.
 */
final class Loopback implements AutoCloseable {
    final ORB server;
    final ORB client;
    private final POA poa;

    Loopback() throws Exception {
        Properties props = new Properties();
        // Makes the server ORB publish and listen on the loopback address.
        props.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
        server = ORB.init(new String[0], props);
        client = ORB.init(new String[0], props);
        poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        // A new POA manager holds incoming requests until it is activated.
        poa.the_POAManager().activate();
    }

    /** A client-side reference to a servant activated in the server's RootPOA. */
    org.omg.CORBA.Object serve(Servant servant) throws Exception {
        // Stringifying on the server and parsing on the client yields a reference owned by the
        // client ORB.
        return client.string_to_object(server.object_to_string(poa.servant_to_reference(servant)));
    }

    /** A client-side reference to an old-style servant connected with ORB.connect. */
    org.omg.CORBA.Object connect(org.omg.CORBA.Object servant) {
        server.connect(servant);
        return client.string_to_object(server.object_to_string(servant));
    }

    public void close() {
        client.destroy();
        // shutdown(true) waits for requests in progress before the ORB is destroyed.
        server.shutdown(true);
        server.destroy();
    }
}
