/*
 * Stand-in for the data service server bean, which cannot be had here. It answers over the items
 * its home keeps in memory: read functions select the items whose child elements match the
 * parameters and apply the FilterXQuery; procedures remove the items they match and answer the
 * count; submit replaces or adds the roots of data graphs by their key. Read results are cached
 * per function and parameters until cleanFunctionCache. With RETURN_DATA_SERVICE_AUDIT the
 * answer carries an audit with one record of the call.
 */
package com.bea.ld.standin;

import com.bea.dsp.SubmitResult;
import com.bea.ld.FunctionParameters;
import com.bea.ld.ParameterBindings;
import com.bea.ld.QueryAttributes;
import com.bea.ld.QueryException;
import com.bea.ld.QueryResult;
import com.bea.ld.Server;
import com.bea.ld.dsmediator.DataServiceException;
import com.bea.ld.filter.FilterXQuery;
import com.bea.ld.metadata.Function;
import com.bea.ld.metadata.Key;
import com.bea.ld.server.QueryResultImpl;
import com.bea.ld.server.QueryResults;
import com.bea.ld.server.audit.CallRecord;
import com.bea.ld.server.audit.DataServiceAuditImpl;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RepositoryServer extends StandInBean implements Server {
  static final String SDO = "commonj.sdo";

  private final RepositoryServerHome home;

  RepositoryServer(RepositoryServerHome home) {
    super(home);
    this.home = home;
  }

  public QueryResult executeFunction(QName function, FunctionParameters parameters, QueryAttributes attributes, FilterXQuery filter) throws QueryException {
    return evaluate(function, parameters, attributes, filter, false);
  }

  public QueryResult executeProcedure(QName function, FunctionParameters parameters, QueryAttributes attributes, FilterXQuery filter) throws QueryException {
    return evaluate(function, parameters, attributes, filter, true);
  }

  private QueryResult evaluate(QName name, FunctionParameters parameters, QueryAttributes attributes, FilterXQuery filter, boolean procedure) throws QueryException {
    int arity = ParameterBindings.count(parameters);
    LinkedHashMap properties = new LinkedHashMap();
    properties.put("evaluation/function", name);
    properties.put("evaluation/arity", Integer.valueOf(arity));
    CallRecord record = new CallRecord("evaluation", properties);
    synchronized (home) {
      try {
        DataServiceCollection collection = home.repository.collection(name.getNamespaceURI() + ".ds");
        Function function = collection == null ? null : collection.getFunction(name, arity);
        if (function == null)
          throw new IllegalArgumentException("No function " + name + " of arity " + arity);
        if ((function.getKind() == Function.HAS_SIDE_EFFECTS) != procedure)
          throw new IllegalArgumentException(name + (procedure ? " is not a procedure" : " is a procedure"));
        String[] names = new String[arity];
        String[] values = new String[arity];
        for (int i = 0; i < arity; i++) {
          names[i] = function.getParameterNames()[i].getLocalPart();
          values[i] = ParameterBindings.text(parameters, i);
        }
        List store = (List) home.items.get(collection.getLocator());
        QueryResultImpl result;
        // Unlike the real server, which runs the procedure's own body, a procedure here does no
        // more than delete the matching in-memory items and answer their count.
        if (procedure) {
          int removed = 0;
          for (Iterator it = store.iterator(); it.hasNext(); ) {
            if (Items.matches(Items.parse((String) it.next()), names, values)) {
              it.remove();
              removed++;
            }
          }
          result = QueryResults.simple(String.valueOf(removed), "integer");
        } else {
          String key = cacheKey(name, arity) + Arrays.asList(values);
          boolean current = attributes != null && attributes.featureEnabled(QueryAttributes.GET_CURRENT_DATA);
          List selected = current ? null : (List) home.cache.get(key);
          // The function's own XQuery body is never evaluated here, unlike the real server. Only
          // the stored items and the FilterXQuery shape the answer.
          if (selected == null) {
            selected = Items.select(store, names, values);
            if (!current)
              home.cache.put(key, selected);
          }
          result = QueryResults.items(Items.apply(selected, filter));
        }
        properties.put("evaluation/items", Integer.valueOf(result.getItems().length));
        if (audited(attributes))
          result.setExtraData(QueryAttributes.RETURN_DATA_SERVICE_AUDIT, CallRecord.audit(record));
        return result;
      } catch (Exception e) {
        properties.put("evaluation/error", e.getMessage());
        throw new QueryException(e.getMessage(), audited(attributes) ? CallRecord.audit(record) : null);
      }
    }
  }

  private static String cacheKey(QName function, int arity) {
    return function + "/" + arity;
  }

  private static boolean audited(QueryAttributes attributes) {
    return attributes != null && attributes.featureEnabled(QueryAttributes.RETURN_DATA_SERVICE_AUDIT);
  }

  public boolean cleanFunctionCache(QName function, int arity) {
    synchronized (home) {
      String prefix = cacheKey(function, arity) + "[";
      boolean cleaned = false;
      for (Iterator it = home.cache.keySet().iterator(); it.hasNext(); ) {
        if (((String) it.next()).startsWith(prefix)) {
          it.remove();
          cleaned = true;
        }
      }
      return cleaned;
    }
  }

  /**
   * Each string is an sdo:datagraph element holding a root of the data service. All roots are
   * checked for their key before any is stored; a root without a key value fails with a
   * RemoteException whose detail is a DataServiceException with the reason NO_PKEY_VALUE.
   */
  public SubmitResult submit(String[] dataGraphs, String dataServiceName, QueryAttributes attributes) throws QueryException, RemoteException {
    LinkedHashMap properties = new LinkedHashMap();
    properties.put("update/dataservice", dataServiceName);
    properties.put("update/roots", Integer.valueOf(dataGraphs.length));
    CallRecord record = new CallRecord("update", properties);
    DataServiceAuditImpl audit = audited(attributes) ? CallRecord.audit(record) : null;
    synchronized (home) {
      DataServiceCollection collection = home.repository.collection(dataServiceName + ".ds");
      if (collection == null)
        throw new QueryException("No data service " + dataServiceName, audit);
      if (collection.getKeys().isEmpty())
        throw failure(DataServiceException.NO_PKEY_DEF, dataServiceName, audit);
      Key key = (Key) collection.getKeys().iterator().next();
      Element[] roots = new Element[dataGraphs.length];
      Properties[] keys = new Properties[dataGraphs.length];
      for (int i = 0; i < dataGraphs.length; i++) {
        Element graph;
        try {
          graph = Items.parse(dataGraphs[i]);
        } catch (IllegalArgumentException e) {
          throw new QueryException(e.getMessage(), audit);
        }
        if (!SDO.equals(graph.getNamespaceURI()) || !"datagraph".equals(graph.getLocalName()))
          throw new QueryException("Not a data graph: " + graph.getNodeName(), audit);
        for (Node n = graph.getFirstChild(); n != null && roots[i] == null; n = n.getNextSibling())
          if (n instanceof Element)
            roots[i] = (Element) n;
        keys[i] = new Properties();
        for (Iterator it = key.getFields().iterator(); it.hasNext(); ) {
          String field = (String) it.next();
          String value = roots[i] == null ? "" : Items.fieldText(roots[i], field).trim();
          if (value.length() == 0)
            throw failure(DataServiceException.NO_PKEY_VALUE, field, audit);
          keys[i].setProperty(field, value);
        }
      }
      List store = (List) home.items.get(collection.getLocator());
      // Unlike the real server, nothing reaches a data source here. The change lands only in the
      // list that this home holds in memory, so every bean of the same home sees it and it is gone
      // once the home is.
      for (int i = 0; i < roots.length; i++) {
        String text = Items.text(roots[i]);
        int at = indexOf(store, key, keys[i]);
        if (at < 0)
          store.add(text);
        else
          store.set(at, text);
      }
      return new SubmitResult(keys, audit);
    }
  }

  private static int indexOf(List store, Key key, Properties values) {
    for (int i = 0; i < store.size(); i++) {
      Element item = Items.parse((String) store.get(i));
      boolean same = true;
      for (Iterator it = key.getFields().iterator(); it.hasNext() && same; ) {
        String field = (String) it.next();
        same = Items.fieldText(item, field).trim().equals(values.getProperty(field));
      }
      if (same)
        return i;
    }
    return -1;
  }

  private static RemoteException failure(String reason, String subject, DataServiceAuditImpl audit) {
    DataServiceException detail = new DataServiceException(reason);
    detail.setDataServiceAudit(audit);
    return new RemoteException(reason + ": " + subject, detail);
  }
}
