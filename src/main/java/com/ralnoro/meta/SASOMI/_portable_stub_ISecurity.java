package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.SystemException;

/**
 * Client-side proxy that sends each ISecurity call as a CORBA Dynamic Invocation request and maps
 * the reply back into holders or typed exceptions.
 */
public class _portable_stub_ISecurity extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.meta.SASOMI.ISecurity
{
	public _portable_stub_ISecurity() {
	}
	/**
	 * Repository ids this stub claims to support; the ORB uses them for narrowing and type checks.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * On success the credential handle arrives through the StringHolder; on any exception
	 * credHandle.value is left untouched.
	 */
	public void GetCredentials (String subject, org.omg.CORBA.StringHolder credHandle) throws com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential, com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.iom.SASIOMDefs.GenericError {
		// The operation name must match the IDL name exactly, or the server will not find the
		// method.
		org.omg.CORBA.Request _request = this._request ("GetCredentials");
		org.omg.CORBA.Any $subject=_request.add_in_arg ();
		$subject.insert_string(subject);
		// An out argument carries no value yet, but its TypeCode must be set so the ORB can
		// unmarshal the reply into it.
		org.omg.CORBA.Any $credHandle=_request.add_out_arg ();
		$credHandle.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		// Each user exception the operation may raise is registered before invoke; otherwise the
		// ORB cannot decode it and reports it as a generic failure.
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		// DII calls do not throw from invoke; the failure is kept in the request's environment and
		// checked here.
		Exception _exception = _request.env().exception();
		if(_exception != null)  {
			// Declared user exceptions come back wrapped in UnknownUserException, with the real
			// exception held in an Any.
			if(_exception instanceof org.omg.CORBA.UnknownUserException)  {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
				// The wrapper's cause is carried onto the extracted exception so the original
				// chain is kept.
				Throwable _cause = _userException.getCause();

				// Matching is by TypeCode equality, so a helper whose TypeCode differs from the
				// server's will not match and falls through to the cast below.
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential $$NoCredential = com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.extract(_userException.except);
					$$NoCredential.initCause(_cause);
					throw $$NoCredential;
				}
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $$NotTrustedUser = com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.extract(_userException.except);
					$$NotTrustedUser.initCause(_cause);
					throw $$NotTrustedUser;
				}
				if(_userException.except.type().equals (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Anything not matched above is assumed to be a SystemException; an unmatched
			// UnknownUserException would fail this cast with ClassCastException.
			throw (SystemException) _exception;
		}
		// Out values are read only after the exception check, because the Any holds no value when
		// the call failed.
		credHandle.value = $credHandle.extract_string();
	}

	/**
	 * Returns both results through holders: authorized gets the yes/no answer and
	 * permissionCondition the condition string that goes with it.
	 */
	public void IsAuthorized (String credHandle, String resource, String permission, org.omg.CORBA.StringHolder permissionCondition, org.omg.CORBA.BooleanHolder authorized) throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("IsAuthorized");
		org.omg.CORBA.Any $credHandle=_request.add_in_arg ();
		$credHandle.insert_string(credHandle);
		org.omg.CORBA.Any $resource=_request.add_in_arg ();
		$resource.insert_string(resource);
		org.omg.CORBA.Any $permission=_request.add_in_arg ();
		$permission.insert_string(permission);
		// Two out arguments are added in the order the IDL declares them; the reply is
		// unmarshalled positionally, so this order must not change.
		org.omg.CORBA.Any $permissionCondition=_request.add_out_arg ();
		$permissionCondition.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any $authorized=_request.add_out_arg ();
		$authorized.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if(_exception != null)  {
			if(_exception instanceof org.omg.CORBA.UnknownUserException)  {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();

				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $$NotTrustedUser = com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.extract(_userException.except);
					$$NotTrustedUser.initCause(_cause);
					throw $$NotTrustedUser;
				}
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $$InvalidCredHandle = com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.extract(_userException.except);
					$$InvalidCredHandle.initCause(_cause);
					throw $$InvalidCredHandle;
				}
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec $$InvalidResourceSpec = com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.extract(_userException.except);
					$$InvalidResourceSpec.initCause(_cause);
					throw $$InvalidResourceSpec;
				}
				if(_userException.except.type().equals (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
		// Both holders are filled only on success; on failure they keep whatever the caller put in
		// them.
		permissionCondition.value = $permissionCondition.extract_string();
		authorized.value = $authorized.extract_boolean();
	}

	/**
	 * The result is a two-dimensional string array whose TypeCode comes from the helper rather
	 * than from a primitive kind.
	 */
	public void GetAuthorizations (String authType, String credHandle, String resource, String permission, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations) throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType, com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("GetAuthorizations");
		org.omg.CORBA.Any $authType=_request.add_in_arg ();
		$authType.insert_string(authType);
		org.omg.CORBA.Any $credHandle=_request.add_in_arg ();
		$credHandle.insert_string(credHandle);
		org.omg.CORBA.Any $resource=_request.add_in_arg ();
		$resource.insert_string(resource);
		org.omg.CORBA.Any $permission=_request.add_in_arg ();
		$permission.insert_string(permission);
		org.omg.CORBA.Any $authorizations=_request.add_out_arg ();
		$authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.type());
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if(_exception != null)  {
			if(_exception instanceof org.omg.CORBA.UnknownUserException)  {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();

				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser $$NotTrustedUser = com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.extract(_userException.except);
					$$NotTrustedUser.initCause(_cause);
					throw $$NotTrustedUser;
				}
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $$InvalidCredHandle = com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.extract(_userException.except);
					$$InvalidCredHandle.initCause(_cause);
					throw $$InvalidCredHandle;
				}
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec $$InvalidResourceSpec = com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.extract(_userException.except);
					$$InvalidResourceSpec.initCause(_cause);
					throw $$InvalidResourceSpec;
				}
				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType $$InvalidAuthType = com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper.extract(_userException.except);
					$$InvalidAuthType.initCause(_cause);
					throw $$InvalidAuthType;
				}
				if(_userException.except.type().equals (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
		// The helper is needed to extract a constructed type from the Any; extract_string and
		// similar calls only cover primitives.
		authorizations.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($authorizations);
	}

	/**
	 * Resolves a credential handle to an identity string; an unknown handle raises
	 * InvalidCredHandle.
	 */
	public void GetIdentity (String credHandle, org.omg.CORBA.StringHolder identity) throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("GetIdentity");
		org.omg.CORBA.Any $credHandle=_request.add_in_arg ();
		$credHandle.insert_string(credHandle);
		org.omg.CORBA.Any $identity=_request.add_out_arg ();
		$identity.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.exceptions().add(com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if(_exception != null)  {
			if(_exception instanceof org.omg.CORBA.UnknownUserException)  {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();

				if(_userException.except.type().equals (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.type()))
				{
					com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle $$InvalidCredHandle = com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.extract(_userException.except);
					$$InvalidCredHandle.initCause(_cause);
					throw $$InvalidCredHandle;
				}
				if(_userException.except.type().equals (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
		identity.value = $identity.extract_string();
	}

	/**
	 * Only GenericError is registered here, so any other user exception from the server ends in
	 * the cast below.
	 */
	public void FreeCredentials (String credentials) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("FreeCredentials");
		org.omg.CORBA.Any $credentials=_request.add_in_arg ();
		$credentials.insert_string(credentials);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if(_exception != null)  {
			if(_exception instanceof org.omg.CORBA.UnknownUserException)  {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();

				if(_userException.except.type().equals (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * A single id: this stub does not advertise any base interfaces.
	 */
	private static String[] __ids = { 
		ISecurityHelper.id()};

}
