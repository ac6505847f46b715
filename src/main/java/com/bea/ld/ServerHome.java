package com.bea.ld;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the server bean, found through JNDI as com.bea.ld.apps.&lt;application&gt;.server.
 */
public interface ServerHome
    extends EJBHome
{

    public abstract Server create()
        throws CreateException, RemoteException;
}
