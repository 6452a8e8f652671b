package com.ralnoro.meta.SASOMI.ISecurityPackage;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Static helper for the TypeCode and Any conversion of InvalidAuthType.
 */
abstract public class InvalidAuthTypeHelper {
    public static void insert(org.omg.CORBA.Any any, InvalidAuthType obj) {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        // An exception is marshalled as its repository id followed by its members, of which it
        // has none.
        output.write_string(id());
        // An Any takes a value only by reading it from a stream under a TypeCode, hence the write
        // followed by this read.
        any.read_value(output.create_input_stream(), type());
    }

    public static InvalidAuthType extract(org.omg.CORBA.Any any) {
        // Rejects an Any holding any other type instead of misreading its contents.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        // With no members there is nothing to read, so a fresh instance is equivalent.
        return new InvalidAuthType();
    }

    /**
     * Synchronized so that concurrent first calls build and keep a single TypeCode.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
           _type = ORBBase.getSingletonORB().create_exception_tc(id(), "InvalidAuthType",
               new org.omg.CORBA.StructMember[0]);
        }
        return _type;
    }

    public static String id() {
        return "DCE:d70f8cb4-76ed-4494-8690-d9ece9bcc559:0";
    }

    private static org.omg.CORBA.TypeCode _type = null;
}
