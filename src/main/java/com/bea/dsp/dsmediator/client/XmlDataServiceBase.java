/*
 * Sends requests to a remote data service and turns the replies into SDO data objects. Submissions
 * serialize each root data object's data graph to a string and send the whole batch to the server
 * under the service name. Invocations build a qualified name from the service name and function,
 * turn the arguments into positional parameters, run a function or procedure, and wrap plain XML
 * results as data objects. The schema types for that wrapping come from a metadata server and a
 * schema type cache, both created on first use and kept in fields. When a RequestConfig is given,
 * the audit from the server's result or from the failure is stored back on it in a finally block,
 * so it is set whether the call succeeds or throws.
 */
package com.bea.dsp.dsmediator.client;

import com.bea.dsp.RequestConfig;
import com.bea.dsp.SubmitResult;
import com.bea.dsp.dsmediator.client.exception.SDOMediatorException;
import com.bea.ld.DataServiceAudit;
import com.bea.ld.FunctionParameters;
import com.bea.ld.Metadata;
import com.bea.ld.MetadataException;
import com.bea.ld.MetadataHome;
import com.bea.ld.QueryAttributes;
import com.bea.ld.QueryException;
import com.bea.ld.QueryResult;
import com.bea.ld.dsmediator.DataServiceException;
import com.bea.ld.filter.FilterXQuery;
import com.bea.sdo.impl.DataGraphImpl;
import com.bea.sdo.impl.ProxyDO;
import com.bea.sdo.impl.XmlObjectWrapper;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import commonj.sdo.DataObject;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.xml.namespace.QName;

public class XmlDataServiceBase extends EJBClient
  implements DataService
{
  /**
   * Service name: the target of every submit and the namespace of each function's QName;
   * invokeFunction refuses to run while it is null.
   */
  protected String xdsName = null;

  /**
   * Either supplied by the four-argument constructor or created on first use by
   * getSchemaTypeCache.
   */
  private SchemaTypeCache schemaTypeCache = null;
  /**
   * Created once by getMetadataServer and reused for every later schema lookup.
   */
  Metadata metadataServer = null;
  // Array type used for the result when a query returns no items.
  private static final Class DEFAULT_CLASS = Proxy.getProxyClass(XmlDataServiceBase.class.getClassLoader(), new Class[] { XmlObject.class, DataObject.class });

  protected XmlDataServiceBase(Context context, String appName, String xdsName)
  {
    super(context, appName);
    this.xdsName = xdsName;
  }

  /**
   * Lets the caller pass in an existing schema type cache instead of having one created lazily.
   */
  protected XmlDataServiceBase(Context context, String appName, String xdsName, SchemaTypeCache schemaCache) {
    super(context, appName);
    this.xdsName = xdsName;
    this.schemaTypeCache = schemaCache;
  }

  public Properties submit(DataObject dataObject)
    throws SDOMediatorException
  {
    return submit(dataObject, null);
  }

  /**
   * The single object is sent as a one-element batch, so its key properties are the first entry of
   * the result; null comes back when the result or its key array is null.
   */
  public Properties submit(DataObject dataObject, RequestConfig requestCfg)
    throws SDOMediatorException
  {
    SubmitResult result = submitInternal(new DataObject[] { dataObject }, requestCfg);
    Properties[] keyProps = result == null ? null : result.getKeyProperties();
    return keyProps != null ? keyProps[0] : null;
  }

  /**
   * Same as passing a null config, so no audit is recorded anywhere.
   */
  public Properties[] submit(DataObject[] dataObjects)
    throws SDOMediatorException
  {
    SubmitResult result = submitInternal(dataObjects, null);
    return result == null ? null : result.getKeyProperties();
  }

  public Properties[] submit(DataObject[] dataObjects, RequestConfig requestCfg)
    throws SDOMediatorException
  {
		SubmitResult result = submitInternal(dataObjects, requestCfg);
    return result == null ? null : result.getKeyProperties();
  }

  private SubmitResult submitInternal(DataObject[] dataObjects, RequestConfig config)
    throws SDOMediatorException
  {
    // With no config the server receives null attributes, unlike invokeFunction, which builds
    // default attributes.
    QueryAttributes queryAttrs = config == null ? null : config.retrieveQueryAttributes();
    DataServiceAudit audit = null;
    try {
      connect();

      int len = dataObjects.length;
      String[] serializedSdoStrings = new String[len];
      DataObject rootDataObj = null;

      for (int i = 0; i < len; ++i) {
        rootDataObj = dataObjects[i];
        // Only root data objects may be submitted.
        if (rootDataObj.getContainer() != null)
        {
          throw new SDOMediatorException(captions.getString("CBLDC0001") + rootDataObj + captions.getString("CBLDC0002"));
        }

        // The server gets the string form of each data graph, one entry per input object, in input
        // order.
        serializedSdoStrings[i] = rootDataObj.getDataGraph().toString();
      }
      // The whole batch goes to the server in one remote call.
      SubmitResult result = dspServer.submit(serializedSdoStrings, this.xdsName, queryAttrs);
      audit = result == null ? null : result.getDataServiceAudit();

      return result;
    }
    catch (RemoteException e)
    {
      // A DataServiceException carried inside the RemoteException is rethrown as itself after its
      // audit is captured, so callers see the server's own exception rather than a wrapper.
      if ((e.detail instanceof DataServiceException)) {
        audit = ((DataServiceException)e.detail).getDataServiceAudit();
        throw (DataServiceException)e.detail;
      }
      throw new SDOMediatorException(e);
    }
    catch (QueryException e)
    {
      audit = e.getDataServiceAudit();
      throw new SDOMediatorException(e.unwrap());
    } finally {
      // Runs on success and on failure, so the config always gets the latest audit, or null when
      // none was obtained, as with a plain remote failure.
      if (config != null)
        config.assignDataServiceAudit(audit);
    }
  }
  
  
  public XmlObject[] invoke(String function, Object[] args, RequestConfig config)
    throws SDOMediatorException
  {
    // Passing false picks the function path; invokeProcedure passes true for the same code.
    return (XmlObject[])invokeFunction(function, args, config, false);
  }

  public XmlObject[] invoke(String function, Object[] args)
    throws SDOMediatorException
  {
    return (XmlObject[])invokeFunction(function, args, null, false);
  }

  public Object[] invokeProcedure(String procedure, Object[] args, RequestConfig config)
    throws SDOMediatorException
  {
    return invokeFunction(procedure, args, config, true);
  }

  public Object[] invokeProcedure(String procedure, Object[] args)
    throws SDOMediatorException
  {
    return invokeFunction(procedure, args, null, true);
  }

  protected Object[] invokeFunction(String function, Object[] args, RequestConfig config, boolean allow_procedures)
    throws SDOMediatorException
  {
    // Context and service name are checked before any connection is made.
    if (this.context == null) {
      throw new SDOMediatorException(captions.getString("CBLDC0003"));
    }

    if (this.xdsName == null) {
      throw new SDOMediatorException(captions.getString("CBLDC0004"));
    }
    DataServiceAudit audit = null;
    try
    {
      QueryResult queryresult = null;

      connect();

      FunctionParameters functParams = convertArgsToFunctParams(args);

      QueryAttributes qattributes = config == null ? new QueryAttributes() : config.retrieveQueryAttributes();

      FilterXQuery filter = config == null ? null : config.getFilter();

      // The service name is the namespace and the function the local part, e.g. service "ns" and
      // function "getAll" give {ns}getAll.
      QName xdsQName = new QName(this.xdsName, function);

      // The flag only chooses between executeProcedure and executeFunction; every other argument
      // is the same.
      if (allow_procedures)
        queryresult = dspServer.executeProcedure(xdsQName, functParams, qattributes, filter);
      else
        queryresult = dspServer.executeFunction(xdsQName, functParams, qattributes, filter);
      audit = queryresult.getDataServiceAudit();
      // Arity is the argument count, 0 when args is null; it keys the schema type lookup in
      // makeDataObjects.
      return makeDataObjects(getArrayResult(queryresult), function, args == null ? 0 : args.length);
    }
    catch (RemoteException e) {
      throw new SDOMediatorException(e);
    } catch (QueryException e) {
      audit = e.getDataServiceAudit();
      throw new SDOMediatorException(e.unwrap());
    } finally {
      if (config != null)
        config.assignDataServiceAudit(audit);
    }
  }

  /**
   * Replaces convertible list entries in place, then copies the list into an array with the
   * narrowest common type; a null list gives null.
   */
  private Object[] makeDataObjects(ArrayList list, String function, int arity)
    throws QueryException, RemoteException, SDOMediatorException
  {
    if (list == null) {
      return null;
    }

    int len = list.size();

    // Wrap plain XML results as SDO data objects when their schema type is known.
    for (int i = 0; i < len; ++i) {
      Object obj = list.get(i);
      if ((obj instanceof XmlObject) && (!(obj instanceof DataObject)))
      {
        XmlObject xmlObject = (XmlObject)obj;
        // The cursor moves to the first child, and that element's name, with service, function and
        // arity, selects the schema type; the finally block disposes of the cursor even when the
        // lookup throws.
        XmlCursor cr = xmlObject.newCursor();
        cr.toFirstChild();

        SchemaTypeCache stc = getSchemaTypeCache();

        SchemaType st = null;
        try {
          st = stc.getSchemaType(getMetadataServer(), cr.getName(), this.xdsName, function, arity);
        }
        catch (MetadataException e) {
          throw new SDOMediatorException(e);
        } catch (XmlException e) {
          throw new SDOMediatorException(e);
        } finally {
          cr.dispose();
        }

        // When no schema type is found, the raw XmlObject stays in the list unchanged.
        if (st != null) {
          // The XML is retyped to the found schema type, then exposed through a proxy that
          // implements DataObject, XmlObject and XmlObjectWrapper and forwards calls to ProxyDO.
          XmlObject delegate = xmlObject.changeType(st);
          ProxyDO mydelegate = new ProxyDO(delegate);
          XmlObject wrapper = (XmlObject)Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class[] { DataObject.class, XmlObject.class, XmlObjectWrapper.class }, mydelegate);
          
          ((XmlObjectWrapper)wrapper).setRootWrapper((XmlObjectWrapper)wrapper);

          ((XmlObjectWrapper)wrapper).setWrapper(delegate, (XmlObjectWrapper)wrapper);

          // The data graph is built around the wrapper and given the schema streams for its type.
          DataGraphImpl dg = new DataGraphImpl(wrapper);
          dg.setInputStreamArray(stc.getSchemaStreams(st));
          list.set(i, wrapper);
        }
      }
    }
    // An empty result gets an array of DEFAULT_CLASS, which implements both XmlObject and
    // DataObject, so invoke() can still cast it to XmlObject[]. Otherwise the array takes the
    // first element's class when every element has it, else XmlObject when every element is
    // one, else Object.
    Class target = len == 0 ? DEFAULT_CLASS : list.get(0).getClass();
    // Example: for [A1, A2, B], where A1 and A2 share class A, both are XmlObjects and B is an
    // XmlObject but not an A, the target falls from A to XmlObject; were B a String it would fall
    // to Object. Once it is Object it stays Object, since every element is an instance of Object.
    for (int i = 1; i < len; ++i)
      if (!target.isInstance(list.get(i)))
        target = XmlObject.class.isAssignableFrom(target) && list.get(i) instanceof XmlObject ? XmlObject.class : Object.class;
    return list.toArray((Object[])Array.newInstance(target, len));
  }
  
  
  /**
   * Builds an empty document of the service's primary schema type and wraps it in the same proxy
   * and data graph form as query results, ready to be filled in and submitted.
   */
  public DataObject createRootDataObject()
    throws SDOMediatorException
  {
    DataObject root = null;
    try {
      XmlOptions options = new XmlOptions();
      SchemaType st = getSchemaTypeCache().getPrimarySchemaType(getMetadataServer(), this.xdsName);
      options.setDocumentType(st);
      XmlObject xObj = XmlObject.Factory.newInstance(options);
      ProxyDO mydelegate = new ProxyDO(xObj);

      
      root = (DataObject)Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class[] { DataObject.class, XmlObject.class, XmlObjectWrapper.class }, mydelegate);
      
      ((XmlObjectWrapper)root).setRootWrapper((XmlObjectWrapper)root);
      
      ((XmlObjectWrapper)root).setWrapper(xObj, (XmlObjectWrapper)root);
      
      DataGraphImpl dg = new DataGraphImpl((XmlObject)root);
      dg.setInputStreamArray(getSchemaTypeCache().getSchemaStreams(st));
    } catch (RemoteException e) {
      throw new SDOMediatorException(e);
    }
    catch (MetadataException e) {
      throw new SDOMediatorException(e);
    } catch (XmlException e) {
      throw new SDOMediatorException(e);
    }
    return root;
  }

  /**
   * Asks the server to drop cached results for the function named by service and function, at the
   * given arity, and returns the server's answer.
   */
  public boolean clearResultCache(String function, int arity)
    throws SDOMediatorException
  {
    try
    {
      connect();
      return this.dspServer.cleanFunctionCache(new QName(this.xdsName, function), arity);
    }
    catch (RemoteException e) {
      throw new SDOMediatorException(e);
    } catch (QueryException e) {
      throw new SDOMediatorException(e.unwrap());
    }
  }

  private Metadata getMetadataServer()
    throws SDOMediatorException
  {
    try
    {
      if (this.metadataServer == null) {
        // JNDI name built from the application name, e.g. appName "shop" gives
        // "com.bea.ld.apps.shop.metadata".
        Object homeObj = this.context.lookup("com.bea.ld.apps." + this.appName + ".metadata");

        MetadataHome mdHome = (MetadataHome)PortableRemoteObject.narrow(homeObj, MetadataHome.class);

        // The field is set only after create succeeds, so after a failure the next call tries the
        // lookup again.
        this.metadataServer = mdHome.create();
      }
      return this.metadataServer;
    } catch (NamingException e) {
      throw new SDOMediatorException(e);
    } catch (RemoteException e) {
      throw new SDOMediatorException(e);
    }
    catch (CreateException e) {
      throw new SDOMediatorException(e);
    }
  }

  /**
   * Package-private; only creates a cache when no constructor supplied one.
   */
  SchemaTypeCache getSchemaTypeCache()
  {
    if (this.schemaTypeCache == null) {
      this.schemaTypeCache = new SchemaTypeCache();
    }
    return this.schemaTypeCache;
  }

  protected static FunctionParameters convertArgsToFunctParams(Object[] args)
  {
    FunctionParameters functParams = null;

    // Null or empty args return null rather than an empty FunctionParameters.
    int argsSize = args == null ? 0 : args.length;

    if (argsSize > 0) {
      functParams = new FunctionParameters();
      for (int i = 0; i < argsSize; ++i) {
        if ((args[i] instanceof XmlObject)) {
          XmlOptions options = new XmlOptions();
          // Saves the outer element as well, so the server receives the argument's own element tag
          // and not just its contents.
          options.setSaveOuter();
          functParams.setElement(i, ((XmlObject)args[i]).xmlText(options), true);
        }
        else {
          // Any argument that is not an XmlObject, null included, is passed by position as a plain
          // object.
          functParams.setObject(i, args[i]);
        }
      }
    }

    return functParams;
  }


}
