/*
 * WebLogic audit event extended with a version, property lookup by id and a timestamp.
 */
package com.bea.security.audit;

import java.util.Date;

import weblogic.security.spi.AuditEvent;

public interface StructuredAuditEvent extends AuditEvent {
  String getVersion();

  Object[] getProperty(String id);

  Date getTimeStamp();

}
