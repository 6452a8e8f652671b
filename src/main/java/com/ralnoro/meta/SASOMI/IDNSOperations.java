/*
 * Declares the ten operations of the name space interface: a clear, an existence test, and a get
 * and set pair for each of string, double, long and boolean values stored under a name. IDNSPOA
 * implements this interface abstractly, and its invoke method decodes each remote request and
 * calls the matching method here, so an implementer supplies only these bodies.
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

/**
 * Server-side operations of the name space interface that a tie delegate or POA subclass
 * implements: typed values stored under names.
 */
public interface IDNSOperations {
    /**
     * Takes only the name and returns nothing, so the skeleton sends no result for it, only a
     * declared exception if one is thrown.
     */
    void NameClear(String Name)
        throws NameUnknown, InvalidDataType, GenericError;

    boolean NameExists(String Name)
        throws NameUnknown, InvalidDataType, GenericError;

    String NameStringValueGet(String Name)
        throws NameUnknown, InvalidDataType, GenericError;

    /**
     * Each setter takes the name, an int of flags, and a new and an old value of one type; all
     * four setters declare the same eight exceptions, and the skeleton forwards any of them to the
     * caller.
     */
    void NameStringValueSet(String Name, int Flags,
        String NewStringValue, String OldStringValue)
        throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported, GenericError;

    double NameDoubleValueGet(String Name)
        throws NameUnknown, InvalidDataType, GenericError;

    void NameDoubleValueSet(String Name, int Flags,
        double NewDoubleValue, double OldDoubleValue)
        throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported, GenericError;

    /**
     * The only getter that also declares ValueOverflow; the skeleton returns its int as an IDL
     * long.
     */
    int NameLongValueGet(String Name)
        throws NameUnknown, InvalidDataType, ValueOverflow, GenericError;

    void NameLongValueSet(String Name, int Flags,
        int NewLongValue, int OldLongValue)
        throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported, GenericError;

    boolean NameBooleanValueGet(String Name)
        throws NameUnknown, InvalidDataType, GenericError;

    void NameBooleanValueSet(String Name, int Flags,
        boolean NewBooleanValue, boolean OldBooleanValue)
        throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists,
            OldValueDiffers, FlagNotSupported, GenericError;
}
