/*
 * Dispatches incoming dynamic requests for the metadata management interface to the abstract
 * AnalyzeMetadata and RepairMetadata methods that a subclass, such as the tie, supplies. invoke
 * maps the operation name through a static table to a case number and describes the expected
 * arguments in an NVList. The request then fills in the in values, and invoke calls the method.
 * Finally it either reports a GenericError as a user exception or writes the out string and int
 * result back into the request. The table and the id list are static and shared by every instance.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;

public abstract class IMetadataManagementPOA extends org.omg.PortableServer.DynamicImplementation implements IMetadataManagementOperations {
    // Constructor
    public IMetadataManagementPOA() {
    }

    // Inheritance
    static private String[] __ids = {
        IMetadataManagementHelper.id()
    };

    /**
     * Returns the single repository id whatever the POA or object id, so each servant of this
     * class claims exactly this one interface.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    // Narrow method
    public IMetadataManagement _this() {
        // Wraps the servant's object reference as the typed interface through the helper's narrow.
        return IMetadataManagementHelper.narrow(_this_object());
    }

    public IMetadataManagement _this(org.omg.CORBA.ORB orb) {
        return IMetadataManagementHelper.narrow(_this_object(orb));
    }

    // Table of methods
    static private Hashtable _methodTable = new Hashtable();
    static {
        // Indices here must match the case labels in invoke; for example, the operation name
        // RepairMetadata maps to 1 and runs the second case.
        _methodTable.put("AnalyzeMetadata", new Integer(0));
        _methodTable.put("RepairMetadata", new Integer(1));
    }

    public void invoke(ServerRequest _request) {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // Operation names missing from the table are refused with the BAD_OPERATION system
        // exception, which carries the name.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue()) {
            // Method - AnalyzeMetadata
            case 0: {
                // Arguments are declared in signature order with their TypeCodes and directions,
                // because the request fills the list by position; the out argument gets a typed
                // slot but no value yet.
                NVList _params = _orb().create_list(0);
                Any $inMetadata = _orb().create_any();
                $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
                Any $reposid = _orb().create_any();
                $reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("reposid", $reposid, org.omg.CORBA.ARG_IN.value);
                Any $outMetadata = _orb().create_any();
                $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
                Any $ns = _orb().create_any();
                $ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", $ns, org.omg.CORBA.ARG_IN.value);
                Any $flags = _orb().create_any();
                $flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
                Any $options = _orb().create_any();
                $options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);

                // The in values can only be extracted after this call has filled them from the
                // request.
                _request.arguments(_params);

                String inMetadata = $inMetadata.extract_string();
                String reposid = $reposid.extract_string();
                // The implementation returns its output through this holder, whose value starts as
                // null.
                StringHolder outMetadata = new StringHolder();
                String ns = $ns.extract_string();
                int flags = $flags.extract_long();
                String options = $options.extract_string();

                int _result;
                // Only GenericError is caught; any other exception from the implementation
                // propagates out of invoke.
                try {
                    _result = AnalyzeMetadata(inMetadata, reposid, outMetadata, ns,
                        flags, options);
                } catch (GenericError _exception0) {
                    // A GenericError becomes the request's exception and invoke returns early, so
                    // neither the out argument nor a result is set.
                    Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

                // Putting the holder's value into the out Any, which is already in the list, is
                // what sends it back to the caller.
                $outMetadata.insert_string(outMetadata.value);

                Any _resultAny = _orb().create_any();
                // The int result goes back as an IDL long.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - RepairMetadata
            case 1: {
                // Same argument layout and order as AnalyzeMetadata; only the method called
                // differs.
                NVList _params = _orb().create_list(0);
                Any $inMetadata = _orb().create_any();
                $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
                Any $reposid = _orb().create_any();
                $reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("reposid", $reposid, org.omg.CORBA.ARG_IN.value);
                Any $outMetadata = _orb().create_any();
                $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
                Any $ns = _orb().create_any();
                $ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", $ns, org.omg.CORBA.ARG_IN.value);
                Any $flags = _orb().create_any();
                $flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
                Any $options = _orb().create_any();
                $options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String inMetadata = $inMetadata.extract_string();
                String reposid = $reposid.extract_string();
                StringHolder outMetadata = new StringHolder();
                String ns = $ns.extract_string();
                int flags = $flags.extract_long();
                String options = $options.extract_string();

                int _result;
                try {
                    _result = RepairMetadata(inMetadata, reposid, outMetadata, ns,
                        flags, options);
                } catch (GenericError _exception0) {
                    // Same early return on GenericError as in the first case.
                    Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

                $outMetadata.insert_string(outMetadata.value);

                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                }
                break;

        }
    }
}
