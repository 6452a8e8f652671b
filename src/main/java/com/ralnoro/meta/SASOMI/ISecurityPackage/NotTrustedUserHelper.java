/*
 * Supplies the exception TypeCode of the member-less NotTrustedUser and turns an Any of exactly
 * that type into a fresh instance, throwing BAD_TYPECODE for any other type.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Static helper for the TypeCode and Any conversion of NotTrustedUser.
 */
abstract public class NotTrustedUserHelper {
    public static NotTrustedUser extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return new NotTrustedUser();
    }

    public static synchronized org.omg.CORBA.TypeCode type() {
        // Built once from the singleton ORB; synchronized so that racing first calls cannot build
        // two TypeCodes.
        if (_type == null) {
           _type = ORBBase.getSingletonORB().create_exception_tc(id(), "NotTrustedUser",
               new org.omg.CORBA.StructMember[0]);
        }
        return _type;
    }

    public static String id() {
        return "DCE:1200ca3c-46f1-4bea-ac14-6e9253f84899:0";
    }

    private static org.omg.CORBA.TypeCode _type = null;
}
