// Stand-in for the maker's IOM definitions library: out argument for a VariableArray2dOfString.
package com.ralnoro.iom.SASIOMDefs;

public final class VariableArray2dOfStringHolder {
    public String[][] value;
}
