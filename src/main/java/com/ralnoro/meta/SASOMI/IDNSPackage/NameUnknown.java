package com.ralnoro.meta.SASOMI.IDNSPackage;

/**
 * Declared user exception of IDNS; it carries no members.
 */
public final class NameUnknown extends org.omg.CORBA.UserException {
}
