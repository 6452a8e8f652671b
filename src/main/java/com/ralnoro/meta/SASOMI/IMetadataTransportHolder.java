/*
 * Carries an IMetadataTransport reference in the mutable value field so it can pass as an out or
 * inout parameter, leaving marshalling and the type code to IMetadataTransportHelper.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Helper holder class for IDL interface IMetadataTransport.
*/
public final class IMetadataTransportHolder implements Streamable
{
	public IMetadataTransport value;
	/**
	 * Leaves value null until it is set or read.
	 */
	public IMetadataTransportHolder() { }
	public IMetadataTransportHolder(IMetadataTransport that) { this.value = that; }
	public void _read(InputStream i) { value = IMetadataTransportHelper.read(i); }
	public void _write(OutputStream o) { IMetadataTransportHelper.write(o, value); }
	public TypeCode _type() { return IMetadataTransportHelper.type(); }
}
