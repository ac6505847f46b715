/*
 * Query result that keeps its XML items through XmlDataImpl and also holds a map of extra data.
 * setExtraData stores values under fixed keys, and the getters read them back and cast them.
 */
package com.bea.ld.server;

import com.bea.ld.DataServiceAudit;
import com.bea.ld.QueryResult;
import com.bea.ld.XmlData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class QueryResultImpl extends XmlDataImpl implements QueryResult,
    Serializable {

  static final long serialVersionUID = 3L;

  /**
   * A getter returns null until setExtraData has stored its key. It throws ClassCastException if
   * the value stored under that key has another type.
   */
  private final Map data = new HashMap();

  /**
   * Key under which getItemTypes expects a String array.
   */
  final static String SIMPLE_LOCALNAMES = "simple_localnames";

  QueryResultImpl(String[] result) {
    super(result);
  }

  public XmlData getSchema() {
    return (XmlData) data.get("return_structural_type");
  }

  public XmlData getNonStructuralSchema() {
    return (XmlData) data.get("return_toplevel_type");
  }

  public XmlData getQueryPlan() {
    return (XmlData) data.get("return_query_plan");
  }

  public DataServiceAudit getDataServiceAudit() {
    return (DataServiceAudit) data.get("return_data_service_audit");
  }

  public String[] getItemTypes() {
    return (String[]) data.get(SIMPLE_LOCALNAMES);
  }

  public void setExtraData(String key, Object value) {
    data.put(key, value);
  }
}
