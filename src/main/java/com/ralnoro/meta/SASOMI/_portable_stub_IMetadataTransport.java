/*
 * Sends metadata export and import requests to a remote service through the CORBA Dynamic
 * Invocation Interface. Export sends a metadata string and receives two strings through holders, a
 * transport document and a deploy map. Import sends two such strings and receives a metadata
 * string. Each method adds its arguments in declared order, types the out slots without values,
 * and registers GenericError as the one expected user exception. It then invokes, rethrows any
 * failure left in the request's environment, and otherwise fills the holders and returns the
 * 32-bit integer result.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

public class _portable_stub_IMetadataTransport extends org.omg.CORBA.portable.ObjectImpl implements IMetadataTransport {

	public String[] _ids() {
		return ids;
	}

	public int ExportMetadata(String inMetadata, StringHolder outTransportXml, StringHolder outDeployMap, String ns, int flags,
			String options) throws GenericError {
		// Request for the remote ExportMetadata operation; each argument below is added at its
		// declared position, because the ORB marshals them in the order they are added.
		Request request = _request("ExportMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyInMetadata = request.add_in_arg();
		anyInMetadata.insert_string(inMetadata);

		// Both out slots are added back to back after inMetadata; swapping them would swap which
		// holder receives which string.
		Any anyOutTransportXml = request.add_out_arg();
		anyOutTransportXml.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyOutDeployMap = request.add_out_arg();
		anyOutDeployMap.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyNs = request.add_in_arg();
		anyNs.insert_string(ns);

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyOptions = request.add_in_arg();
		anyOptions.insert_string(options);

		// This registration lets a GenericError reply be reported as an UnknownUserException whose
		// type code can be tested below.
		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();

		// invoke does not throw on failure, so the environment must be checked before the out
		// arguments are touched.
		Exception exception = request.env().exception();
		if (exception != null) {
			//Processs exception in the environment.
			if(exception instanceof UnknownUserException) {
				UnknownUserException userException = (UnknownUserException) exception;
				Throwable cause = userException.getCause();
				// Only a GenericError is unpacked from the wrapping Any and rethrown with the
				// wrapper's cause chained.
				if(userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericError = GenericErrorHelper.extract(userException.except);

					genericError.initCause(cause);
					throw genericError;
				}
			}
			//handle system exceptions.
			throw (org.omg.CORBA.SystemException)exception;
		}

		// Both holders are written only on success, so a failed call leaves the caller's previous
		// values in place.
		outTransportXml.value = anyOutTransportXml.extract_string();
		outDeployMap.value = anyOutDeployMap.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Both transport strings are sent as in arguments ahead of the single out slot, and the rest
	 * follows the same layout as export.
	 */
	public int ImportMetadata(String inTransportXml, String inDeployMap, StringHolder outMetadata, String ns, int flags, String options)
			throws GenericError {
		Request request = _request("ImportMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyInTransportXml = request.add_in_arg();
		anyInTransportXml.insert_string(inTransportXml);

		Any anyInDeployMap = request.add_in_arg();
		anyInDeployMap.insert_string(inDeployMap);

		Any anyOutMetadata = request.add_out_arg();
		anyOutMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyNs = request.add_in_arg();
		anyNs.insert_string(ns);

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyOptions = request.add_in_arg();
		anyOptions.insert_string(options);


		// As in export, GenericError is the only user exception type registered.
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

		// Read only after the error check, since a failed call leaves this Any without a value.
		outMetadata.value = anyOutMetadata.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The single repository id that _ids hands to the ObjectImpl base.
	 */
	private static String[] ids = { IMetadataTransportHelper.id() };

}
