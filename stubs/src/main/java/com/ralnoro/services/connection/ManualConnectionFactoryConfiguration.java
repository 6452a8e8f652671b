// Stand-in for the maker's connection services library: a factory configuration naming one server.
package com.ralnoro.services.connection;

public class ManualConnectionFactoryConfiguration {
    final BridgeServer server;

    public ManualConnectionFactoryConfiguration(BridgeServer server) {
        this.server = server;
    }
}
