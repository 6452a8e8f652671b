/*
 * Serves the metadata movement operations by forwarding each call, with its arguments and
 * StringHolder unchanged, to a separately supplied IMetadataMovementServiceOperations object. An
 * optional POA given at construction decides what _default_POA returns.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IMetadataMovementServicePOATie extends IMetadataMovementServicePOA {
    // Constructors
    public IMetadataMovementServicePOATie(IMetadataMovementServiceOperations _delegate) {
        this._delegate = _delegate;
    }

    public IMetadataMovementServicePOATie(IMetadataMovementServiceOperations _delegate, POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public IMetadataMovementServiceOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IMetadataMovementServiceOperations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Returns the POA given to the two-argument constructor, or the superclass default otherwise.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    // Method - ImportMetadata
    public int ImportMetadata(String inXML, String toReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError {
        return this._delegate.ImportMetadata(inXML, toReposid, outXML, ns, flags, 
            options);
    }

    // Method - ExportMetadata
    public int ExportMetadata(String fromReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError {
        return this._delegate.ExportMetadata(fromReposid, outXML, ns, flags, 
            options);
    }

    /**
     * Both operations dereference this field, so it must be non-null before any call.
     */
    private IMetadataMovementServiceOperations _delegate = null;
    private POA _poa = null;
}
