/*
 * Converts between generic CORBA references and IMetadataTransport. It narrows object references,
 * marshals them to and from streams and Any values, and builds the interface TypeCode once from
 * id(). insert and extract both rely on type(), so an Any filled by insert passes the type test in
 * extract.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

abstract public class IMetadataTransportHelper {
    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

    public static IMetadataTransport narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static IMetadataTransport read(org.omg.CORBA.portable.InputStream input) {
        return IMetadataTransportHelper.narrow(input.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, IMetadataTransport obj) {
        output.write_Object(obj);
    }

    public static void insert(org.omg.CORBA.Any any, IMetadataTransport obj) {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, obj);
        any.read_value(output.create_input_stream(), type());
    }

    public static IMetadataTransport extract(org.omg.CORBA.Any any) {
        // An Any carrying any other TypeCode is rejected with BAD_TYPECODE before anything is
        // read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized org.omg.CORBA.TypeCode type() {
        // Created on first use and cached; synchronization keeps concurrent first calls from
        // building two TypeCodes.
        if (_type == null) {
           _type = _orb().create_interface_tc(id(), "IMetadataTransport");
        }
        return _type;
    }

    public static String id() {
        return "DCE:994d4cb9-be20-4676-9c16-eb9b53434fab:0";
    }

    private static org.omg.CORBA.TypeCode _type = null;

    // Helper methods
    private static IMetadataTransport narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        } else if (obj instanceof IMetadataTransport) {
           return (IMetadataTransport) obj;
        } else if (is_a == false && !obj._is_a(id())) {
           return null;
        } else {
           _portable_stub_IMetadataTransport stub = new _portable_stub_IMetadataTransport();
           stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
           return stub;
        }
    }
}
