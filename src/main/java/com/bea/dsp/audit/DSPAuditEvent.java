package com.bea.dsp.audit;

import java.util.Date;
import java.util.List;

import weblogic.security.spi.AuditEvent;

/**
 * DSPAuditEvent represents all events of interests to aqualogic data service platform.
 *
 * These events includes: data service evaluation, data service configuration, data service
 * update, sql query and metadata events.
 */
public interface DSPAuditEvent extends AuditEvent
{
  /**
   * Event type header in the serialized representation
   */
  public static final String EVENTTYPE = "DSPAudit";

  /**
   * Event format version
   */
  public static final String VERSION = "2.2";

  /**
   * Event type integer const for data service evaluation.
   */
  public static final int EVALUATION_EVENT = 0;

  /**
   * Event type string for data service evaluation.
   */
  public static final String EVALUATION_EVENT_S = "evaluation";

  /**
   * Event type integer const for data service configuration.
   */
  public static final int CONFIGURATION_EVENT = 1;

  /**
   * Event type string for data service configuration.
   */
  public static final String CONFIGURATION_EVENT_S = "configuration";

  /**
   * Event type integer const for data service update.
   */
  public static final int UPDATE_EVENT = 2;

  /**
   * Event type string for data service update.
   */
  public static final String UPDATE_EVENT_S = "update";

  /**
   * Event type integer const for sqlquery evaluation.
   */
  public static final int SQLQUERY_EVENT = 3;
  
  /**
   * Event type string for sqlquery evaluation.
   */
  public static final String SQLQUERY_EVENT_S = "sqlquery";

  /**
   * Event type integer const for metadata lookup.
   */
  public static final int METADATA_EVENT = 4;

  /**
   * Event type string for metadata lookup.
   */
  public static final String METADATA_EVENT_S = "metadata";

  /**
   * Return the version of this event.
   *
   * @return the event version
   */
  public String getVersion();

  /**
   * Return all DSP audit event records of this event.
   *
   * @return All records for this event
   */
  public List getAllRecords();

  /**
   * Returns the audit event records for the given filter.
   *
   * @param filter contains only valid filter
   * @return the list of matching audit event records
   */
  public List getRecords(String filter);

  /**
   * Returns the specified property.
   *
   * @param name the property name
   * @return array of objects holding the property
   */
  public Object[] getProperty(String name);


  /**
   * Returns the application of this event, if applicable,
   * otherwise returns null,
   */
  public String getApplication();

  /**
   * Returns the user that invoked the event, if applicable,
   * otherwise returns null,
   */
  public String getUser();

  /**
   * Returns the time for this event.
   */
  public Date getTime();

  /**
   * Returns the time stamp for this event.
   */
  public Date getTimeStamp();

  /**
   * Returns the event kind.
   */
  public int getEventKind();
}
