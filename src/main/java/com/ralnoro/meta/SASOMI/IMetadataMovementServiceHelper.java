package com.ralnoro.meta.SASOMI;

/**
 * Static helper for narrowing IMetadataMovementService references.
 */
abstract public class IMetadataMovementServiceHelper {
    /**
     * Checked narrow: asks the remote object via _is_a and yields null when it does not support
     * this interface.
     */
    public static IMetadataMovementService narrow(org.omg.CORBA.Object obj) {
        // A null reference narrows to null rather than throwing.
        if (obj == null) {
            return null;
        } else if (obj instanceof IMetadataMovementService) {
           return (IMetadataMovementService) obj;
        } else if (!obj._is_a(id())) {
           return null;
        } else {
           _portable_stub_IMetadataMovementService stub = new _portable_stub_IMetadataMovementService();
           // The stub shares the reference's delegate and thus the same remote connection.
           stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
           return stub;
        }
    }

    /**
     * _is_a compares the remote object's interfaces against this exact id string.
     */
    public static String id() {
        return "DCE:1b46c082-d027-4b6a-a4f1-eab08346e284:0";
    }
}
