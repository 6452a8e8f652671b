/*
 * Calls two remote metadata operations through the CORBA Dynamic Invocation Interface, building
 * each request by hand. Both methods follow the same steps: create a request named after the
 * operation, declare a 32-bit integer result, add the arguments in the operation's declared order
 * with the output string slot typed but empty, register GenericError as the expected user
 * exception, and invoke. After the call they either rethrow the failure found in the request's
 * environment or copy the returned string into the caller's holder. The static ids array gives the
 * ObjectImpl base its repository id.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

public class _portable_stub_IMetadataManagement extends org.omg.CORBA.portable.ObjectImpl implements IMetadataManagement {

	public String[] _ids() {
		return ids;
	}

	@Override
	public int AnalyzeMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
			throws GenericError {
		// The operation name is sent as is, so it must match the remote operation exactly.
		Request request = _request("AnalyzeMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyInMetadata = request.add_in_arg();
		anyInMetadata.insert_string(inMetadata);

		Any anyReposid = request.add_in_arg();
		anyReposid.insert_string(reposid);

		// Arguments are positional, so this out slot must stay between reposid and ns; only its
		// type code is set, and the ORB fills in the value when the reply arrives.
		Any anyOutMetadata = request.add_out_arg();
		anyOutMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyNs = request.add_in_arg();
		anyNs.insert_string(ns);

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyOptions = request.add_in_arg();
		anyOptions.insert_string(options);

		// Registering this type code lets the ORB recognise a GenericError reply as a declared
		// user exception.
		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();

		// invoke reports failures through the request's environment rather than by throwing, so
		// this check must come before any output is read.
		Exception exception = request.env().exception();
		if (exception != null) {
			//Processs exception in the environment.
			if (exception instanceof UnknownUserException) {
				UnknownUserException userException = (UnknownUserException) exception;
				Throwable cause = userException.getCause();
				// The user exception arrives wrapped in an Any; comparing type codes first means
				// only a GenericError is extracted, and it is rethrown with the wrapper's cause
				// chained.
				if (userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericError = GenericErrorHelper.extract(userException.except);

					genericError.initCause(cause);
					throw genericError;
				}
			}
			//handle system exceptions.
			throw (org.omg.CORBA.SystemException) exception;
		}

		// Read only after a clean invoke, because after a failure the out Any carries no value.
		outMetadata.value = anyOutMetadata.extract_string();
		return request.return_value().extract_long();

	}

	@Override
	public int RepairMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
			throws GenericError {
		// Differs from AnalyzeMetadata only in the operation name; the arguments, return type and
		// error handling are built the same way.
		Request request = _request("RepairMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyInMetadata = request.add_in_arg();
		anyInMetadata.insert_string(inMetadata);

		Any anyReposid = request.add_in_arg();
		anyReposid.insert_string(reposid);

		Any anyOutMetadata = request.add_out_arg();
		anyOutMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyNs = request.add_in_arg();
		anyNs.insert_string(ns);

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyOptions = request.add_in_arg();
		anyOptions.insert_string(options);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();

		Exception exception = request.env().exception();
		if (exception != null) {
			//Processs exception in the environment.
			if (exception instanceof UnknownUserException) {
				UnknownUserException userException = (UnknownUserException) exception;
				Throwable cause = userException.getCause();
				if (userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericError = GenericErrorHelper.extract(userException.except);

					genericError.initCause(cause);
					throw genericError;
				}
			}
			//handle system exceptions.
			throw (org.omg.CORBA.SystemException) exception;
		}

		outMetadata.value = anyOutMetadata.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Holds the single repository id that _ids returns and that the base class uses to identify
	 * the remote interface type.
	 */
	private static String[] ids = {IMetadataManagementHelper.id()};

}
