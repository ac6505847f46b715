package com.bea.dsp;

import com.bea.ld.DataServiceAudit;

import java.io.Serializable;
import java.util.Properties;

/**
 * What a submit gives back: for each submitted data graph, the key properties of its root, and
 * the audit of the call when one was asked for.
 */
public final class SubmitResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Properties[] keyProperties;
  private final DataServiceAudit audit;

  public SubmitResult(Properties[] keyProperties, DataServiceAudit audit)
  {
    this.keyProperties = keyProperties;
    this.audit = audit;
  }

  public Properties[] getKeyProperties()
  {
    return this.keyProperties;
  }

  public DataServiceAudit getDataServiceAudit()
  {
    return this.audit;
  }
}
