/*
 * Serves IMetadataTransport calls through the dynamic skeleton interface: invoke looks the
 * operation name up in _methodTable, builds a typed NVList matching the parameters, lets the
 * request fill the in values, and calls the abstract ExportMetadata or ImportMetadata that a
 * subclass supplies. Out strings and the int result go back through the request, while a
 * GenericError is sent back as an exception instead of a result. The static __ids and _methodTable
 * are shared by every servant instance.
 */
package com.ralnoro.meta.SASOMI;

/** Server-side skeleton for the IMetadataTransport interface
*/
public abstract class IMetadataTransportPOA extends org.omg.PortableServer.DynamicImplementation
implements com.ralnoro.meta.SASOMI.IMetadataTransportOperations
{
	/**
	 * Gets the object reference for this servant from _this_object and narrows it to the typed
	 * interface through IMetadataTransportHelper.
	 */
	public com.ralnoro.meta.SASOMI.IMetadataTransport _this()
	{
		return com.ralnoro.meta.SASOMI.IMetadataTransportHelper.narrow(_this_object());
	}
	public com.ralnoro.meta.SASOMI.IMetadataTransport _this(org.omg.CORBA.ORB orb)
	{
		return com.ralnoro.meta.SASOMI.IMetadataTransportHelper.narrow(_this_object(orb));
	}
	/**
	 * Returns the same single repository id for any POA and object id, since both arguments are
	 * ignored.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return __ids;
	}
	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// Maps the operation name to a case number, for example "ImportMetadata" gives 1; the name
		// must match exactly, case included.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		// Any name not in the table, such as an unsupported operation, is rejected with
		// BAD_OPERATION.
		if (_method == null)
		    throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue()) {
	//=== ExportMetadata =================================
		case 0:			{
		// Each parameter gets an Any typed up front and is added in declared order with its
		// direction, because the request matches values to this list by position.
		org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $inMetadata = _orb().create_any();
			$inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $outTransportXml = _orb().create_any();
			$outTransportXml.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("outTransportXml", $outTransportXml, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any $outDeployMap = _orb().create_any();
			$outDeployMap.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("outDeployMap", $outDeployMap, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any $ns = _orb().create_any();
			$ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $flags = _orb().create_any();
			$flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
			// Must come before any extract call, because arguments() fills the in Anys from the
			// incoming request, while the out Anys stay empty until they are set below.
			_request.arguments(_params);
			// Unmarshal in arguments and prepare holders for out arguments
			String inMetadata = $inMetadata.extract_string();
			org.omg.CORBA.StringHolder outTransportXml = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.StringHolder outDeployMap = new org.omg.CORBA.StringHolder();
			String ns = $ns.extract_string();
			int flags = $flags.extract_long();
			String options = $options.extract_string();
			int _result;
			try {
			// The implementation writes outTransportXml and outDeployMap through the holders, and
			// the int it returns becomes the reply result.
			_result = ExportMetadata(inMetadata, outTransportXml, outDeployMap, ns, flags, options);
			} catch(com.ralnoro.iom.SASIOMDefs.GenericError exception)  {
			org.omg.CORBA.Any exceptionAny = _orb().create_any();
			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny, exception);
			_request.set_exception(exceptionAny);
			// Returning here skips the out-parameter and result marshalling, so the reply carries
			// only the exception.
			return;
			}
			// Marshall out parameters
			$outTransportXml.insert_string(outTransportXml.value);
			// Writing into the same Any objects already registered in _params is what sends the
			// out values back, so they are not added to the list again.
			$outDeployMap.insert_string(outDeployMap.value);
			// Marshall return value
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			}
			break;
	//=== ImportMetadata =================================
		case 1:			{
		// Follows the ExportMetadata pattern, but with two in strings before the single out string
		// outMetadata, so the list order must follow this operation's signature.
		org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $inTransportXml = _orb().create_any();
			$inTransportXml.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("inTransportXml", $inTransportXml, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $inDeployMap = _orb().create_any();
			$inDeployMap.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("inDeployMap", $inDeployMap, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $outMetadata = _orb().create_any();
			$outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any $ns = _orb().create_any();
			$ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $flags = _orb().create_any();
			$flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			// Unmarshal in arguments and prepare holders for out arguments
			String inTransportXml = $inTransportXml.extract_string();
			String inDeployMap = $inDeployMap.extract_string();
			org.omg.CORBA.StringHolder outMetadata = new org.omg.CORBA.StringHolder();
			String ns = $ns.extract_string();
			int flags = $flags.extract_long();
			String options = $options.extract_string();
			int _result;
			try {
			_result = ImportMetadata(inTransportXml, inDeployMap, outMetadata, ns, flags, options);
			} catch(com.ralnoro.iom.SASIOMDefs.GenericError exception)  {
			org.omg.CORBA.Any exceptionAny = _orb().create_any();
			com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny, exception);
			_request.set_exception(exceptionAny);
			return;
			}
			// Marshall out parameters
			$outMetadata.insert_string(outMetadata.value);
			// Marshall return value
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			}
			break;
		}
	}
	// Data
	private static String[] __ids = { 
		com.ralnoro.meta.SASOMI.IMetadataTransportHelper.id()};
	/**
	 * Shared lookup from operation name to the case number used in invoke; it is filled once in
	 * the static block and only read afterwards.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("ExportMetadata", new Integer(0));
		_methodTable.put("ImportMetadata", new Integer(1));
	}
}
