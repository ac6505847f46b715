package com.bea.ld;

import com.bea.dsp.SubmitResult;
import com.bea.ld.filter.FilterXQuery;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.xml.namespace.QName;

/**
 * Remote EJB interface of the data service server, found through its home at
 * com.bea.ld.apps.&lt;application&gt;.server. A function is named by a QName whose namespace is
 * the data service name and whose local part is the function's name.
 */
public interface Server
    extends EJBObject
{

    /**
     * Each string is a data graph holding a root of the named data service. The result holds the
     * key properties of each root, in order.
     */
    public abstract SubmitResult submit(String dataGraphs[], String dataServiceName, QueryAttributes attributes)
        throws QueryException, RemoteException;

    public abstract QueryResult executeFunction(QName function, FunctionParameters parameters, QueryAttributes attributes, FilterXQuery filter)
        throws QueryException, RemoteException;

    public abstract QueryResult executeProcedure(QName function, FunctionParameters parameters, QueryAttributes attributes, FilterXQuery filter)
        throws QueryException, RemoteException;

    /**
     * Drops the cached results of the function; true when there were some.
     */
    public abstract boolean cleanFunctionCache(QName function, int arity)
        throws QueryException, RemoteException;
}
