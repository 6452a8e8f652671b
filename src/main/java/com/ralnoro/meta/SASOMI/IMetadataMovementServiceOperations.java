/*
 * Declares the server-side import and export operations of the movement service; each returns an
 * int and fills outXML through its StringHolder argument.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public interface IMetadataMovementServiceOperations {
    int ImportMetadata(String inXML, String toReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError;

    int ExportMetadata(String fromReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError;
}
