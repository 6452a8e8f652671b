/*
 * Client view of the metadata management object: each operation takes input metadata plus
 * repository, namespace, flag and option arguments, returns an int and fills the StringHolder with
 * output.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public interface IMetadataManagement extends org.omg.CORBA.Object {
    int AnalyzeMetadata(String inMetadata, String reposid,
        StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError;

    int RepairMetadata(String inMetadata, String reposid,
        StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError;
}
