package com.ralnoro.meta.SASOMI;

/**
 * Static helper for narrowing ISecurity references.
 */
abstract public class ISecurityHelper {
    /**
     * Checked narrow: asks the remote object via _is_a and yields null when it does not support
     * this interface.
     */
    public static ISecurity narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ISecurity) {
           // An ISecurity already in hand is returned as is, without a remote call.
           return (ISecurity) obj;
        } else if (!obj._is_a(id())) {
           return null;
        } else {
           _portable_stub_ISecurity stub = new _portable_stub_ISecurity();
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
        return "DCE:b6091fac-40b2-4946-9649-9af877df36a2:0";
    }
}
