// Stand-in for the maker's IOM definitions library: marshals GenericError with its message.
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

abstract public class GenericErrorHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static String id() {
        return "DCE:6f0d5a3e-2c41-4b8e-9d17-3a5c8e2f4b60:0";
    }

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORBBase.getSingletonORB();
            org.omg.CORBA.StructMember[] members = {
                new org.omg.CORBA.StructMember("message", orb.create_string_tc(0), null)
            };
            _type = orb.create_exception_tc(id(), "GenericError", members);
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, GenericError e) {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        output.write_string(id());
        output.write_string(e.getMessage());
        any.read_value(output.create_input_stream(), type());
    }

    public static GenericError extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        input.read_string();
        return new GenericError(input.read_string());
    }
}
