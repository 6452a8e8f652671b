/*
 * Turns any IMetadataTransportOperations object into a servant by forwarding both operations to a
 * delegate, so the implementation need not extend IMetadataTransportPOA. The delegate is read on
 * each call, so replacing it with the setter affects later requests; the optional POA only changes
 * what _default_POA returns.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.StringHolder;

//=== IMetadataTransportPOATie ====================================================
public class IMetadataTransportPOATie extends IMetadataTransportPOA
{
	//--- Constructors ---------------------------------------------------------
	public IMetadataTransportPOATie(IMetadataTransportOperations delegate)
	{
		_delegate = delegate;
	}

	public IMetadataTransportPOATie(IMetadataTransportOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IMetadataTransportOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the object that receives all later ExportMetadata and ImportMetadata calls.
	 */
	public void _delegate(IMetadataTransportOperations delegate)
	{
		_delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// When no POA was given to the constructor, falls back to the inherited default.
		if (_poa != null)
			return _poa;
		else
		    return super._default_POA();
	}

	//--- ExportMetadata ---------------------------------------------------------
	public int ExportMetadata(String  inMetadata, StringHolder outTransportXml, org.omg.CORBA.StringHolder outDeployMap, String ns, int flags, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Holders and any GenericError pass through unchanged to and from the delegate.
		return _delegate.ExportMetadata(inMetadata, outTransportXml, outDeployMap, ns, flags, options);
	}

	//--- ImportMetadata ---------------------------------------------------------
	public int ImportMetadata(String  inTransportXml, String  inDeployMap, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ImportMetadata(inTransportXml, inDeployMap, outMetadata, ns, flags, options);
	}

	//
	// Private variables
	//
	private IMetadataTransportOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;

} // IMetadataTransportPOATie ---------------------------------------------------------------------
