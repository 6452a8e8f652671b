// Stand-in for the maker's connection services library: logs on through the server's bootstrap
// object (corbaloc:iiop:1.2@host:port/<BridgeServer id>, operation logon) and logs off on close.
package com.ralnoro.services.connection;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;

public class ConnectionFactoryManager {
    private static org.omg.CORBA.ORB _orb = null;

    private static synchronized org.omg.CORBA.ORB orb() {
        if (_orb == null)
            _orb = org.omg.CORBA.ORB.init(new String[0], null);
        return _orb;
    }

    public ConnectionFactoryInterface getFactory(ManualConnectionFactoryConfiguration config) {
        return credential -> logon(config.server, credential);
    }

    private static ConnectionInterface logon(BridgeServer server, PasswordCredential credential)
            throws ConnectionFactoryException {
        try {
            Request request = orb().string_to_object(
                "corbaloc:iiop:1.2@" + server.host + ":" + server.port + "/" + server.id)._request("logon");
            request.set_return_type(org.omg.CORBA.ObjectHelper.type());
            request.add_in_arg().insert_string(credential.user);
            request.add_in_arg().insert_string(credential.password);
            request.invoke();
            if (request.env().exception() != null)
                throw (SystemException) request.env().exception();
            org.omg.CORBA.Object session = request.return_value().extract_Object();
            return new ConnectionInterface() {
                public org.omg.CORBA.Object getObject() {
                    return session;
                }

                public void close() {
                    try {
                        session._request("logoff").invoke();
                    } catch (SystemException gone) {
                        // The session ended with its server.
                    }
                }
            };
        } catch (SystemException e) {
            throw new ConnectionFactoryException(e);
        }
    }
}
