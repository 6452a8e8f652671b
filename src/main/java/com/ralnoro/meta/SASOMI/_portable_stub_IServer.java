package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.SystemException;

/**
 * Client-side DII proxy for IServer; every operation returns the server's int status code.
 */
public class _portable_stub_IServer extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.meta.SASOMI.IServer
{
	public _portable_stub_IServer() {
	}
	public String[] _ids() {
		return __ids;
	}

	/**
	 * set_return_type must come before invoke so the ORB knows to unmarshal a long result.
	 */
	public int Stop (String options) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("Stop");
		// tk_long is the 32-bit CORBA long, which matches Java int.
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $options=_request.add_in_arg ();
		$options.insert_string(options);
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
			// Anything not matched as GenericError is rethrown as a SystemException, with the same
			// cast risk as in the other stubs.
			throw (SystemException) _exception;
		}
		// return_value is read only after the exception check, since it holds no value when the
		// call failed.
		return _request.return_value().extract_long();
	}

	public int Pause (String options) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("Pause");
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $options=_request.add_in_arg ();
		$options.insert_string(options);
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
		return _request.return_value().extract_long();
	}

	public int Resume (String options) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("Resume");
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $options=_request.add_in_arg ();
		$options.insert_string(options);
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
		return _request.return_value().extract_long();
	}

	/**
	 * Arguments are added in IDL order: inStatus, then outStatus, then options. The mix of in and
	 * out arguments is positional, so reordering would misalign the reply.
	 */
	public int Status (String inStatus, org.omg.CORBA.StringHolder outStatus, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("Status");
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $inStatus=_request.add_in_arg ();
		$inStatus.insert_string(inStatus);
		org.omg.CORBA.Any $outStatus=_request.add_out_arg ();
		$outStatus.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any $options=_request.add_in_arg ();
		$options.insert_string(options);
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
		// The out string is assigned before the return value is taken; both are available only
		// when no exception occurred.
		outStatus.value = $outStatus.extract_string();
		return _request.return_value().extract_long();
	}

	public int Refresh (String options) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request _request = this._request ("Refresh");
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $options=_request.add_in_arg ();
		$options.insert_string(options);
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
		return _request.return_value().extract_long();
	}

	private static String[] __ids = { 
		IServerHelper.id()};

}
