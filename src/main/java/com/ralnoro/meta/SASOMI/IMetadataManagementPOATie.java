/*
 * Serves the metadata management operations by forwarding each call, with its arguments and
 * StringHolder unchanged, to a separately supplied IMetadataManagementOperations object. An
 * optional POA given at construction decides what _default_POA returns.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IMetadataManagementPOATie extends IMetadataManagementPOA {
    // Constructors
    public IMetadataManagementPOATie(IMetadataManagementOperations _delegate) {
        this._delegate = _delegate;
    }

    public IMetadataManagementPOATie(IMetadataManagementOperations _delegate, POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public IMetadataManagementOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IMetadataManagementOperations _delegate) {
        this._delegate = _delegate;
    }

    public POA _default_POA() {
        // Returns the POA given to the two-argument constructor, or the superclass default
        // otherwise.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    // Method - AnalyzeMetadata
    public int AnalyzeMetadata(String inMetadata, String reposid,
        StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError {
        return this._delegate.AnalyzeMetadata(inMetadata, reposid, outMetadata,
            ns, flags, options);
    }

    // Method - RepairMetadata
    public int RepairMetadata(String inMetadata, String reposid,
        StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError {
        return this._delegate.RepairMetadata(inMetadata, reposid, outMetadata,
            ns, flags, options);
    }

    /**
     * Must be set to a non-null object before any call, since both operations dereference it.
     */
    private IMetadataManagementOperations _delegate = null;
    private POA _poa = null;
}
