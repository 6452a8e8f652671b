package com.ralnoro.meta.SASOMI.IDNSPackage;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Static helper for the TypeCode and Any conversion of NameAlreadyExists.
 */
abstract public class NameAlreadyExistsHelper {
    public static void insert(org.omg.CORBA.Any any, NameAlreadyExists obj) {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        // An exception is marshalled as its repository id followed by its members, of which it
        // has none.
        output.write_string(id());
        // read_value places the marshalled id into the Any under the exception TypeCode. obj stays
        // unread because there are no members to write.
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * Creates the TypeCode on first call from the singleton ORB and caches it. synchronized keeps
     * the first creation single.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
           _type = ORBBase.getSingletonORB().create_exception_tc(id(), "NameAlreadyExists",
               new org.omg.CORBA.StructMember[0]);
        }
        return _type;
    }

    public static String id() {
        return "DCE:73b33c8c-6c18-4c22-a6e1-12b2af46940b:0";
    }

    private static org.omg.CORBA.TypeCode _type = null;
}
