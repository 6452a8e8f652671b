/*
 * Declares the remote operations of a security service for CORBA clients; results come back
 * through holder arguments rather than return values, every operation declares GenericError, and
 * most also declare more specific exceptions.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Client view of the security interface: credential handles, identities and authorizations.
 */
public interface ISecurity extends org.omg.CORBA.Object {
    /**
     * The handle arrives in credHandle.value, and it is the string that the other operations take
     * as credHandle.
     */
    void GetCredentials(String subject, StringHolder credHandle)
        throws NoCredential, NotTrustedUser, GenericError;

    /**
     * Both the permission condition and the authorized flag come back through holders.
     */
    void IsAuthorized(String credHandle, String resource, String permission,
        StringHolder permissionCondition, BooleanHolder authorized)
        throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError;

    /**
     * The only operation that declares InvalidAuthType; its results fill a two-dimensional string
     * array holder.
     */
    void GetAuthorizations(String authType, String credHandle, String resource,
        String permission, VariableArray2dOfStringHolder authorizations)
        throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, InvalidAuthType,
            GenericError;

    void GetIdentity(String credHandle, StringHolder identity)
        throws InvalidCredHandle, GenericError;

    void FreeCredentials(String credentials) throws GenericError;
}
