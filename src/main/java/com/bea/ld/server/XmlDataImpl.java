/*
 * Serializable holder of XML items as strings, readable either as the array or as one joined
 * string.
 */
package com.bea.ld.server;

import com.bea.ld.XmlData;

import java.io.Serializable;

class XmlDataImpl implements XmlData, Serializable {

  static final long serialVersionUID = 2L;

  private String[] xml_items = null;

  XmlDataImpl(String[] xml_items) {
    this.xml_items = xml_items;
  }

  XmlDataImpl(String xml) {
    this.xml_items = new String[] { xml };
  }

  public String getString() {
    if (xml_items == null)
      return "";
    // A null or empty array gives an empty string, and a single item is returned as is. Several
    // items are concatenated in order with no separator, so {"<a/>","<b/>"} gives "<a/><b/>".
    switch (xml_items.length) {
    case 0:
      return "";
    case 1:
      return xml_items[0];
    default:
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < xml_items.length; i++)
        buf.append(xml_items[i]);
      return buf.toString();
    }
  }

  public String[] getItems() {
    // Returns the stored array itself, so a caller's changes to it show through.
    return xml_items;
  }

}
