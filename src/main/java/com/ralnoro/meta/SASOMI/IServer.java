package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

/**
 * Client view of the server control interface; every operation returns the server's status code.
 */
public interface IServer extends org.omg.CORBA.Object {
    int Stop(String options) throws GenericError;

    int Pause(String options) throws GenericError;

    int Resume(String options) throws GenericError;

    /**
     * Besides its status code, Status returns text in outStatus.value.
     */
    int Status(String inStatus, StringHolder outStatus, String options) throws GenericError;

    int Refresh(String options) throws GenericError;
}
