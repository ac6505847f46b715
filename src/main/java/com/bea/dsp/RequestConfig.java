package com.bea.dsp;

import com.bea.ld.DataServiceAudit;
import com.bea.ld.QueryAttributes;
import com.bea.ld.filter.FilterXQuery;

/**
 * RequestConfig consists of 1)the filter that represent the query plan;
 * 2)flags to be set in a query request. These flags stands for
 * extra information client can {send to or retrieve from a data service} or
 * {set query plan to get updateable result or to preserve user CPR in querying result}
 *
 * Each client query request to a data service can associate with a RequestConfig
 * object instance by the flags it encapsulated.
 */
public final class RequestConfig
{
  /* enable only the query compilation */
  public static final String COMPILE_ONLY = "compile_only";

  /* force the query to be compiled */
  public static final String FORCE_COMPILE = "force_compile";

  /* do not cache the query plan */
  public static final String DO_NOT_CACHE_QUERY_PLAN = "do_not_cache_query_plan";

  /* return data service audit record along with the query result */
  public static final String RETURN_DATA_SERVICE_AUDIT = "return_data_service_audit";

  /* return additional properties relevant data source audit */
  public static final String RETURN_AUDIT_PROPERTIES = "return_audit_properties";

  /* get the current source data for a query */
  public static final String GET_CURRENT_DATA = "get_current_data";

  /* refresh the cache at the time of the next read */
  public static final String REFRESH_CACHE_EARLY = "refresh_cache_early";

  /* file name in which the result should be written */
  public static final String OUTPUT_FILENAME = "output_filename";

  /* request processing timeout */
  public static final String TIMEOUT = "timeout";

  /**
   * Holds every flag and named value for the request. It is final and built in the constructor, so
   * it is never null and every accessor below delegates to this one object.
   */
  private final QueryAttributes attributes;
  private FilterXQuery filter;
  private DataServiceAudit audit;

  /**
   * Sets up an empty RequestConfig object.
   *
   */
  public RequestConfig()
  {
    filter = null;
    audit = null;
    attributes = new QueryAttributes();
  }

  /**
   * enable the flag(specified by this flag name) on client side
   *
   * @param flag the flag name
   */
  public RequestConfig enableFeature(String flag)
  {
    this.attributes.enableFeature(flag);

    // Returning this lets calls chain, e.g. new
    // RequestConfig().enableFeature(COMPILE_ONLY).setIntegerAttribute(TIMEOUT, 30). disableFeature
    // returns void, so it cannot sit inside such a chain.
    return this;
  }

  /**
   * disable the flag(specified by this flag name) on client side
   *
   * @param flag  the flag name
   */
  public void disableFeature(String flag)
  {
    this.attributes.disableFeature(flag);
  }

  /**
   * test if the flag is enabled on client side
   *
   * @param flag the flag name
   */
  public boolean featureEnabled(String flag)
  {
    return this.attributes.featureEnabled(flag);
  }

  /**
   * set special flag value(in String form); the name specify which field to fix flag inserting value
   *
   * @param name the flag name
   * @param value the string value
   */
  public RequestConfig setStringAttribute(String name, String value)
  {
    // A later call with the same name replaces the stored value.
    this.attributes.setAttribute(name, value);

    return this;
  }

  /**
   * get the value specified by the name(must be in String type)
   *
   * @param name the flag name
   */
  public String getStringAttribute(String name)
  {
    return this.attributes.getAttribute(name);
  }

  /**
   * set values in array form(of the same type, in String form too) specified by the name
   *
   * @param name the flag name
   * @param value the string value
   */
  public RequestConfig setStringArrayAttribute(String name, String[] value)
  {
    this.attributes.setStringArrayAttribute(name, value);

    return this;
  }

 /**
  * get values(of the same type, in String form too) specified by the name
  *
  * @param name the flag name
  */
  public String[] getStringArrayAttribute(String name)
  {
    return this.attributes.getStringArrayAttribute(name);
  }

  /**
    * set the int value specified by the name
    *
    * @param name the flag name
    * @param value the int value
    */
  public RequestConfig setIntegerAttribute(String name, int value)
  {
    this.attributes.setIntegerAttribute(name, value);

    return this;
  }

 /**
   * get the int value specified by the name
   *
   * @param name the flag name
   */
  public int getIntegerAttribute(String name)
  {
    return this.attributes.getIntegerAttribute(name);
  }

  /**
   * assign a query plan to this instance
   *
   * @param filter the query plan assigned
   */
  public void setFilter(FilterXQuery filter)
  {
    // Replaces any earlier filter. Passing null leaves the request with no query plan.
    this.filter = filter;
  }

  /**
   * the same as setFilter, different name.
   *
   * @param filter the query plan
   */
  public RequestConfig assignFilter(FilterXQuery filter)
  {
    // Same effect as setFilter, but returns this so it can be chained.
    this.filter = filter;

    return this;
  }

  /**
   * retrieve the query plan
   *
   * @return the query plan assigned/kept
   */
  public FilterXQuery getFilter()
  {
    return this.filter;
  }

  /**
   * Retrieve the QueryAttributes object stored in this RequestConfig.
   *
   * @return the QueryAttributes object
   */
  public QueryAttributes retrieveQueryAttributes()
  {
    // Returns the live object held here, so flags set through it are seen by featureEnabled and
    // the getters, and the reverse.
    return this.attributes;
  }

  /**
   * return the DataServiceAudit for this RequestConfig
   *
   */
  public DataServiceAudit retrieveDataServiceAudit()
  {
    // Null until assignDataServiceAudit is called. The constructor starts it at null.
    return this.audit;
  }

  /**
   * assign the DataServiceAudit for this RequestConfig
   *
   * @param audit the DataServiceAudit
   */
  public void assignDataServiceAudit(DataServiceAudit audit)
  {
    this.audit = audit;
  }
}
