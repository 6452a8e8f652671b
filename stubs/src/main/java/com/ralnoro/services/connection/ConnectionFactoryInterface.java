// Stand-in for the maker's connection services library: makes logged-on connections.
package com.ralnoro.services.connection;

public interface ConnectionFactoryInterface {
    ConnectionInterface getConnection(PasswordCredential credential) throws ConnectionFactoryException;
}
