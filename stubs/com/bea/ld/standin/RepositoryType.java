/*
 * Part of the stand-in for the data service server's metadata repository: the type of a target
 * element, a function's return value or a parameter.
 */
package com.bea.ld.standin;

import com.bea.ld.metadata.SchemaRef;
import com.bea.ld.metadata.Type;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public class RepositoryType implements Type {
  static final String XS = "http://www.w3.org/2001/XMLSchema";
  static final String XQUERY = "http://www.w3.org/2002/08/xquery-functions";
  static final String SOAP = "http://schemas.xmlsoap.org/soap/encoding/";

  private final char kind;
  private final QName qname;
  private final int quantifier;
  private final SchemaRef schemaRef;
  private final List schemaRefs;

  /**
   * schemaRef is the schema that declares the type, or null for a built-in type.
   */
  RepositoryType(int kind, QName qname, int quantifier, SchemaRef schemaRef, Repository repository) {
    this.kind = (char) kind;
    this.qname = qname;
    this.quantifier = quantifier;
    this.schemaRef = schemaRef;
    this.schemaRefs = repository.schemaClosure(schemaRef);
  }

  public char getKind() {
    return kind;
  }

  public QName getQName() {
    return qname;
  }

  public int getQuantifier() {
    return quantifier;
  }

  public String getSchemaLocator() {
    return schemaRef == null ? null : schemaRef.getLocator();
  }

  public SchemaRef getPrimarySchemaRef() {
    return schemaRef;
  }

  /**
   * The declaring schema and every schema it depends on.
   */
  public Collection getSchemaRefs() {
    return Collections.unmodifiableList(schemaRefs);
  }

  public boolean isBuiltInXMLType() {
    return isBuiltInXMLSchemaType() || isBuiltInXQueryType();
  }

  public boolean isBuiltInXMLSchemaType() {
    return XS.equals(qname.getNamespaceURI());
  }

  public boolean isBuiltInXQueryType() {
    return XQUERY.equals(qname.getNamespaceURI());
  }

  public boolean isBuiltInSOAPType() {
    return SOAP.equals(qname.getNamespaceURI());
  }
}
