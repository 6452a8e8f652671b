// Stand-in for the maker's IOM definitions library: the CORBA user exception every operation may raise.
package com.ralnoro.iom.SASIOMDefs;

public final class GenericError extends org.omg.CORBA.UserException {
    public GenericError(String message) {
        super(message);
    }
}
