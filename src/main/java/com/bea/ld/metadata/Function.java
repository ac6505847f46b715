package com.bea.ld.metadata;

import org.apache.xmlbeans.XmlObject;

import javax.xml.namespace.QName;

/**
 * <p>
 * An interface that provides methods for retrieving the attributes
 * of an XDSL function.
 * <p>
 *
 * @see FunctionCollection#getFunctions
 */
public interface Function extends PhysicallyClassifiable, EntityNode {

  /**
   * Reference to an (XQuery) function. A read-access function.
   * returns the same kind of items every time       <br/>
   * doesn't use navigation functions                <br/>
   * doesn't update anything
   */
  public static final char READ = 0;

  /**
   * Reference to an (XQuery) function. A navigation-dependent function.
   * uses/is-sensitive to declared navigation functions
   */
  public static final char NAVIGATE = 1;

  /**
   * Reference to an (XQuery) function. A side-effect function. Don't call
   * more than one of these, or with NAVIGATE (weak update).
   */
  public static final char PRIVATE = 2;

  /**
   * Reference to an (XQuery) function that's read from an external XQuery
   * library.  Submodule-imported functions are considered private,
   * though some of them are read-external functions.
   */
  public static final char LIBRARY = 3;

  /**
   * (XQuery) function is unpure, but we don't know whether or how it changes
   * things.  Safest thing to do is to only call it once per query, and
   * isolate navigation functions from it.
   */
  public static final char HAS_SIDE_EFFECTS = 4;

  /**
   * (XQuery) function kind is unknown.
   */
  public static final char UNKNOWN = 'd';

  /**
   * Returns the name associated with this Function..
   *
   * @return Name associated with this Function.
   */
  public QName getQName();

  /**
   * Returns the kind of the function.
   *
   * @return The kind of function is one of
   *   <tt>READ</tt>, <tt>NAVIGATE</tt>, <tt>PRIVATE</tt>,
   *   <tt>LIBRARY</tt>, <tt>HAS_SIDE_EFFECTS</tt>, or <tt>UNKNOWN</tt>.
   */
  public char getKind();

  /**
   * Returns whether or not this Function is an external function.
   *
   * <p>An external function is one of the following:</p>
   * <ul>
   *   <li>implemented externally in Java</li>
   *   <li>read from an external XQuery library</li>
   *   <li>defined in an XQuery function collection, the text of the function
   *   is not included</li>
   * </ul>
   * @return true if this Function is an external function.
   */
  public boolean isExternal();

  /**
   * Returns a reference to this Function.
   *
   * @return a reference to this Function.
   *
   * @see FunctionRef
   */
  public FunctionRef getRef();

  /**
   * Returns the locator for the function collection with which this Function is
   * associated.
   *
   * @return the locator for the associated function collection.
   */
  public String getFunctionCollectionId();

  /**
   * Returns a reference to the FunctionCollection associated with this
   * Function, if one exists.
   *
   * @return a reference to the associated FunctionCollection, or null.
   *
   * @see FunctionCollectionRef
   */
  public FunctionCollectionRef getFunctionCollectionRef();

  /**
   * Returns the number of arguments for the function parameter.
   *
   * @return the number of parameters.
   */
  public int getArity();

  /**
   * Returns an array of QNames consisting of parameter names for the
   * function and the order in which they occur. If the function has no
   * parameters, this method returns an array of length zero.
   *
   * @return an array of QNames consisting of parameter names in order of
   * occurrences; or an array of length zero if the function has no parameters.
   */
  public QName[] getParameterNames();

  /**
   * Returns an array of parameter types for the function and the order
   * in which they occur. If the function has no parameters,
   * this methods returns an array of length zero.
   *
   * @return an array of parameter types in order of occurrences;
   *   or an array of length zero if the function has no parameters.
   */
  public Type[] getParameterTypes();

  /**
   * Returns the return type of this function.
   *
   * @return the return type of this function.
   */
  public Type getReturnType();

  /**
   * Returns the function body.
   *
   * @return the function body.
   */
  public String getBody();

  /**
   * Annotation returns the documentation for an xsd2xds or lq2xds-generated
   * read function else null.
   *
   * @return an XMLObject.
   */
  public XmlObject getAnnotation();

}
