/*
 * Dynamic CORBA skeleton for a transport interface whose export and import operations exchange
 * documents through string parameters. invoke maps the operation name to a case number, builds an
 * NVList in IDL order with a type code on every Any, and lets the request fill it. It then
 * extracts the in strings and int flags and calls the method that a concrete subclass supplies.
 * Out values come back through StringHolders and are copied into their listed Anys; export returns
 * two out strings and import returns one. The int return is set as the result, or, if GenericError
 * is thrown, the exception is sent back and no out values are written.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;

public abstract class _IMetadataTransportImplBase extends org.omg.CORBA.DynamicImplementation
  implements IMetadataTransport
{

  /**
   * Repository id array returned by _ids; its one entry comes from the interface helper.
   */
  private static String [] ids = {IMetadataTransportHelper.id ()};

  public String [] _ids ()
  {
    return ids;
  }

  /**
   * Operation table filled once at class load; here ExportMetadata is case 0 and ImportMetadata
   * case 1, the reverse of the movement service skeleton, because each class numbers its own
   * cases.
   */
  private static java.util.Hashtable methodTable = new java.util.Hashtable ();
  static
  {
    methodTable.put ("ExportMetadata", new Integer (0));
    methodTable.put ("ImportMetadata", new Integer (1));
  }

  public void invoke (org.omg.CORBA.ServerRequest _req)
  {
    Integer method = (Integer)methodTable.get (_req.operation ());
    // Operation names missing from the table end the request with a CORBA system exception.
    if (method == null) throw new org.omg.CORBA.BAD_OPERATION (_req.operation ());

    org.omg.CORBA.NVList _list;
    switch (method.intValue ())
    {
      case 0: // ExportMetadata
      {
        // The parameter list must match the IDL signature in order, type and direction, because
        // the ORB fills the in entries by position when arguments is called.
        _list = _orb ().create_list (0);
        org.omg.CORBA.Any _inMetadata = _orb ().create_any ();
        _inMetadata.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _outTransportXml = _orb ().create_any ();
        _outTransportXml.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("outTransportXml", _outTransportXml, org.omg.CORBA.ARG_OUT.value);
        // This operation has two out parameters, both ARG_OUT, so both Anys are marshalled into
        // the reply after the call.
        org.omg.CORBA.Any _outDeployMap = _orb ().create_any ();
        _outDeployMap.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("outDeployMap", _outDeployMap, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _ns = _orb ().create_any ();
        _ns.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("ns", _ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _flags = _orb ().create_any ();
        _flags.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _list.add_value ("flags", _flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _options = _orb ().create_any ();
        _options.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("options", _options, org.omg.CORBA.ARG_IN.value);
        // Hands the typed list to the ORB, which decodes the request's in values into the Anys;
        // the extracts below depend on this having happened first.
        _req.arguments (_list);
        
        
        String inMetadata_0 = _inMetadata.extract_string ();
        // One holder per out parameter; both start empty and are filled by the called method.
        org.omg.CORBA.StringHolder outTransportXml_1 = new org.omg.CORBA.StringHolder ();
        org.omg.CORBA.StringHolder outDeployMap_2 = new org.omg.CORBA.StringHolder ();
        String ns_3 = _ns.extract_string ();
        // flags is an IDL long, so it is read as a 32-bit Java int.
        int flags_4 = _flags.extract_long ();
        String options_5 = _options.extract_string ();
        
        int __result = 0;
        try {
            __result = ExportMetadata (inMetadata_0, outTransportXml_1, outDeployMap_2, ns_3, flags_4, options_5);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
            Any _ex = _orb ().create_any ();
            GenericErrorHelper.insert (_ex, e);
            _req.set_exception (_ex);
            return;
        }
        // Both holder values must be copied into their listed Anys; an out parameter left uncopied
        // would not be filled in the reply.
        _outTransportXml.insert_string (outTransportXml_1.value);
        _outDeployMap.insert_string (outDeployMap_2.value);
        
        org.omg.CORBA.Any __retValue = _orb ().create_any ();
        __retValue.insert_long (__result);
        // The int returned by ExportMetadata is sent as the IDL return value.
        _req.set_result (__retValue);
        break;
    }
    
    case 1: // ImportMetadata
    {
        // ImportMetadata reverses the export: the transport document and deploy map arrive as in
        // parameters in positions one and two, and a single out string sits third.
        _list = _orb ().create_list (0);
        org.omg.CORBA.Any _inTransportXml = _orb ().create_any ();
        _inTransportXml.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("inTransportXml", _inTransportXml, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _inDeployMap = _orb ().create_any ();
        _inDeployMap.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("inDeployMap", _inDeployMap, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _outMetadata = _orb ().create_any ();
        _outMetadata.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _ns = _orb ().create_any ();
        _ns.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("ns", _ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _flags = _orb ().create_any ();
        _flags.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _list.add_value ("flags", _flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _options = _orb ().create_any ();
        _options.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("options", _options, org.omg.CORBA.ARG_IN.value);
        _req.arguments (_list);
        
        
        String inTransportXml_0 = _inTransportXml.extract_string ();
        String inDeployMap_1 = _inDeployMap.extract_string ();
        // The single out holder, third in the argument order, receives the resulting metadata
        // string.
        org.omg.CORBA.StringHolder outMetadata_2 = new org.omg.CORBA.StringHolder ();
        String ns_3 = _ns.extract_string ();
        int flags_4 = _flags.extract_long ();
        String options_5 = _options.extract_string ();
        
        int __result = 0;
        try {
          __result = ImportMetadata (inTransportXml_0, inDeployMap_1, outMetadata_2, ns_3, flags_4, options_5);
      } catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
        Any _ex = _orb ().create_any ();
        GenericErrorHelper.insert (_ex, e);
        _req.set_exception (_ex);
        return;
    }
    // Copying the holder into the listed Any returns the metadata to the caller alongside the int
    // result.
    _outMetadata.insert_string (outMetadata_2.value);
    
    org.omg.CORBA.Any __retValue = _orb ().create_any ();
    __retValue.insert_long (__result);
    _req.set_result (__retValue);
    break;
}
}
}
}
