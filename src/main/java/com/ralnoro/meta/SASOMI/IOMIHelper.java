package com.ralnoro.meta.SASOMI;

/**
 * Static helper for narrowing IOMI references.
 */
abstract public class IOMIHelper {
    /**
     * Checked narrow: asks the remote object via _is_a and yields null when it does not support
     * this interface.
     */
    public static IOMI narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof IOMI) {
           // An IOMI already in hand is returned as is, without a remote call.
           return (IOMI) obj;
        } else if (!obj._is_a(id())) {
           return null;
        } else {
           _portable_stub_IOMI stub = new _portable_stub_IOMI();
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
        return "DCE:fca79687-d4ce-48c2-bd65-2c14351eb851:0";
    }
}
