package com.ralnoro.meta.SASOMI.ISecurityPackage;

/**
 * Declared user exception of ISecurity; it carries no members.
 */
public final class InvalidAuthType extends org.omg.CORBA.UserException {
}
