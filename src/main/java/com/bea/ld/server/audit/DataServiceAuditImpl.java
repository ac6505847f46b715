/*
 * Collects DSPAuditRecord objects in insertion order through the package-private add and answers
 * queries over them. It can return all records, records of one type, property values by id, or an
 * XML-like dump that wraps each record's toString in an AuditEvent element. Each query builds a
 * new list or array, so callers cannot change the stored list.
 */
package com.bea.ld.server.audit;

import com.bea.ld.DSPAuditRecord;
import com.bea.ld.DataServiceAudit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataServiceAuditImpl implements DataServiceAudit, Serializable {

  private static final long serialVersionUID = 1L;

  private final ArrayList _records = new ArrayList();

  public List getAllRecords() {
    ArrayList al = new ArrayList();
    if (_records.isEmpty())
      return al;
    Iterator i = _records.iterator();
    while (i.hasNext()) {
      DSPAuditRecord dar = (DSPAuditRecord) i.next();
      al.add(dar);
    }
    return al;
  }

  public List getRecords(String type) {
    ArrayList al = new ArrayList();
    if (_records.isEmpty())
      return al;
    Iterator i = _records.iterator();
    while (i.hasNext()) {
      DSPAuditRecord dar = (DSPAuditRecord) i.next();
      // The type match ignores case. A record whose getRecordType returns null throws
      // NullPointerException here.
      if (dar.getRecordType().equalsIgnoreCase(type))
        al.add(dar);
    }
    return al;
  }

  public Object[] getProperty(String id) {
    // An empty store yields a zero-length String array. Otherwise the result is an Object array,
    // which is empty if nothing matched.
    if (_records.isEmpty())
      return new String[0];
    ArrayList al = new ArrayList();
    Iterator i = _records.iterator();
    while (i.hasNext()) {
      DSPAuditRecord dar = (DSPAuditRecord) i.next();
      // A record is searched only if its type is a prefix of id, so a record of type "query" is
      // checked for id "query_user" but not for "user_query". Within that record, only the
      // property whose key equals id exactly contributes, giving at most one value per record.
      if (id.indexOf(dar.getRecordType()) == 0) {
        Map m = dar.getAuditProperties();
        Set keys = m.keySet();
        Iterator ksi = keys.iterator();
        while (ksi.hasNext()) {
          String name = (String) ksi.next();
          if (name.equals(id)) {
            al.add(m.get(name));
            break;
          }
        }
      }
    }
    return al.toArray();
  }

  public String getVersion() {
    return "2.1";
  }

  public String toString() {
    if (_records.isEmpty())
      return "<AuditEvent/>";
    StringBuffer sb = new StringBuffer();
    sb.append("<AuditEvent>");
    Iterator i = _records.iterator();
    while (i.hasNext()) {
      DSPAuditRecord m = (DSPAuditRecord) i.next();
      sb.append(m.toString());
    }
    // The closing tag follows a newline. With no records, the short form <AuditEvent/> is returned
    // instead.
    sb.append("\n</AuditEvent>");
    return sb.toString();
  }

  void add(DSPAuditRecord qar) {
    this._records.add(qar);
  }
}
