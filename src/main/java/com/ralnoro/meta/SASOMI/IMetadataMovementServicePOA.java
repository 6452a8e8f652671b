/*
 * Dispatches dynamic requests for the metadata movement service to the abstract ImportMetadata and
 * ExportMetadata methods a subclass supplies. invoke looks up the operation name in a static table
 * and declares the argument list for that operation. The request then fills in the in values, and
 * invoke calls the method. Finally it either turns a GenericError into the request's exception or
 * returns the outXML string and the int result. The table and the id list are static and shared
 * across instances.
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

public abstract class IMetadataMovementServicePOA extends org.omg.PortableServer.DynamicImplementation
	implements IMetadataMovementServiceOperations {
    // Constructor
    public IMetadataMovementServicePOA() {
    }

    // Inheritance
    static private String[] __ids = {
        IMetadataMovementServiceHelper.id()
    };

    /**
     * Returns the one repository id, ignoring the POA and object id arguments.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    // Narrow method
    public IMetadataMovementService _this() {
        // Wraps the servant's object reference as the typed interface through the helper's narrow.
        return IMetadataMovementServiceHelper.narrow(_this_object());
    }

    public IMetadataMovementService _this(org.omg.CORBA.ORB orb) {
        return IMetadataMovementServiceHelper.narrow(_this_object(orb));
    }

    // Table of methods
    static private Hashtable _methodTable = new Hashtable();
    static {
        // These indices must match the case labels in invoke; ExportMetadata, for example, maps to
        // 1 and runs the second case.
        _methodTable.put("ImportMetadata", new Integer(0));
        _methodTable.put("ExportMetadata", new Integer(1));
    }

    public void invoke(ServerRequest _request) {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // Names missing from the table raise the BAD_OPERATION system exception with the operation
        // name.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue()) {
            // Method - ImportMetadata
            case 0: {
                // Six arguments in signature order, because the request fills the list by
                // position; outXML is declared out and receives no value from the request.
                NVList _params = _orb().create_list(0);
                Any $inXML = _orb().create_any();
                $inXML.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inXML", $inXML, org.omg.CORBA.ARG_IN.value);
                Any $toReposid = _orb().create_any();
                $toReposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("toReposid", $toReposid, org.omg.CORBA.ARG_IN.value);
                Any $outXML = _orb().create_any();
                $outXML.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outXML", $outXML, org.omg.CORBA.ARG_OUT.value);
                Any $ns = _orb().create_any();
                $ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", $ns, org.omg.CORBA.ARG_IN.value);
                Any $flags = _orb().create_any();
                $flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
                Any $options = _orb().create_any();
                $options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);

                // Values can be extracted only after this call fills the in arguments.
                _request.arguments(_params);

                String inXML = $inXML.extract_string();
                String toReposid = $toReposid.extract_string();
                // The implementation writes the produced XML into this holder, whose value starts
                // as null.
                StringHolder outXML = new StringHolder();
                String ns = $ns.extract_string();
                int flags = $flags.extract_long();
                String options = $options.extract_string();

                int _result;
                try {
                    _result = ImportMetadata(inXML, toReposid, outXML, ns,
                        flags, options);
                } catch (GenericError _exception0) {
                    // On GenericError the exception is set on the request and invoke returns
                    // without setting outXML or a result; other exceptions are not caught here.
                    Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

                // Setting the out Any already held in the list is what returns outXML to the
                // caller.
                $outXML.insert_string(outXML.value);

                Any _resultAny = _orb().create_any();
                // The int result is returned as an IDL long.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - ExportMetadata
            case 1: {
                // ExportMetadata has five arguments and no XML input: fromReposid, outXML, ns,
                // flags and options, in that order.
                NVList _params = _orb().create_list(0);
                Any $fromReposid = _orb().create_any();
                $fromReposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("fromReposid", $fromReposid, org.omg.CORBA.ARG_IN.value);
                Any $outXML = _orb().create_any();
                $outXML.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outXML", $outXML, org.omg.CORBA.ARG_OUT.value);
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

                String fromReposid = $fromReposid.extract_string();
                StringHolder outXML = new StringHolder();
                String ns = $ns.extract_string();
                int flags = $flags.extract_long();
                String options = $options.extract_string();

                int _result;
                try {
                    _result = ExportMetadata(fromReposid, outXML, ns,
                        flags, options);
                } catch (GenericError _exception0) {
                    // Same early return on GenericError as for ImportMetadata.
                    Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

                $outXML.insert_string(outXML.value);

                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                }
                break;

        }
    }
}
