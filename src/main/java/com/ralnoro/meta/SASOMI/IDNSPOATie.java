/*
 * Serves the IDNS name-value operations by forwarding each call to a separately supplied
 * IDNSOperations object, so the implementation need not extend the IDNSPOA skeleton itself.
 * Constructors set the delegate and an optional POA. The delegate can be swapped later through the
 * setter, and the POA only decides what _default_POA returns. Every operation passes its arguments
 * through unchanged and returns the delegate's result, and any declared exception the delegate
 * throws propagates as thrown.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow;

import org.omg.PortableServer.POA;

public class IDNSPOATie extends IDNSPOA {
    // Constructors
    public IDNSPOATie(IDNSOperations _delegate) {
        // Without a POA argument the _poa field stays null, so _default_POA falls back to the
        // inherited default.
        this._delegate = _delegate;
    }

    public IDNSPOATie(IDNSOperations _delegate, POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public IDNSOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the object that all later forwarded calls reach; if null is passed, each forwarded
     * call then throws NullPointerException.
     */
    public void _delegate(IDNSOperations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Returns the POA given to the two-argument constructor, or the superclass default when none
     * was given.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    // Method - NameClear
    public void NameClear(String Name)
        throws NameUnknown, InvalidDataType,
            GenericError {
        this._delegate.NameClear(Name);
    }

    // Method - NameExists
    public boolean NameExists(String Name)
        throws NameUnknown, InvalidDataType,
            GenericError {
        return this._delegate.NameExists(Name);
    }

    // Method - NameStringValueGet
    public String NameStringValueGet(String Name)
        throws NameUnknown, InvalidDataType,
            GenericError {
        return this._delegate.NameStringValueGet(Name);
    }

    // Method - NameStringValueSet
    public void NameStringValueSet(String Name, int Flags,
        String NewStringValue, String OldStringValue)
        throws NameUnknown, InvalidDataType,
            ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported,
            GenericError {
        // Flags and the old value go to the delegate as they are; the tie checks nothing itself,
        // so OldValueDiffers, FlagNotSupported and the other errors can only come from the
        // delegate.
        this._delegate.NameStringValueSet(Name, Flags, NewStringValue,
            OldStringValue);
    }

    // Method - NameDoubleValueGet
    public double NameDoubleValueGet(String Name)
        throws NameUnknown, InvalidDataType,
            GenericError {
        return this._delegate.NameDoubleValueGet(Name);
    }

    // Method - NameDoubleValueSet
    public void NameDoubleValueSet(String Name, int Flags,
        double NewDoubleValue, double OldDoubleValue)
        throws NameUnknown, InvalidDataType,
            ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported,
            GenericError {
        this._delegate.NameDoubleValueSet(Name, Flags, NewDoubleValue,
            OldDoubleValue);
    }

    // Method - NameLongValueGet
    public int NameLongValueGet(String Name)
        throws NameUnknown, InvalidDataType,
            ValueOverflow, GenericError {
        // Under the standard IDL-to-Java mapping an IDL long is a 32-bit Java int, so this getter
        // and its setter carry int values; unlike the other getters, this one also declares
        // ValueOverflow.
        return this._delegate.NameLongValueGet(Name);
    }

    // Method - NameLongValueSet
    public void NameLongValueSet(String Name, int Flags,
        int NewLongValue, int OldLongValue)
        throws NameUnknown, InvalidDataType,
            ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported,
            GenericError {
        this._delegate.NameLongValueSet(Name, Flags, NewLongValue,
            OldLongValue);
    }

    // Method - NameBooleanValueGet
    public boolean NameBooleanValueGet(String Name)
        throws NameUnknown, InvalidDataType,
            GenericError {
        return this._delegate.NameBooleanValueGet(Name);
    }

    // Method - NameBooleanValueSet
    public void NameBooleanValueSet(String Name, int Flags,
        boolean NewBooleanValue, boolean OldBooleanValue)
        throws NameUnknown, InvalidDataType,
            ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported,
            GenericError {
        this._delegate.NameBooleanValueSet(Name, Flags, NewBooleanValue,
            OldBooleanValue);
    }

    /**
     * Set by both constructors and dereferenced by every operation, so it must be non-null before
     * the first forwarded call.
     */
    private IDNSOperations _delegate = null;
    /**
     * Stays null with the one-argument constructor, which makes _default_POA defer to the
     * superclass.
     */
    private POA _poa = null;
}
