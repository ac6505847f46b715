/*
 * Audit record contract: a type name plus a map of named properties.
 */
package com.bea.security.audit;

import java.util.Map;

public interface AuditRecord {
  String getRecordType();

  Map getAuditProperties();
}
