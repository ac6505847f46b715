/*
 * Remote EJB interface with one call: send a request string, get a string back.
 */
package com.bea.ld;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ServerWrapper
    extends EJBObject
{

    public abstract String executeRequest(String s)
        throws QueryException, RemoteException;
}
