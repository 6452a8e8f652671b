// Stand-in for the maker's connection services library: one logged-on session and the server object it gives.
package com.ralnoro.services.connection;

public interface ConnectionInterface {
    org.omg.CORBA.Object getObject();

    void close();
}
