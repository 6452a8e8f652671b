package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

/**
 * Client view of the metadata movement service; outXML is filled by the server.
 */
public interface IMetadataMovementService extends org.omg.CORBA.Object {
    /**
     * Both operations return an int and replace outXML.value. A failure on the server arrives here
     * as GenericError.
     */
    int ImportMetadata(String inXML, String toReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError;

    int ExportMetadata(String fromReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError;
}
