/*
 * Part of the stand-in for the data service server: the audit record of one call, and the
 * DataServiceAuditImpl holding it, which only this package may fill.
 */
package com.bea.ld.server.audit;

import com.bea.ld.DSPAuditRecord;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CallRecord implements DSPAuditRecord, Serializable {

  private static final long serialVersionUID = 1L;

  private final String type;
  private final Map properties;

  /**
   * Property names start with the record type, as in "evaluation/function".
   */
  public CallRecord(String type, LinkedHashMap properties) {
    this.type = type;
    this.properties = properties;
  }

  public static DataServiceAuditImpl audit(CallRecord record) {
    DataServiceAuditImpl audit = new DataServiceAuditImpl();
    audit.add(record);
    return audit;
  }

  public String getRecordType() {
    return type;
  }

  public Map getAuditProperties() {
    return properties;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("\n<").append(type).append('>');
    for (Iterator it = properties.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      sb.append("<property name=\"").append(e.getKey()).append("\">")
        .append(String.valueOf(e.getValue()).replaceAll("&", "&amp;").replaceAll("<", "&lt;"))
        .append("</property>");
    }
    return sb.append("</").append(type).append('>').toString();
  }
}
