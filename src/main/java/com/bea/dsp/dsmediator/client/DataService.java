package com.bea.dsp.dsmediator.client;

import com.bea.dsp.RequestConfig;
import com.bea.dsp.dsmediator.client.exception.SDOMediatorException;
import org.apache.xmlbeans.XmlObject;

import commonj.sdo.DataObject;

import java.util.Properties;

/**
* This interface provides methods to invoke a data service for read, write,
* and function evaluation.
*/
public interface DataService {

    /**
     * Submits an SDO to its data source.
     *
     * @param dataObject  the SDO to submit.
     * @return the properties.
     */
    public Properties submit(DataObject dataObject) throws SDOMediatorException;

    /**
     * Calls a data service to submit an SDO to its data source with request parameter.
     * @param dataObject  the SDO.
     * @param requestConfig  the RequestConfig object
     * @return  the properties.
     */
    public Properties submit(DataObject dataObject, RequestConfig requestConfig) throws SDOMediatorException;

    /**
     * Submits a set of SDOs to their data sources.
     *
     * @param dataObjects  the SDOs.
     * @return the properties.
     */
    public Properties[] submit(DataObject[] dataObjects) throws SDOMediatorException;

    /**
     * Calls a data service to submit a set of SDOs to their data sources with request parameter.
     * @param dataObjects  the SDOs.
     * @param requestConfig  the RequestConfig object
     * @return the properties.
     */
    public Properties[] submit(
        DataObject[] dataObjects,
        RequestConfig requestConfig)
        throws SDOMediatorException;

    /**
     * Calls a function to read data from its
     * data source.
     *
     * @param functionName   the function name.
     * @param parameterList  the value of function parameters
     * @return an array of SDO roots.
     */
    public XmlObject[] invoke(String functionName, Object[] parameterList)
        throws SDOMediatorException;

    /**
     * Calls a data service to read data from its
     * data sources with request parameter.
     *
     * @param functionName   the function name.
     * @param parameterList  the value of function parameters
     * @param requestConfig    the RequestConfig object
     * @return an array of SDO roots.
     */
    public XmlObject[] invoke(
        String functionName,
        Object[] parameterList,
        RequestConfig requestConfig)
        throws SDOMediatorException;

    /**
     * Evaluates a procedure.
     *
     * @param procedureName  The qualified procedure name.
     * @param parameterList  the value of function parameters
     * @return the evaluation result instances.
     *
     */
    public Object[] invokeProcedure(
        String procedureName,
        Object[] parameterList)
        throws SDOMediatorException;

    /**
     * Evaluates a procedure with request parameter.
     *
     * @param procedureName  The qualified procedure name.
     * @param parameterList  the value of function parameters
     * @param requestConfig  the RequestConfig object
     * @return the evaluation result instances.
     *
     */
    public Object[] invokeProcedure(
        String procedureName,
        Object[] parameterList,
        RequestConfig requestConfig)
        throws SDOMediatorException;


    /**
     * Create an empty root object based on the data service target class.
     *
     * @return DataObject   An empty root data object compatible with the data service
     * target class
     */

    public DataObject createRootDataObject()
        throws SDOMediatorException;

    /**
     * Clear result cache, partially or completely.
     *
	 * @return whether the cache was cleared
     */

    public boolean clearResultCache(String functionName, int arity)
		throws SDOMediatorException;
}
