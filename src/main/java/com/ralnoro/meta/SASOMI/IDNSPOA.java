/*
 * Serves the name space interface through the dynamic skeleton interface. The ORB hands each
 * incoming call to invoke as a ServerRequest, and invoke looks the operation name up in a static
 * table to get a case number. It then builds a typed argument list, lets the request fill it, and
 * calls the matching abstract IDNSOperations method that a subclass supplies. A returned value is
 * wrapped in an Any and set as the request's result, while a declared exception is caught and
 * passed to _sendException, which wraps it with its helper and sets it on the request instead. The
 * method table and id array are static and shared by every servant instance.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UserException;

/**
 * Dynamic skeleton for the name space interface: invoke decodes each request by hand and calls the
 * abstract operations.
 */
public abstract class IDNSPOA extends org.omg.PortableServer.DynamicImplementation implements IDNSOperations {
    // Constructor
    public IDNSPOA() {
    }

    // Inheritance
    static private String[] __ids = {
        "DCE:a97c317c-7bc2-4d01-ae0e-9295d183e676:0"
    };

    /**
     * Reports the single repository id of this interface whatever POA and object id are passed,
     * returning the same static array on every call.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    // Table of methods
    static private Hashtable _methodTable = new Hashtable();
    static {
        // Each operation name maps to the case number that invoke switches on. Names are matched
        // exactly, so adding an operation needs both an entry here and a case with the same number
        // below.
        _methodTable.put("NameClear", new Integer(0));
        _methodTable.put("NameExists", new Integer(1));
        _methodTable.put("NameStringValueGet", new Integer(2));
        _methodTable.put("NameStringValueSet", new Integer(3));
        _methodTable.put("NameDoubleValueGet", new Integer(4));
        _methodTable.put("NameDoubleValueSet", new Integer(5));
        _methodTable.put("NameLongValueGet", new Integer(6));
        _methodTable.put("NameLongValueSet", new Integer(7));
        _methodTable.put("NameBooleanValueGet", new Integer(8));
        // The table holds ten entries, numbered 0 to 9 in the order IDNSOperations declares the
        // methods.
        _methodTable.put("NameBooleanValueSet", new Integer(9));
    }

    /**
     * Handles one request. For an operation with a return value, success calls set_result and a
     * declared failure calls set_exception. A void operation that returns normally leaves the
     * request with no result.
     */
    public void invoke(ServerRequest _request) {
        // The lookup uses the operation name sent by the caller; Hashtable.get returns null for an
        // unknown name, such as one that is misspelt or differently cased.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // An unknown operation is rejected as a CORBA system exception carrying the name, before
        // any argument is read.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue()) {
            // Method - NameClear
            case 0: {
                // The list starts empty and each add_value appends one parameter. The request
                // fills the entries in the order they were added, so that order must follow the
                // declared parameter order.
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                // The Any gets its TypeCode before the request fills it, so the ORB knows to
                // unmarshal a string into it.
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);

                // Must come before any extract call, because until the request fills the list the
                // Anys carry a type but no value.
                _request.arguments(_params);

                String Name = $Name.extract_string();

                try {
                    // A declared exception stops the case here: _sendException records it on the
                    // request and the return skips the rest of invoke. An unchecked exception is
                    // not caught and propagates out of invoke.
                    NameClear(Name);
                } catch (NameUnknown | InvalidDataType | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }
                }
                break;

            // Method - NameExists
            case 1: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();

                boolean _result;
                try {
                    _result = NameExists(Name);
                } catch (NameUnknown | InvalidDataType | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }

                // The result Any is built only after the call succeeds; set_result hands it to the
                // ORB as the reply's return value.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_boolean(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - NameStringValueGet
            case 2: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();

                String _result;
                try {
                    _result = NameStringValueGet(Name);
                } catch (NameUnknown | InvalidDataType | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }

                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - NameStringValueSet
            case 3: {
                // The four Anys are added in the order Name, Flags, NewStringValue,
                // OldStringValue, matching the parameters of NameStringValueSet.
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
                Any $Flags = _orb().create_any();
                // Flags travels as an IDL long, which is 32 bits wide and extracts as a Java int.
                $Flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
                Any $NewStringValue = _orb().create_any();
                $NewStringValue.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("NewStringValue", $NewStringValue, org.omg.CORBA.ARG_IN.value);
                Any $OldStringValue = _orb().create_any();
                $OldStringValue.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("OldStringValue", $OldStringValue, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();
                int Flags = $Flags.extract_long();
                String NewStringValue = $NewStringValue.extract_string();
                String OldStringValue = $OldStringValue.extract_string();

                try {
                    // A void operation sets no result, so after a normal return the case simply
                    // breaks.
                    NameStringValueSet(Name, Flags, NewStringValue, OldStringValue);
                } catch (NameUnknown | InvalidDataType | ValueOverflow
                    | EntryIsReadOnly | NameAlreadyExists | OldValueDiffers
                    | FlagNotSupported | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }
                }
                break;

            // Method - NameDoubleValueGet
            case 4: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();

                double _result;
                try {
                    _result = NameDoubleValueGet(Name);
                } catch (NameUnknown | InvalidDataType | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }

                Any _resultAny = _orb().create_any();
                _resultAny.insert_double(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - NameDoubleValueSet
            case 5: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
                Any $Flags = _orb().create_any();
                $Flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
                Any $NewDoubleValue = _orb().create_any();
                // Both double values are declared tk_double and read with extract_double. The
                // Any's type and the extract call must agree, because extracting a different type
                // from an Any raises BAD_OPERATION.
                $NewDoubleValue.type(_orb().get_primitive_tc(TCKind.tk_double));
                _params.add_value("NewDoubleValue", $NewDoubleValue, org.omg.CORBA.ARG_IN.value);
                Any $OldDoubleValue = _orb().create_any();
                $OldDoubleValue.type(_orb().get_primitive_tc(TCKind.tk_double));
                _params.add_value("OldDoubleValue", $OldDoubleValue, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();
                int Flags = $Flags.extract_long();
                double NewDoubleValue = $NewDoubleValue.extract_double();
                double OldDoubleValue = $OldDoubleValue.extract_double();

                try {
                    NameDoubleValueSet(Name, Flags, NewDoubleValue, OldDoubleValue);
                } catch (NameUnknown | InvalidDataType | ValueOverflow
                    | EntryIsReadOnly | NameAlreadyExists | OldValueDiffers
                    | FlagNotSupported | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }
                }
                break;

            // Method - NameLongValueGet
            case 6: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();

                int _result;
                try {
                    // The only getter whose catch also lists ValueOverflow, matching the throws
                    // clause of NameLongValueGet.
                    _result = NameLongValueGet(Name);
                } catch (NameUnknown | InvalidDataType
                    | ValueOverflow | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }

                Any _resultAny = _orb().create_any();
                // insert_long takes a Java int, so the result sent is within -2147483648 to
                // 2147483647.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - NameLongValueSet
            case 7: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
                Any $Flags = _orb().create_any();
                $Flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
                Any $NewLongValue = _orb().create_any();
                // The old and new values use tk_long, the same 32-bit type as Flags, so all three
                // arguments after Name extract as int.
                $NewLongValue.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("NewLongValue", $NewLongValue, org.omg.CORBA.ARG_IN.value);
                Any $OldLongValue = _orb().create_any();
                $OldLongValue.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("OldLongValue", $OldLongValue, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();
                int Flags = $Flags.extract_long();
                int NewLongValue = $NewLongValue.extract_long();
                int OldLongValue = $OldLongValue.extract_long();

                try {
                    NameLongValueSet(Name, Flags, NewLongValue, OldLongValue);
                } catch (NameUnknown | InvalidDataType | ValueOverflow
                    | EntryIsReadOnly | NameAlreadyExists | OldValueDiffers
                    | FlagNotSupported | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }
                }
                break;

            // Method - NameBooleanValueGet
            case 8: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();

                boolean _result;
                try {
                    _result = NameBooleanValueGet(Name);
                } catch (NameUnknown | InvalidDataType | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }

                Any _resultAny = _orb().create_any();
                _resultAny.insert_boolean(_result);
                _request.set_result(_resultAny);
                }
                break;

            // Method - NameBooleanValueSet
            case 9: {
                NVList _params = _orb().create_list(0);
                Any $Name = _orb().create_any();
                $Name.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
                Any $Flags = _orb().create_any();
                $Flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
                Any $NewBooleanValue = _orb().create_any();
                // The boolean values use tk_boolean and extract as Java booleans. The four
                // add_value calls again follow the parameter order of NameBooleanValueSet.
                $NewBooleanValue.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                _params.add_value("NewBooleanValue", $NewBooleanValue, org.omg.CORBA.ARG_IN.value);
                Any $OldBooleanValue = _orb().create_any();
                $OldBooleanValue.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                _params.add_value("OldBooleanValue", $OldBooleanValue, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params);

                String Name = $Name.extract_string();
                int Flags = $Flags.extract_long();
                boolean NewBooleanValue = $NewBooleanValue.extract_boolean();
                boolean OldBooleanValue = $OldBooleanValue.extract_boolean();

                try {
                    // Each of the four set cases catches the same eight exception types, so
                    // _sendException must handle every one of them.
                    NameBooleanValueSet(Name, Flags, NewBooleanValue, OldBooleanValue);
                } catch (NameUnknown | InvalidDataType | ValueOverflow
                    | EntryIsReadOnly | NameAlreadyExists | OldValueDiffers
                    | FlagNotSupported | GenericError _exception) {
                    _sendException(_request, _exception);
                    return;
                }
                }
                // The switch has no default, because the table yields only 0 to 9 and each of
                // those numbers has a case.
                break;

        }
    }

    /**
     * Sends a declared exception of an operation to the caller through its helper.
     */
    private void _sendException(ServerRequest _request, UserException _exception) {
        // Callers pass only the eight exception types that the operations declare. The matching
        // helper's insert fills this Any with the exception's repository id and its exception
        // TypeCode.
        Any _exceptionAny = _orb().create_any();
        // The seven IDNS exceptions are tested by type, and anything else falls to the last branch
        // and is cast to GenericError, so only a GenericError may reach that branch.
        if (_exception instanceof NameUnknown)
            NameUnknownHelper.insert(_exceptionAny, (NameUnknown) _exception);
        else if (_exception instanceof InvalidDataType)
            InvalidDataTypeHelper.insert(_exceptionAny, (InvalidDataType) _exception);
        else if (_exception instanceof ValueOverflow)
            ValueOverflowHelper.insert(_exceptionAny, (ValueOverflow) _exception);
        else if (_exception instanceof EntryIsReadOnly)
            EntryIsReadOnlyHelper.insert(_exceptionAny, (EntryIsReadOnly) _exception);
        else if (_exception instanceof NameAlreadyExists)
            NameAlreadyExistsHelper.insert(_exceptionAny, (NameAlreadyExists) _exception);
        else if (_exception instanceof OldValueDiffers)
            OldValueDiffersHelper.insert(_exceptionAny, (OldValueDiffers) _exception);
        else if (_exception instanceof FlagNotSupported)
            FlagNotSupportedHelper.insert(_exceptionAny, (FlagNotSupported) _exception);
        else
            GenericErrorHelper.insert(_exceptionAny, (GenericError) _exception);
        // set_exception makes the reply carry the exception, and invoke returns right after this
        // call, so no result is set alongside it.
        _request.set_exception(_exceptionAny);
    }
}
