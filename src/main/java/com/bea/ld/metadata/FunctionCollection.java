package com.bea.ld.metadata;

import org.apache.xmlbeans.XmlObject;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * <p>
 * An interface that provides methods for retrieving attributes of, and
 * information about, a function collection to which this function belongs.
 * </p>
 *
 * @see Function#getFunctionCollectionId
 */
public interface FunctionCollection extends PhysicallyClassifiable, EntityNode {
  /**
   * A function collection read from a relational database metadata store.
   */
  public static final char RELATIONAL_XDS = 0;

  /**
   * A function collection read from a webService metadata store.
   */
  public static final char WEBSERVICE_XDS = 1;

  /**
   * A function collection read from a javaFunction metadata store.
   */
  public static final char JAVA_FUNCTION_XDS = 2;

  /**
   * A function collection read from a userDefinedView metadata store.
   */
  public static final char USER_DEFINED_VIEW_XDS = 3;

  /**
   * A function collection read from a delimitedFile metadata store.
   */
  public static final char DELIMITED_FILE_XDS = 4;

  /**
   * A function collection read from a XmlFile metadata store.
   */
  public static final char XML_FILE_XDS = 5;

  /**
   * A marker for a library of auxiliary functions.
   */
  public static final char AUX_FUNCTION_LIB = 10;

  /**
   * A function collection of unknown kind.
   */
  public static final char UNKNOWN = 'd';

  /**
   * Generic logical kind.
   */
  public static final char GENERIC_LOGICAL   = 0;

  /**
   * Generic physical kind.
   */
  public static final char GENERIC_PHYSICAL  = 1;

  /**
   * Generic auxiliary kind.
   */
  public static final char GENERIC_AUXILIARY = 2;

  /**
   * Generic unknown kind.
   */
  public static final char GENERIC_UNKNOWN = 3;

  /**
   * Indexed by the GENERIC_* constants, so the entry order must stay in step with their values:
   * GENERIC_KINDS[GENERIC_PHYSICAL] is "physical" and GENERIC_KINDS[GENERIC_UNKNOWN] is "unknown".
   * Index it only with a getGenericKind() result. The getKind() codes reuse some of the same
   * numbers (RELATIONAL_XDS and GENERIC_LOGICAL are both 0), so a getKind() value can name the
   * wrong label here. UNKNOWN is 'd' (100) and AUX_FUNCTION_LIB is 10, both past the last index,
   * so they throw ArrayIndexOutOfBoundsException. The final modifier fixes only the array
   * reference; its elements can still be assigned, and any such write changes the label every
   * reader sees. The strings and their order match SearchResultElement.KINDS.
   */
  public static final String[] GENERIC_KINDS = {
   "logical", "physical", "auxiliary", "unknown"};

  /**
   * Returns the classification type for this function collection.
   *
   * @return the classification type for this function collection.
   * The value returned will be one of the following:
   * <pre>
   * RELATIONAL_XDS          (0)
   * WEBSERVICE_XDS          (1)
   * JAVA_FUNCTION_XDS       (2)
   * USER_DEFINED_VIEW_XDS   (3)
   * DELIMITED_FILE_XDS      (4)
   * XML_FILE_XDS            (5)
   * UNKNOWN               ('d')
   * AUX_FUNCTION_LIB       (10)
   *</pre>
   */
  public char getKind();

  /**
   * Returns the generic kind for this function collection.
   *
   * @return the generic kind for this function collection.
   */
  public char getGenericKind();

  /**
   * Returns the date for when this function collection
   * was last modified.
   *
   * @return the date for when this function collection was last modified.
   */
  public Calendar getModificationDate();

  /**
   * Returns a <tt>Map</tt> whose keys are namespace prefixes and whose
   * corresponding value is the namespace IRI for this XDS.
   *
   * <p>If there are no namespaces associated with this function collection, then
   * a <tt>Map</tt> of length zero (0) is returned.</p>
   *
   * <p>The map returned cannot be modified.</p>
   *
   * @return a <tt>Map</tt> whose keys are namespace prefixes and whose
   * corresponding values are the namespace IRI associated with this
   * function collection.
   */
  public Map getNamespaces();

  /**
   * Returns a <tt>Map</tt> of entries associated with the Schemas from which
   * this function collection is defined. Each entry in the map is a key-value-pair
   * where the key is a PrimarySchema locator and the corresponding value
   * is a <tt>PrimarySchema</tt> object.
   *
   * <p>If this function collection is not defined using XSD Schemas, then the returned
   * Map is not null, but is of length zero (0). The map returned cannot be
   * modified.</p>
   *
   * @return a map of <tt>PrimarySchema</tt> objects with which this function
   * collection is associated.
   *
   * @see PrimarySchema
   * @see PrimarySchemaRef
   */
  public Map getSchemas();

  /**
   * Returns a <tt>Map</tt> of entries associated with the Schemas from which this
   * function collection is defined. Each entry in the map is a key-value-pair
   * where the key is a Schema locator and the corresponding value is a
   * <tt>PrimarySchemaRef</tt> object.
   *
   * <p>If this function collection is not defined using XSD Schemas, then
   * the returned Map is not null, but is of length zero (0). The map returned
   * cannot be modified.</p>
   *
   * @return a map of <tt>PrimarySchemaRef</tt> with which this function
   * collection is associated.
   *
   * @see PrimarySchemaRef
   */
  public Map getSchemaRefs();

  /**
   * Annotation returns the documentation for an xsd2xds or lq2xds-generated
   * XDS otherwise null.
   *
   * @return an XMLObject.
   */
  public XmlObject getAnnotation();

  /**
   * Returns a <tt>Collection</tt> that consists of all the functions located in this
   * function collection. If this function collection has no functions, the
   * <tt>Collection</tt> returned is not null and is of length zero (0). The
   * collection returned cannot be modified.
   *
   * <p><strong>Note:</strong> In the cases of function collections of kind <tt>DELIMITED_FILE_XDS</tt>
   * file, the functions returned will be functions derived from the XDS independent of
   * the file data itself. It does not return the data of the file represents.</p>
   *
   * @return <tt>Collection</tt> of functions.
   *
   * @see Function
   */
  public Collection getFunctions();

  /**
   * Returns boolean value to indicate whether this function collection is an XDS or not.
   *
   * @return TRUE if the function collection is an XDS. FALSE if otherwise.
   */
  public boolean isXDS();

  /**
   * Returns the function with the specified name and arity.
   *
   * @param name function name.
   * @param arity number of function parameters.
   *
   * @return function having the specified name and arity, if one exists.
   */
  public Function getFunction(QName name, int arity);
}
