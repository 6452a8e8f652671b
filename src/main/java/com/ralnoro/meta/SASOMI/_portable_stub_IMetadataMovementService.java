/*
 * Sends metadata import and export requests to a remote service through the CORBA Dynamic
 * Invocation Interface. Each method names the operation and declares a 32-bit integer result. It
 * adds arguments in declared order, with the XML output slot typed but empty, registers
 * GenericError as the expected user exception, and invokes synchronously. A failure found in the
 * request's environment is rethrown, as a GenericError unpacked from its Any or otherwise as a
 * system exception. On success the returned XML is stored in the caller's holder and the integer
 * result is returned.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

public class _portable_stub_IMetadataMovementService extends org.omg.CORBA.portable.ObjectImpl implements IMetadataMovementService {

	public String[] _ids() {
		return ids;
	}

	@Override
	public int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns, int flags, String options)
			throws GenericError {
		Request request = _request("ImportMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyInXML = request.add_in_arg();
		anyInXML.insert_string(inXML);

		Any anyToReposid = request.add_in_arg();
		anyToReposid.insert_string(toReposid);

		// Placed after the two input strings to match the operation's parameter order; only its
		// type is set because the ORB supplies the value.
		Any anyOutXML = request.add_out_arg();
		anyOutXML.type(_orb().get_primitive_tc(TCKind.tk_string));
		
		Any anyNs = request.add_in_arg();
		anyNs.insert_string(ns);		

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyOptions = request.add_in_arg();
		anyOptions.insert_string(options);

		// Without this entry a GenericError reply could not be matched and extracted below.
		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();

		// Errors are not thrown by invoke itself; they are left in the environment and must be
		// checked before reading outputs.
		Exception exception = request.env().exception();
		if (exception != null) {
			//Processs exception in the environment.
			if(exception instanceof UnknownUserException) {
				UnknownUserException userException = (UnknownUserException) exception;
				Throwable cause = userException.getCause();
				// Only a user exception whose type code equals GenericError's is unpacked; the
				// wrapper's cause is chained onto it before rethrowing.
				if(userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericError = GenericErrorHelper.extract(userException.except);

					genericError.initCause(cause);
					throw genericError;
				}
			}
			//handle system exceptions.
			throw (org.omg.CORBA.SystemException)exception;
		}

		outXML.value = anyOutXML.extract_string();
		// An IDL long maps to a Java int, so extract_long yields the method's result directly.
		return request.return_value().extract_long();

	}



	@Override
	public int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags, String options)
			throws GenericError {
		// Unlike ImportMetadata, no input XML is sent: the source repository id is the first
		// argument and the out XML slot the second.
		Request request = _request("ExportMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));


		Any anyFromReposid = request.add_in_arg();
		anyFromReposid.insert_string(fromReposid);

		Any anyOutXML = request.add_out_arg();
		anyOutXML.type(_orb().get_primitive_tc(TCKind.tk_string));
		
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
			if(exception instanceof UnknownUserException) {
				UnknownUserException userException = (UnknownUserException) exception;
				Throwable cause = userException.getCause();
				if(userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericError = GenericErrorHelper.extract(userException.except);

					genericError.initCause(cause);
					throw genericError;
				}
			}
			//handle system exceptions.
			throw (org.omg.CORBA.SystemException)exception;
		}

		// Filled only when no exception was reported, so on failure the caller's holder is left
		// unchanged.
		outXML.value = anyOutXML.extract_string();
		return request.return_value().extract_long();

	}



	/**
	 * Single repository id returned by _ids for the base class to identify the interface.
	 */
	private static String[] ids = { IMetadataMovementServiceHelper.id() };

}
