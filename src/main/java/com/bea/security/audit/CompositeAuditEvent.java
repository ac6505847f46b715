/*
 * Structured audit event made of several records, listable in full or by type.
 */
package com.bea.security.audit;

import java.util.List;

public interface CompositeAuditEvent extends StructuredAuditEvent {
  List getAllRecords();

  List getRecords(String type);

}
