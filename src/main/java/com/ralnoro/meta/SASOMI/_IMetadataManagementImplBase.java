/*
 * Server-side dynamic skeleton that takes CORBA requests for two metadata operations and hands
 * them to Java methods that a concrete subclass must supply, since this abstract class does not
 * define them. invoke looks up the operation name in a static table to get a case number. It then
 * describes the expected parameters to the ORB as a typed NVList, lets the request fill that list,
 * reads the in values, and calls the matching method. The out string comes back through a
 * StringHolder and is copied into the list's out Any, and the int return becomes the request
 * result. A GenericError thrown by the method goes back to the caller as a user exception instead.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;

public abstract class _IMetadataManagementImplBase extends org.omg.CORBA.DynamicImplementation
  implements IMetadataManagement
{

  /**
   * Repository ids this servant reports through _ids; its single entry comes from the interface
   * helper.
   */
  private static String [] ids = {IMetadataManagementHelper.id ()};

  public String [] _ids ()
  {
    return ids;
  }

  /**
   * Maps each operation name the ORB delivers to the case number used in invoke; it is filled once
   * when the class loads and only read afterwards.
   */
  private static java.util.Hashtable methodTable = new java.util.Hashtable ();
  static
  {
    methodTable.put ("AnalyzeMetadata", new Integer (0));
    methodTable.put ("RepairMetadata", new Integer (1));
  }

  public void invoke (org.omg.CORBA.ServerRequest _req)
  {
    Integer method = (Integer)methodTable.get (_req.operation ());
    // A name not in the table, for example "analyzeMetadata" with a lower-case first letter, is
    // rejected with a CORBA system exception.
    if (method == null) throw new org.omg.CORBA.BAD_OPERATION (_req.operation ());

    org.omg.CORBA.NVList _list;
    switch (method.intValue ())
    {
      case 0: // AnalyzeMetadata
      {
        // Entries must follow the IDL parameter order, and each Any needs its type code before
        // arguments is called, because the ORB unmarshals incoming values into these Anys by
        // position and type.
        _list = _orb ().create_list (0);
        org.omg.CORBA.Any _inMetadata = _orb ().create_any ();
        _inMetadata.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _reposid = _orb ().create_any ();
        _reposid.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("reposid", _reposid, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _outMetadata = _orb ().create_any ();
        _outMetadata.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        // The out parameter is listed too, with ARG_OUT, so that the reply carries whatever is
        // inserted into this Any after the call.
        _list.add_value ("outMetadata", _outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _ns = _orb ().create_any ();
        _ns.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("ns", _ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _flags = _orb ().create_any ();
        // tk_long is the 32-bit IDL integer, which is why flags is read with extract_long into a
        // Java int.
        _flags.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _list.add_value ("flags", _flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _options = _orb ().create_any ();
        _options.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _list.add_value ("options", _options, org.omg.CORBA.ARG_IN.value);
        // After this call the in Anys hold the caller's values; the type codes set above must
        // already be in place.
        _req.arguments (_list);
        
        
        String inMetadata_0 = _inMetadata.extract_string ();
        String reposid_1 = _reposid.extract_string ();
        // The holder starts empty and receives the out string from the called method.
        org.omg.CORBA.StringHolder outMetadata_2 = new org.omg.CORBA.StringHolder ();
        String ns_3 = _ns.extract_string ();
        int flags_4 = _flags.extract_long ();
        String options_5 = _options.extract_string ();
        
        int __result = 0;
        try {
          __result = AnalyzeMetadata (inMetadata_0, reposid_1, outMetadata_2, ns_3, flags_4, options_5);
      } catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
        Any _ex = _orb ().create_any ();
        GenericErrorHelper.insert (_ex, e);
        _req.set_exception (_ex);
        return;
    }
    // Writing into the Any held by the NVList is what puts the out value into the reply; setting
    // the holder alone would not reach the caller.
    _outMetadata.insert_string (outMetadata_2.value);
    
    org.omg.CORBA.Any __retValue = _orb ().create_any ();
    __retValue.insert_long (__result);
    // The int returned by the method becomes the operation's IDL return value.
    _req.set_result (__retValue);
    break;
}

case 1: // RepairMetadata
{
    // RepairMetadata has the same six parameters, in the same order and with the same directions
    // and types as AnalyzeMetadata, so this case repeats those steps and differs only in the
    // method it calls.
    _list = _orb ().create_list (0);
    org.omg.CORBA.Any _inMetadata = _orb ().create_any ();
    _inMetadata.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    _list.add_value ("inMetadata", _inMetadata, org.omg.CORBA.ARG_IN.value);
    org.omg.CORBA.Any _reposid = _orb ().create_any ();
    _reposid.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    _list.add_value ("reposid", _reposid, org.omg.CORBA.ARG_IN.value);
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
    
    
    String inMetadata_0 = _inMetadata.extract_string ();
    String reposid_1 = _reposid.extract_string ();
    org.omg.CORBA.StringHolder outMetadata_2 = new org.omg.CORBA.StringHolder ();
    String ns_3 = _ns.extract_string ();
    int flags_4 = _flags.extract_long ();
    String options_5 = _options.extract_string ();
    
    int __result = 0;
    try {
        __result = RepairMetadata (inMetadata_0, reposid_1, outMetadata_2, ns_3, flags_4, options_5);
    } catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
        Any _ex = _orb ().create_any ();
        GenericErrorHelper.insert (_ex, e);
        _req.set_exception (_ex);
        return;
    }
    _outMetadata.insert_string (outMetadata_2.value);
    
    org.omg.CORBA.Any __retValue = _orb ().create_any ();
    __retValue.insert_long (__result);
    _req.set_result (__retValue);
    break;
}
}
}
}
