// Stand-in for the maker's connection services library: a user name and password to log on with.
package com.ralnoro.services.connection;

public class PasswordCredential {
    final String user;
    final String password;

    public PasswordCredential(String user, String password) {
        this.user = user;
        this.password = password;
    }
}
