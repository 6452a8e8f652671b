package com.ralnoro.meta.SASOMI;

/**
 * Tie class that forwards every IMetadataTransport call unchanged to the delegate, including the
 * holders.
 */
public class _tie_IMetadataTransport extends _IMetadataTransportImplBase
{
	public _tie_IMetadataTransport(IMetadataTransportOperations delegate)
	{
		this._delegate = delegate;
	}
      
	public int ExportMetadata (String inMetadata, org.omg.CORBA.StringHolder outTransportXml, org.omg.CORBA.StringHolder outDeployMap, String ns, int flags, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ExportMetadata(inMetadata, outTransportXml, outDeployMap, ns, flags, options);
	}

	public int ImportMetadata (String inTransportXml, String inDeployMap, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.ImportMetadata(inTransportXml, inDeployMap, outMetadata, ns, flags, options);
	}

	/**
	 * Set only by the constructor; a null delegate causes a NullPointerException on the first
	 * call.
	 */
	private IMetadataTransportOperations _delegate = null;
}
