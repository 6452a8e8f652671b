/*
 * Client view of metadata transport: export reads from a repository and fills two StringHolder
 * outputs, while import takes XML into a repository and fills one.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public interface IMetadataTransport extends org.omg.CORBA.Object {
    int ExportMetadata(String fromReposid,
        StringHolder outXML, StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError;
    int ImportMetadata(String inXML, String toReposid,
        StringHolder outXML, String ns, int flags,
        String options)
        throws GenericError;
}
