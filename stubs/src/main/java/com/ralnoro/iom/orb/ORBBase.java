// Stand-in for the maker's ORB base library: only the singleton ORB that the helpers ask for.
package com.ralnoro.iom.orb;

public class ORBBase {
    /**
     * The ORB singleton, enough for the TypeCodes and Anys that helpers build.
     */
    public static org.omg.CORBA.ORB getSingletonORB() {
        return org.omg.CORBA.ORB.init();
    }
}
