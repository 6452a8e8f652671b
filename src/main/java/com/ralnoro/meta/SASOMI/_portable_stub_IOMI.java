/*
 * Every IOMI operation except MetadataMovementService follows the same sequence. It opens a
 * request named after the operation, declares a long return type, adds each argument at its IDL
 * position (in arguments carry values, out arguments only a TypeCode) and registers GenericError.
 * It then invokes, lets checkException turn a stored failure into a throw, and only then copies
 * the out value into the caller's holder and returns the long status. MetadataMovementService
 * takes no arguments, returns an object reference and rethrows any stored exception directly. The
 * static ids array is shared by all instances.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

/**
 * Client stub that sends each IOMI call through the CORBA Dynamic Invocation Interface; arguments
 * are added in the IDL order, out arguments included, and outputs are read only after a successful
 * invoke.
 */
public class _portable_stub_IOMI extends org.omg.CORBA.portable.ObjectImpl implements IOMI {

	/**
	 * Returns the shared static array itself, not a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Sends six arguments in the order objectType, objectFactory, id (out), metadata, flags,
	 * errorCode; the out slot must stay third because the server matches arguments by position,
	 * not by name.
	 */
	@Override
	public int AddMetadata(String objectType, String objectFactory, StringHolder id, String metadata, int flags, String errorCode)
			throws GenericError {
		Request request = _request("AddMetadata");
		// The reply's status can only be decoded against this declared type, and
		// return_value().extract_long() below relies on it being a long.
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyObjectType = request.add_in_arg();
		anyObjectType.insert_string(objectType);

		Any anyObjectFactory = request.add_in_arg();
		anyObjectFactory.insert_string(objectFactory);

		Any anyId = request.add_out_arg();
		// An out argument carries only its TypeCode; nothing is sent for it, and the ORB fills
		// this Any from the reply.
		anyId.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadata = request.add_in_arg();
		anyMetadata.insert_string(metadata);

		Any anyFlags = request.add_in_arg();
		// flags travels as an IDL long, the 32-bit type matching Java int.
		anyFlags.insert_long(flags);

		Any anyErrorCode = request.add_in_arg();
		anyErrorCode.insert_string(errorCode);

		// Listing GenericError's TypeCode lets the ORB recognize that exception in a reply; it is
		// then stored in the request environment as an UnknownUserException for checkException to
		// unpack.
		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		// Must run before the outputs are read: on failure it throws, so the caller's holder is
		// left unchanged and no return value is extracted.
		checkException(request);

		id.value = anyId.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Same layout as AddMetadata: resultIds is the third, out, position among six arguments, and
	 * copyMode goes as a long.
	 */
	@Override
	public int CopyMetadata(String idSourceTree, String idTarget, StringHolder resultIds, String sourceMetadataType, int copyMode, String options)
			throws GenericError {
		Request request = _request("CopyMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyIdSourceTree = request.add_in_arg();
		anyIdSourceTree.insert_string(idSourceTree);

		Any anyIdTarget = request.add_in_arg();
		anyIdTarget.insert_string(idTarget);

		Any anyResultIds = request.add_out_arg();
		anyResultIds.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anySourceMetadataType = request.add_in_arg();
		anySourceMetadataType.insert_string(sourceMetadataType);

		Any anyCopyMode = request.add_in_arg();
		anyCopyMode.insert_long(copyMode);

		Any anyOptions = request.add_in_arg();
		anyOptions.insert_string(options);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		resultIds.value = anyResultIds.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Here the out argument metadata is second of five, directly after id, so the order of
	 * add_in_arg and add_out_arg calls differs from AddMetadata.
	 */
	@Override
	public int DeleteMetadata(String id, StringHolder metadata, String metadataType, int flags, String errorCode)
			throws GenericError {
		Request request = _request("DeleteMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyId = request.add_in_arg();
		anyId.insert_string(id);

		Any anyMetadata = request.add_out_arg();
		anyMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyErrorCode = request.add_in_arg();
		anyErrorCode.insert_string(errorCode);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		metadata.value = anyMetadata.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The smallest call: one in string and one out string, with the whole XML reply returned as a
	 * single string in targetXML.
	 */
	@Override
	public int DoRequest(String sourceXML, StringHolder targetXML)
			throws GenericError {
		Request request = _request("DoRequest");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anySourceXML = request.add_in_arg();
		anySourceXML.insert_string(sourceXML);

		Any anyTargetXML = request.add_out_arg();
		anyTargetXML.type(_orb().get_primitive_tc(TCKind.tk_string));

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		targetXML.value = anyTargetXML.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Five arguments with the out metadata second; mode and context follow metadataType.
	 */
	@Override
	public int GetMetadata(String id, StringHolder metadata, String metadataType, int mode, String context)
			throws GenericError {
		Request request = _request("GetMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyId = request.add_in_arg();
		anyId.insert_string(id);

		Any anyMetadata = request.add_out_arg();
		anyMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		metadata.value = anyMetadata.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The out objects is third of six, after objectType and branch.
	 */
	@Override
	public int GetMetadataObjects(String objectType, String branch, StringHolder objects, String metadataType, int mode, String context)
			throws GenericError {
		Request request = _request("GetMetadataObjects");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyObjectType = request.add_in_arg();
		anyObjectType.insert_string(objectType);

		Any anyBranch = request.add_in_arg();
		anyBranch.insert_string(branch);

		Any anyObjects = request.add_out_arg();
		anyObjects.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		objects.value = anyObjects.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The out argument comes first, so add_out_arg is the first add call; mode and context follow
	 * as in arguments.
	 */
	@Override
	public int GetNamespaces(StringHolder namespaces, int mode, String context)
			throws GenericError {
		Request request = _request("GetNamespaces");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyNamespaces = request.add_out_arg();
		anyNamespaces.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		namespaces.value = anyNamespaces.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Same shape as GetNamespaces, with repositories as the leading out argument.
	 */
	@Override
	public int GetRepositories(StringHolder repositories, int mode, String context)
			throws GenericError {
		Request request = _request("GetRepositories");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyRepositories = request.add_out_arg();
		anyRepositories.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		repositories.value = anyRepositories.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The out subtypes sits second of five, after objectType.
	 */
	@Override
	public int GetSubtypes(String objectType, StringHolder subtypes, String metadataType, int mode, String context)
			throws GenericError {
		Request request = _request("GetSubtypes");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyObjectType = request.add_in_arg();
		anyObjectType.insert_string(objectType);

		Any anySubtypes = request.add_out_arg();
		anySubtypes.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		subtypes.value = anySubtypes.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * Mirrors GetSubtypes, with properties as the second, out, argument.
	 */
	@Override
	public int GetTypeProperties(String objectType, StringHolder properties, String metadataType, int mode, String context)
			throws GenericError {
		Request request = _request("GetTypeProperties");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyObjectType = request.add_in_arg();
		anyObjectType.insert_string(objectType);

		Any anyProperties = request.add_out_arg();
		anyProperties.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		properties.value = anyProperties.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The out types leads, followed by namespace, mode and context as in arguments.
	 */
	@Override
	public int GetTypes(StringHolder types, String namespace, int mode, String context)
			throws GenericError {
		Request request = _request("GetTypes");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyTypes = request.add_out_arg();
		anyTypes.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyNamespace = request.add_in_arg();
		anyNamespace.insert_string(namespace);

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		types.value = anyTypes.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * The only operation here with a boolean out: isSubType is declared tk_boolean and read with
	 * extract_boolean, while the long return still carries the status.
	 */
	@Override
	public int IsSubtypeOf(String metadataType1, String metadataType, BooleanHolder isSubType, String id, int mode, String context)
			throws GenericError {
		Request request = _request("IsSubtypeOf");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyMetadataType1 = request.add_in_arg();
		anyMetadataType1.insert_string(metadataType1);

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyIsSubType = request.add_out_arg();
		anyIsSubType.type(_orb().get_primitive_tc(TCKind.tk_boolean));

		Any anyId = request.add_in_arg();
		anyId.insert_string(id);

		Any anyMode = request.add_in_arg();
		anyMode.insert_long(mode);

		Any anyContext = request.add_in_arg();
		anyContext.insert_string(context);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		isSubType.value = anyIsSubType.extract_boolean();
		return request.return_value().extract_long();

	}

	/**
	 * The server's movement service comes back as an object reference, narrowed by its helper.
	 */
	@Override
	public IMetadataMovementService MetadataMovementService() {
		Request request = _request("MetadataMovementService");
		// An interface TypeCode built from the helper's repository id makes the reply value decode
		// as an object reference rather than a long.
		request.set_return_type(_orb().create_interface_tc(IMetadataMovementServiceHelper.id(), "IMetadataMovementService"));

		request.invoke();

		// No user exception was registered for this call, so any stored failure is rethrown
		// directly as a SystemException.
		Exception exception = request.env().exception();
		if (exception != null) {
			throw (org.omg.CORBA.SystemException) exception;
		}

		// extract_Object yields an untyped reference, which the helper narrows to the typed
		// interface.
		return IMetadataMovementServiceHelper.narrow(request.return_value().extract_Object());

	}

	@Override
	public int UpdateMetadata(String metadata, StringHolder id, String metadataType, int flags, String errorCode)
			throws GenericError {
		// metadata goes first, and the server's id comes back through the second, out, argument.
		Request request = _request("UpdateMetadata");
		request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

		Any anyMetadata = request.add_in_arg();
		anyMetadata.insert_string(metadata);

		Any anyId = request.add_out_arg();
		anyId.type(_orb().get_primitive_tc(TCKind.tk_string));

		Any anyMetadataType = request.add_in_arg();
		anyMetadataType.insert_string(metadataType);

		Any anyFlags = request.add_in_arg();
		anyFlags.insert_long(flags);

		Any anyErrorCode = request.add_in_arg();
		anyErrorCode.insert_string(errorCode);

		request.exceptions().add(GenericErrorHelper.type());

		request.invoke();
		checkException(request);

		id.value = anyId.extract_string();
		return request.return_value().extract_long();

	}

	/**
	 * invoke() does not throw; a failure left in the request environment is thrown here, a
	 * GenericError as itself with the ORB-level cause chained, anything else as a SystemException.
	 */
	private static void checkException(Request request) throws GenericError {
		Exception exception = request.env().exception();
		if (exception != null) {
			// The DII reports a declared user exception as an UnknownUserException whose except
			// field holds the marshalled exception in an Any.
			if (exception instanceof UnknownUserException) {
				UnknownUserException userException = (UnknownUserException) exception;
				Throwable cause = userException.getCause();
				if (userException.except.type().equals(GenericErrorHelper.type())) {
					// Once the TypeCode check confirms the Any holds a GenericError, its helper
					// rebuilds the exception object from it.
					GenericError genericError = GenericErrorHelper.extract(userException.except);

					genericError.initCause(cause);
					throw genericError;
				}
			}
			// A SystemException stored by the ORB, such as a communication failure, is rethrown as
			// it is.
			throw (org.omg.CORBA.SystemException) exception;
		}
	}

	/**
	 * Holds one repository id, IOMI's, shared by every stub instance and returned by _ids.
	 */
	private static String[] ids = {IOMIHelper.id()};

}
