// Stand-in for the maker's IOM definitions library: a sequence of sequences of strings.
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

abstract public class VariableArray2dOfStringHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORBBase.getSingletonORB();
            _type = orb.create_sequence_tc(0, orb.create_sequence_tc(0, orb.create_string_tc(0)));
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, String[][] value) {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        output.write_long(value.length);
        for (String[] row : value) {
            output.write_long(row.length);
            for (String cell : row)
                output.write_string(cell);
        }
        any.read_value(output.create_input_stream(), type());
    }

    public static String[][] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        String[][] value = new String[input.read_long()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = new String[input.read_long()];
            for (int j = 0; j < value[i].length; j++)
                value[i][j] = input.read_string();
        }
        return value;
    }
}
