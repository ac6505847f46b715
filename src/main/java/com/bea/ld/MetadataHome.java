package com.bea.ld;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the metadata bean, found through JNDI as com.bea.ld.apps.&lt;application&gt;.metadata.
 */
public interface MetadataHome
    extends EJBHome
{

    public abstract Metadata create()
        throws CreateException, RemoteException;
}
