/*
 * Dynamic CORBA skeleton for an import and an export operation that dispatches incoming requests
 * to methods a concrete subclass must provide. invoke turns the operation name into a case number
 * through a static table. It builds a typed NVList in IDL parameter order, passes it to the
 * request so the ORB fills in the in values, and then calls the method with those values and a
 * StringHolder for the out document. On success the holder's string is copied into the out Any and
 * the int return is set as the result. On GenericError the exception is sent back instead.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;

public abstract class _IMetadataMovementServiceImplBase extends org.omg.CORBA.DynamicImplementation
  implements IMetadataMovementService
{

  /**
   * Single repository id reported by _ids, taken from the interface helper.
   */
  private static String [] ids = {IMetadataMovementServiceHelper.id ()};

  public String [] _ids ()
  {
    return ids;
  }

  /**
   * Operation name to case number, filled once at class load; the numbers are local to this class.
   */
  private static java.util.Hashtable methodTable = new java.util.Hashtable ();
  static
  {
    methodTable.put ("ImportMetadata", new Integer (0));
    methodTable.put ("ExportMetadata", new Integer (1));
  }

  public void invoke (org.omg.CORBA.ServerRequest _req)
  {
    Integer method = (Integer)methodTable.get (_req.operation ());
    // An unknown operation name is refused with a CORBA system exception before any arguments are
    // read.
    if (method == null) throw new org.omg.CORBA.BAD_OPERATION (_req.operation ());

    org.omg.CORBA.NVList _list;
    switch (method.intValue ())
    {
      case 0: // ImportMetadata
      {
        // Each Any gets its type code before being added, and the list order must match the IDL
        // signature, since the ORB decodes the request into these slots by position.
        _list = _orb ().create_list (0);
        org.omg.CORBA.Any _inXML = _orb ().create_any ();
        _inXML.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("inXML", _inXML, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _toReposid = _orb ().create_any ();
        _toReposid.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("toReposid", _toReposid, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _outXML = _orb ().create_any ();
        _outXML.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        // outXML is declared ARG_OUT so that the ORB leaves it unread on input and marshals its
        // later contents into the reply.
        _list.add_value ("outXML", _outXML, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _ns = _orb ().create_any ();
        _ns.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("ns", _ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _flags = _orb ().create_any ();
        _flags.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _list.add_value ("flags", _flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _options = _orb ().create_any ();
        _options.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("options", _options, org.omg.CORBA.ARG_IN.value);
        // Only after this call do the in Anys contain the caller's data, so every extract below
        // must come after it.
        _req.arguments (_list);
        
        
        String inXML_0 = _inXML.extract_string ();
        String toReposid_1 = _toReposid.extract_string ();
        // Empty holder that the called method fills with the out document.
        org.omg.CORBA.StringHolder outXML_2 = new org.omg.CORBA.StringHolder ();
        String ns_3 = _ns.extract_string ();
        int flags_4 = _flags.extract_long ();
        String options_5 = _options.extract_string ();
        
        int __result = 0;
        try {
          __result = ImportMetadata (inXML_0, toReposid_1, outXML_2, ns_3, flags_4, options_5);
      } catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
        Any _ex = _orb ().create_any ();
        GenericErrorHelper.insert (_ex, e);
        _req.set_exception (_ex);
        return;
    }
    // The holder's value is copied into the Any stored in the NVList, which is what the ORB sends
    // back as the out parameter.
    _outXML.insert_string (outXML_2.value);
    
    org.omg.CORBA.Any __retValue = _orb ().create_any ();
    __retValue.insert_long (__result);
    // The method's int return becomes the IDL return value.
    _req.set_result (__retValue);
    break;
}

case 1: // ExportMetadata
{
    // ExportMetadata takes five parameters with no input document: fromReposid is first and outXML
    // second, so the list and the extract calls below differ from the import case.
    _list = _orb ().create_list (0);
    org.omg.CORBA.Any _fromReposid = _orb ().create_any ();
    _fromReposid.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    _list.add_value ("fromReposid", _fromReposid, org.omg.CORBA.ARG_IN.value);
    org.omg.CORBA.Any _outXML = _orb ().create_any ();
    _outXML.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    _list.add_value ("outXML", _outXML, org.omg.CORBA.ARG_OUT.value);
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
    
    
    String fromReposid_0 = _fromReposid.extract_string ();
    // The out holder sits second here, so the remaining locals are numbered one lower than in the
    // import case.
    org.omg.CORBA.StringHolder outXML_1 = new org.omg.CORBA.StringHolder ();
    String ns_2 = _ns.extract_string ();
    int flags_3 = _flags.extract_long ();
    String options_4 = _options.extract_string ();
    
    int __result = 0;
    try {
        __result = ExportMetadata (fromReposid_0, outXML_1, ns_2, flags_3, options_4);
    } catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
        Any _ex = _orb ().create_any ();
        GenericErrorHelper.insert (_ex, e);
        _req.set_exception (_ex);
        return;
    }
    // As in the import case, the result is copied from the holder into the listed Any so that the
    // reply includes it.
    _outXML.insert_string (outXML_1.value);
    
    org.omg.CORBA.Any __retValue = _orb ().create_any ();
    __retValue.insert_long (__result);
    _req.set_result (__retValue);
    break;
}
}
}
}
