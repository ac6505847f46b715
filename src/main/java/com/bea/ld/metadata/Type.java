/*
 * Describes the type of a metadata node: kind names with matching integer indices, quantifier
 * codes, a qualified name, the schema references behind it, and checks for whether it is a
 * built-in XML, XML Schema, XQuery or SOAP type.
 */
package com.bea.ld.metadata;

import java.util.Collection;

import javax.xml.namespace.QName;

public interface Type extends Node {
  public static final String ATOMIC = "atomic";
  public static final String ATTRIBUTE = "attribute";
  public static final String COMMENT = "comment";
  public static final String DOCUMENT_NODE = "document-node";
  public static final String ELEMENT = "element";
  public static final String EMPTY = "empty";
  public static final String ITEM = "item";
  public static final String NODE = "node";

  public static final String PROCESSING_INSTRUCTION = "processing-instruction";

  public static final String TEXT = "text";
  public static final String RESERVED = "_reserved_";

  public static final String ANYTYPE = "anyType";
  public static final String ANYSIMPLETYPE = "anySimpleType";
  public static final String UNTYPED = "untyped";
  public static final String UNTYPED_ATOMIC = "untypedAtomic";

  /**
   * Position in this array is the kind index, so KIND_ARRAY[ELEMENT_KIND] is "element" at index 3.
   * Index 9 holds RESERVED, which has no matching *_KIND constant, which is why ATOMIC_KIND is 10
   * rather than 9. Adding or reordering entries shifts every later index.
   */
  public static final String[] KIND_ARRAY = { ATTRIBUTE, COMMENT, DOCUMENT_NODE,
      ELEMENT, EMPTY, ITEM, NODE, PROCESSING_INSTRUCTION, TEXT, RESERVED,
      ATOMIC, ANYTYPE, ANYSIMPLETYPE, UNTYPED, UNTYPED_ATOMIC };

  public static final int ATTRIBUTE_KIND = 0;
  public static final int COMMENT_KIND = 1;
  public static final int DOCUMENT_NODE_KIND = 2;
  public static final int ELEMENT_KIND = 3;
  public static final int EMPTY_KIND = 4;
  public static final int ITEM_KIND = 5;
  public static final int NODE_KIND = 6;
  public static final int PROCESSING_INSTRUCTION_KIND = 7;
  public static final int TEXT_KIND = 8;
  public static final int ATOMIC_KIND = 10;
  public static final int ANYTYPE_KIND = 11;
  public static final int ANYSIMPLETYPE_KIND = 12;
  public static final int UNTYPED_KIND = 13;
  public static final int UNTYPED_ATOMIC_KIND = 14;
  /**
   * ZERO through STAR form a separate code set from 0 to 4 that overlaps the kind indices, so a
   * bare int does not say which set it belongs to.
   */
  public static final int ZERO = 0;
  public static final int ONE = 1;
  public static final int QUES = 2;
  public static final int PLUS = 3;
  public static final int STAR = 4;

  public char getKind();

  public QName getQName();

  public int getQuantifier();

  public String getSchemaLocator();

  public SchemaRef getPrimarySchemaRef();

  public Collection getSchemaRefs();

  public boolean isBuiltInXMLType();

  public boolean isBuiltInXMLSchemaType();

  public boolean isBuiltInXQueryType();

  public boolean isBuiltInSOAPType();

}
