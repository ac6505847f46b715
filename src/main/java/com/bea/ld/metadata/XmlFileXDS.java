/*
 * Data service backed by an XML file, giving locators for its content and schema.
 */
package com.bea.ld.metadata;

public interface XmlFileXDS extends XDS {
  public String getXmlContentFileLocator();

  public String getXmlSchemaFileLocator();
}
