package com.ralnoro.meta.SASOMI;

/**
 * Tie class: the skeleton base handles dispatch and passes each call to a separate implementation
 * object.
 */
public class _tie_IMetadataManagement extends _IMetadataManagementImplBase
{
	/**
	 * The delegate is not checked for null, so a null delegate fails on the first call.
	 */
	public _tie_IMetadataManagement(IMetadataManagementOperations delegate)
	{
		this._delegate = delegate;
	}
      
	public int AnalyzeMetadata (String inMetadata, String reposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.AnalyzeMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
	}

	public int RepairMetadata (String inMetadata, String reposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.RepairMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
	}

	/**
	 * Set only by the constructor, and there is no setter, so the delegate stays fixed for the
	 * life of the tie.
	 */
	private IMetadataManagementOperations _delegate = null;
}
