/*
 * Carries an IMetadataManagement reference as an out or inout value, reading it, writing it and
 * reporting its TypeCode through IMetadataManagementHelper.
 */
package com.ralnoro.meta.SASOMI;

final public class IMetadataManagementHolder implements org.omg.CORBA.portable.Streamable {
    public IMetadataManagement value;

    /**
     * value stays null until it is assigned or read from a stream.
     */
    public IMetadataManagementHolder() {}

    public IMetadataManagementHolder(IMetadataManagement initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = IMetadataManagementHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        IMetadataManagementHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IMetadataManagementHelper.type();
    }
}
