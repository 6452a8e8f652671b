/*
 * Declares the client calls of the metadata object model interface. Every operation except
 * MetadataMovementService returns an int and declares GenericError for failure, and its other
 * results arrive in holder arguments. A caller reads a holder's value field after the call, and a
 * holder reused across calls is overwritten each time.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Client view of the metadata server's object model interface; every holder is an out argument
 * filled by the server.
 */
public interface IOMI extends org.omg.CORBA.Object {
    int AddMetadata(String objectType, String objectFactory, StringHolder id,
        String metadata, int flags, String errorCode)
        throws GenericError;

    int CopyMetadata(String idSourceTree, String idTarget, StringHolder resultIds,
        String sourceMetadataType, int copyMode, String options)
        throws GenericError;

    int DeleteMetadata(String id, StringHolder metadata, String metadataType,
        int flags, String errorCode)
        throws GenericError;

    /**
     * DoRequest takes only a source XML string and fills targetXML; it has no flags, mode or
     * context arguments.
     */
    int DoRequest(String sourceXML, StringHolder targetXML)
        throws GenericError;

    int GetMetadata(String id, StringHolder metadata, String metadataType,
        int mode, String context)
        throws GenericError;

    int GetMetadataObjects(String objectType, String branch, StringHolder objects,
        String metadataType, int mode, String context)
        throws GenericError;

    /**
     * Like GetRepositories, it takes no object type or id, only the holder, a mode and a context.
     */
    int GetNamespaces(StringHolder namespaces, int mode, String context)
        throws GenericError;

    int GetRepositories(StringHolder repositories, int mode, String context)
        throws GenericError;

    int GetSubtypes(String objectType, StringHolder subtypes, String metadataType,
        int mode, String context)
        throws GenericError;

    int GetTypeProperties(String objectType, StringHolder properties, String metadataType,
        int mode, String context)
        throws GenericError;

    int GetTypes(StringHolder types, String namespace, int mode, String context)
        throws GenericError;

    /**
     * Unlike the other operations, it returns its answer in a BooleanHolder rather than a
     * StringHolder.
     */
    int IsSubtypeOf(String metadataType1, String metadataType, BooleanHolder isSubType,
        String id, int mode, String context)
        throws GenericError;

    /**
     * The server's movement service object, for export and import.
     */
    IMetadataMovementService MetadataMovementService();

    int UpdateMetadata(String metadata, StringHolder id, String metadataType,
        int flags, String errorCode)
        throws GenericError;
}
