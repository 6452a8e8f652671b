// Stand-in for the maker's connection services library: a logon that failed, with the CORBA failure as its cause.
package com.ralnoro.services.connection;

public class ConnectionFactoryException extends Exception {
    public ConnectionFactoryException(Throwable cause) {
        super(cause);
    }
}
