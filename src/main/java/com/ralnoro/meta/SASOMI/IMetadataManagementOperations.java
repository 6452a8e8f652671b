/*
 * Server-side signatures of the two metadata management operations without the CORBA object base,
 * so that the skeleton and tie delegates can implement them.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public interface IMetadataManagementOperations {

    int AnalyzeMetadata(String inMetadata, String reposid,
        StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError;

    int RepairMetadata(String inMetadata, String reposid,
        StringHolder outMetadata, String ns, int flags,
        String options)
        throws GenericError;
}
