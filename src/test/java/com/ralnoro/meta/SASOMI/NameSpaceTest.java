/*
 * Runs an in-memory IDNSOperations implementation behind IDNSPOATie and drives it over the ORB
 * with Dynamic Invocation requests that name each operation as a string. call lays out the
 * arguments and declares both user exceptions. value asserts that a request ended without an
 * exception and returns its result, and exceptionId returns the repository id of the user
 * exception that came back. All three send to the field ref, so the test must set it from
 * Loopback.serve before its first call. The test reads the delegate's map directly to see that the
 * set requests arrived.
 */
package com.ralnoro.meta.SASOMI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

/** IDNSPOATie serves its delegate to a caller built from Dynamic Invocation requests. */
class NameSpaceTest {
    /** Values under names; an unknown name is NameUnknown, a value of another type InvalidDataType. */
    static class Names implements IDNSOperations {
        /**
         * Holds boxed values (String, Double, Integer or Boolean), and get uses the boxed class to
         * tell one value type from another.
         */
        final Map<String, Object> values = new HashMap<>();

        /**
         * Presence is checked before type, so a missing name gives NameUnknown from any getter. A
         * present name whose value is not of the requested class gives InvalidDataType, as when
         * "d", holding Double 2.5, is read with NameLongValueGet.
         */
        private <T> T get(String name, Class<T> type) throws NameUnknown, InvalidDataType {
            if (!values.containsKey(name))
                throw new NameUnknown();
            if (!type.isInstance(values.get(name)))
                throw new InvalidDataType();
            return type.cast(values.get(name));
        }

        public void NameClear(String name) throws NameUnknown {
            // NameUnknown comes only when remove finds no value, which is why the test's second
            // NameClear of "s" raises it.
            if (values.remove(name) == null)
                throw new NameUnknown();
        }

        public boolean NameExists(String name) {
            return values.containsKey(name);
        }

        public String NameStringValueGet(String name) throws NameUnknown, InvalidDataType {
            return get(name, String.class);
        }

        /**
         * flags and oldValue are ignored here and in every setter: the new value replaces whatever
         * the name held, of any type.
         */
        public void NameStringValueSet(String name, int flags, String newValue, String oldValue) {
            values.put(name, newValue);
        }

        public double NameDoubleValueGet(String name) throws NameUnknown, InvalidDataType {
            return get(name, Double.class);
        }

        public void NameDoubleValueSet(String name, int flags, double newValue, double oldValue) {
            values.put(name, newValue);
        }

        /**
         * An IDL long arrives as a Java int, so the map holds an Integer here, and a Double stored
         * under the name fails the type check.
         */
        public int NameLongValueGet(String name) throws NameUnknown, InvalidDataType {
            return get(name, Integer.class);
        }

        public void NameLongValueSet(String name, int flags, int newValue, int oldValue) {
            values.put(name, newValue);
        }

        public boolean NameBooleanValueGet(String name) throws NameUnknown, InvalidDataType {
            return get(name, Boolean.class);
        }

        public void NameBooleanValueSet(String name, int flags, boolean newValue, boolean oldValue) {
            values.put(name, newValue);
        }
    }

    private org.omg.CORBA.Object ref;

    /** Sends op(name, args...) and returns the request after invoke. */
    private Request call(String op, String name, TCKind result, Consumer<Any> newValue) {
        Request request = ref._request(op);
        request.add_in_arg().insert_string(name);
        // newValue marks a setter. After the name come flags 0, then the same consumer fills both
        // newValue and oldValue, so the delegate receives the value twice.
        if (newValue != null) {
            request.add_in_arg().insert_long(0);
            newValue.accept(request.add_in_arg());
            newValue.accept(request.add_in_arg());
        }
        // Only the getters and NameExists set a return type; the setters and NameClear pass null
        // and return nothing.
        if (result != null)
            request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(result));
        // Declaring both user exception TypeCodes lets a raised NameUnknown or InvalidDataType
        // come back as an UnknownUserException whose Any exceptionId can read.
        request.exceptions().add(NameUnknownHelper.type());
        request.exceptions().add(InvalidDataTypeHelper.type());
        // invoke leaves the outcome in env(), so callers check env().exception() instead of
        // catching.
        request.invoke();
        return request;
    }

    private Any value(String op, String name, TCKind result) {
        Request request = call(op, name, result, null);
        assertNull(request.env().exception());
        return request.return_value();
    }

    private String exceptionId(String op, String name, TCKind result) throws Exception {
        Exception exception = call(op, name, result, null).env().exception();
        // except is the Any holding the user exception, and its TypeCode id is the repository id
        // the test compares with the helpers' ids. A request that raised nothing gives a null
        // exception, so this line then fails with NullPointerException.
        return ((UnknownUserException) exception).except.type().id();
    }

    @Test
    void tieServesItsDelegate() throws Exception {
        Names names = new Names();
        try (Loopback orbs = new Loopback()) {
            ref = orbs.serve(new IDNSPOATie(names));
            call("NameStringValueSet", "s", null, any -> any.insert_string("text"));
            call("NameLongValueSet", "l", null, any -> any.insert_long(42));
            call("NameDoubleValueSet", "d", null, any -> any.insert_double(2.5));
            call("NameBooleanValueSet", "b", null, any -> any.insert_boolean(true));
            // Four setters under four distinct names, so exactly four entries show that each
            // request reached the delegate.
            assertEquals(4, names.values.size());
            assertEquals("text", value("NameStringValueGet", "s", TCKind.tk_string).extract_string());
            assertEquals(42, value("NameLongValueGet", "l", TCKind.tk_long).extract_long());
            assertEquals(2.5, value("NameDoubleValueGet", "d", TCKind.tk_double).extract_double());
            assertTrue(value("NameBooleanValueGet", "b", TCKind.tk_boolean).extract_boolean());
            assertTrue(value("NameExists", "s", TCKind.tk_boolean).extract_boolean());
            // NameClear returns nothing, so its success shows only as a null exception in env().
            assertNull(call("NameClear", "s", null, null).env().exception());
            assertFalse(value("NameExists", "s", TCKind.tk_boolean).extract_boolean());

            // After the clear, "s" is unknown to both a getter and a second NameClear. "d" still
            // exists but holds a Double, so reading it as long gives InvalidDataType.
            assertEquals(NameUnknownHelper.id(), exceptionId("NameStringValueGet", "s", TCKind.tk_string));
            assertEquals(NameUnknownHelper.id(), exceptionId("NameClear", "s", null));
            assertEquals(InvalidDataTypeHelper.id(), exceptionId("NameLongValueGet", "d", TCKind.tk_long));
        }
    }
}
