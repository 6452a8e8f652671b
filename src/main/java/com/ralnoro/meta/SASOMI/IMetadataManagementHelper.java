/*
 * Converts between generic CORBA references and IMetadataManagement. It narrows object references,
 * marshals them to and from streams and Any values, and builds the interface TypeCode once from
 * id(). insert and extract both rely on type(), so an Any filled here passes the type test in
 * extract.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

abstract public class IMetadataManagementHelper {
    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

    public static IMetadataManagement narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static IMetadataManagement read(org.omg.CORBA.portable.InputStream input) {
        return IMetadataManagementHelper.narrow(input.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, IMetadataManagement obj) {
        output.write_Object(obj);
    }

    public static void insert(org.omg.CORBA.Any any, IMetadataManagement obj) {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, obj);
        any.read_value(output.create_input_stream(), type());
    }

    public static IMetadataManagement extract(org.omg.CORBA.Any any) {
        // An Any whose TypeCode is not this interface's is rejected with BAD_TYPECODE before
        // anything is read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized org.omg.CORBA.TypeCode type() {
        // Built on first use and then cached; the method is synchronized so that concurrent first
        // calls create only one TypeCode.
        if (_type == null) {
           _type = _orb().create_interface_tc(id(), "IMetadataManagement");
        }
        return _type;
    }

    public static String id() {
        return "DCE:bb97792e-b442-4885-bd49-ec636ae62198:0";
    }

    private static org.omg.CORBA.TypeCode _type = null;

    // Helper methods
    private static IMetadataManagement narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        } else if (obj instanceof IMetadataManagement) {
           return (IMetadataManagement) obj;
        } else if (is_a == false && !obj._is_a(id())) {
           return null;
        } else {
           _portable_stub_IMetadataManagement stub = new _portable_stub_IMetadataManagement();
           stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
           return stub;
        }
    }
}
