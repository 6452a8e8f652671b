package com.ralnoro.meta.SASOMI;

/**
 * Static helper for narrowing IServer references.
 */
abstract public class IServerHelper {
    /**
     * Checked narrow: asks the remote object via _is_a and yields null when it does not support
     * this interface.
     */
    public static IServer narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof IServer) {
           // An IServer already in hand is returned as is, without a remote call.
           return (IServer) obj;
        } else if (!obj._is_a(id())) {
           return null;
        } else {
           _portable_stub_IServer stub = new _portable_stub_IServer();
           // The stub shares the reference's delegate and thus the same remote connection.
           stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
           return stub;
        }
    }

    /**
     * Must match the server's repository id exactly; both the _is_a check in narrow and the stub's
     * _ids rely on it.
     */
    public static String id() {
        return "DCE:bd448e4a-92dd-4c06-88d8-14d841c3b57c:0";
    }
}
