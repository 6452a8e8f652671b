// Stand-in for the maker's connection services library: the address of a metadata server and the object key it logs on under.
package com.ralnoro.services.connection;

public class BridgeServer {
    final String id;
    final String host;
    final int port;

    public BridgeServer(String id, String host, int port) {
        this.id = id;
        this.host = host;
        this.port = port;
    }
}
