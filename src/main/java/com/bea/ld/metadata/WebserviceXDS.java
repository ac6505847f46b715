/*
 * Data service backed by a web service, exposing its WSDL.
 */
package com.bea.ld.metadata;

public interface WebserviceXDS extends XDS {
  public String getWsdl();
}
