package com.bea.ld.metadata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;

/**
 * <p>
 * An interface that represents a reference to a node type. The
 * classification of the node determines the type of the reference implemented.
 * The classification values are described in the kind definitions.
 *</p>
 *
 * <p>A note on convention: There exists a Factory by which references can be
 * created. A Factory is instantiated as follows:</p>
 *
 * <code> NodeRef.Factory factory = NodeRef.Factory.newInstance(); </code>
 *
 * <p>The factory method <tt>createFunctionCollectionRef</tt> can be
 * used to create the reference.</p>
 *
 * @see FunctionCollectionRef
 */
public interface NodeRef extends Serializable {
  /**
   * Interface fields are implicitly public static final, so the bundle is looked up once, using
   * the default locale current when NodeRef is initialized. If the bundle cannot be found, that
   * initialization fails with an error.
   */
  ResourceBundle captions = ResourceBundle.getBundle(
    "com.bea.ld.metadata.resources.UIMessages",Locale.getDefault());
  /**
   * A reference kind that represents a function collection.
   */
  public static final char FUNCTION_COLLECTION = 1;

  /**
   * A reference kind that represents a primary schema.
   */
  public static final char PRIMARY_SCHEMA      = 2;

  /**
   * A reference kind that represents a function.
   */
  public static final char FUNCTION            = 3;

  /**
   * Returns the kind of this reference.
   *
   * @return the kind of this reference.
   */
  public char getKind();

  /**
   * Compares the specified Object with this reference to determine if the
   * Object is a reference that pertains to the same collection metadata entity
   * as this reference.
   *
   * @param other the object to which this reference is to be compared.
   *
   * @return true if the specified object pertains to the same collection metadata
   * entity as this reference, false otherwise.
   */
  public boolean equals(Object other);

  /**
   * A factory that creates instances of NodeRef.<p>
   *
   * A factory is used to create the appropriate assignable implementations
   * of the NodeRef class.
   */
  public static class Factory {

    /**
     * Each Factory keeps its own registry, and newInstance returns a new Factory on every call.
     * References are therefore shared only within one factory; refs from two factories are equal
     * by equals but are not the same object.
     */
    private Map nodeRefRegistry = new HashMap();

    private Factory() { }

    public static NodeRef.Factory newInstance() {
      return new NodeRef.Factory();
    }

    /**
     * Creates a new instance of a NodeRef for implementing a
     * <tt>FunctionCollection</tt>.
     *
     * @param locator NodeRef locator.
     *
     * @return a new NodeRef.
     */
    public synchronized FunctionCollectionRef createFunctionCollectionRef(
                                                             String locator) {
      // Checked only when assertions are enabled. Otherwise a null locator misses the registry and
      // the constructor throws IllegalArgumentException.
      assert locator != null;
      // Cached under the kind followed by the locator, so a schema ref with the same locator is
      // another entry. Later calls with an equal locator return this same instance.
      String key = NodeRef.FUNCTION_COLLECTION + locator;
      FunctionCollectionRef result =
        (FunctionCollectionRef) nodeRefRegistry.get(key);
      if (result != null) {
        return result;
      }
      result = new FunctionCollectionRefImpl(locator);
      nodeRefRegistry.put(key, result);
      return result;
    }

    /**
     * Creates a new instance of a NodeRef for implementing a
     * <tt>Schema</tt>.
     *
     * @param locator NodeRef locator.
     *
     * @return a new NodeRef.
     */
    public synchronized SchemaRef createSchemaRef(
                                                   String locator) {
      assert locator != null;
      String key = NodeRef.PRIMARY_SCHEMA + locator;
      SchemaRef result =
        (SchemaRef) nodeRefRegistry.get(key);
      if (result != null) {
        return result;
      }
      result = new SchemaRefImpl(locator);
      nodeRefRegistry.put(key, result);
      return result;
    }

    /**
     * Creates a new instance of a NodeRef for implementing a
     * <tt>Function</tt>.
     *
     * @param name function name.
     *
     * @param arity number of parameters for the function.
     *
     * @return a new NodeRef.
     */
    public synchronized FunctionRef createFunctionRef(QName name, int arity) {
      assert name != null;
      // The key is the kind, then the arity and QName.toString(); arity 2 with name {urn:x}get
      // gives the FUNCTION char followed by "2{urn:x}get".
      String locator = new StringBuffer().append(NodeRef.FUNCTION).append(arity).
        append(name.toString()).toString();
      FunctionRef result =
        (FunctionRef) nodeRefRegistry.get(locator);
      if (result != null) {
        return result;
      }
      result = new FunctionRefImpl(name, arity);
      nodeRefRegistry.put(locator, result);
      return result;
    }

    /**
     * Returns this factory's canonical instance for a ref of the same kind and identity, creating
     * it on first use. Any kind other than the three reference kinds throws IllegalStateException
     * with the CBLM0004 message followed by the ref.
     */
    public NodeRef internalize(NodeRef nodeRef) {
      switch (nodeRef.getKind()) {
      case NodeRef.FUNCTION_COLLECTION:
        return createFunctionCollectionRef(((FunctionCollectionRef) nodeRef).
          getLocator());
      case NodeRef.PRIMARY_SCHEMA:
        return createSchemaRef(((SchemaRef) nodeRef).getLocator());
      case NodeRef.FUNCTION:
        FunctionRef functionRef = (FunctionRef) nodeRef;
        return createFunctionRef(functionRef.getName(),
                                 functionRef.getArity());
      default:
        throw new IllegalStateException(
            captions.getString("CBLM0004")+nodeRef);
      }
    }

    /**
     * Declares no equals or hashCode, so super.equals in the subclasses is Object identity and
     * serves only as a fast path.
     */
    private static abstract class NodeRefImpl implements NodeRef {
      private static final long serialVersionUID = 1L;

      protected char kind;

      protected NodeRefImpl(char kind) {
        this.kind = kind;
      }

      /**
       * Returns the kind of this reference.
       *
       * @return the kind of this reference.
       */
      public char getKind() {
        return kind;
      }

    }

    private static class FunctionCollectionRefImpl extends NodeRefImpl
                                                   implements FunctionCollectionRef,
                                                              Comparable {

      private static final long serialVersionUID = 1L;

      private String locator;

      /**
       * Creates a <tt>FunctionCollectionRef</tt> for the specified locator.
       *
       * @param locator function collection locator.
       */
      public FunctionCollectionRefImpl(String locator) {
        super(NodeRef.FUNCTION_COLLECTION);
        if (locator == null) throw new IllegalArgumentException();
        this.locator = locator;
      }

      /**
       * Returns the locator that is represented by this reference.
       *
       * @return the locator that is represented by this reference.
       */
      public String getLocator() {
        return locator;
      }

      /**
       * Returns a hash code value for this reference.
       *
       * @return hash code value for this reference.
       */
      public int hashCode() {
        return locator.hashCode();
      }

      /**
       * Compares the specified Object with this <tt>FunctionCollectionRef</tt>
       * to determine if the Object is a reference to the same
       * <tt>FunctionCollection</tt> as represented by this reference. If the
       * specified object is not a <tt>FunctionCollectionRef</tt>, then this
       * method returns false.
       *
       * @return <tt>true</tt> if the specified object is a reference to the
       * same <tt>FunctionCollection</tt>.
       *
       * @see com.bea.ld.metadata.FunctionCollectionRef#getLocator
       */
      public boolean equals(Object other) {
        if (super.equals(other))
          return true;
        // Matches any FunctionCollectionRef implementation by locator, not only instances of this
        // class.
        if (other != null && other instanceof FunctionCollectionRef) {
          return this.locator.equals(((FunctionCollectionRef) other).
                                     getLocator());
        }
        return false;
      }

      /**
       * Method used for comparison purpose.
       */
      public int compareTo(Object other) {
        // Orders by locator. Throws ClassCastException for anything that is not a
        // FunctionCollectionRef and NullPointerException for null.
        FunctionCollectionRef otherRef = (FunctionCollectionRef) other;
        return locator.compareTo(otherRef.getLocator());
      }

      /**
       * Returns a string representation of this reference.
       */
      public String toString() {
        return new StringBuffer().append("COLLECTION-REF::").
          append(this.locator).toString();
      }

    }

    private static class SchemaRefImpl extends NodeRefImpl
                                       implements SchemaRef, Comparable {

      private static final long serialVersionUID = 1L;

      private String locator;

      /**
       * Creates a <tt>SchemaRef</tt> for the specified locator.
       *
       * @param locator schema locator.
       */
      public SchemaRefImpl(String locator) {
        super(NodeRef.PRIMARY_SCHEMA);
        if (locator == null) throw new IllegalArgumentException();
        this.locator = locator;
      }

      /**
       * Returns the locator that is represented by this reference.
       *
       * @return the locator that is represented by this reference.
       */
      public String getLocator() {
        return locator;
      }

      /**
       * Returns a hash code value for this reference.
       *
       * @return hash code value for this reference.
       */
      public int hashCode() {
        return locator.hashCode();
      }

      /**
       * Compares the specified Object with this <tt>SchemaRef</tt>
       * to determine if the Object is a reference to the same
       * <tt>Schema</tt> as represented by this reference. If the specified
       * object is not a <tt>SchemaRef</tt>, then this method returns false.
       *
       * @return <tt>true</tt> if the specified object is a reference to the
       * same <tt>Schema</tt>.
       *
       * @see com.bea.ld.metadata.SchemaRef#getLocator
       */
      public boolean equals(Object other) {
        if (super.equals(other)) return true;
        if (other != null && other instanceof SchemaRef) {
          return this.locator.equals(((SchemaRef) other).
                                     getLocator());
        }
        else
          return false;
      }

      /**
       * Method used for comparison purpose.
       */
      public int compareTo(Object other) {
        SchemaRef otherRef = (SchemaRef) other;
        return locator.compareTo(otherRef.getLocator());
      }

      public String toString() {
        return new StringBuffer().append("SCHEMA-REF::")
          .append(this.locator).toString();
      }

    }

    private static class FunctionRefImpl extends NodeRefImpl
                                         implements FunctionRef {

      private static final long serialVersionUID = 1L;

      private QName name;
      private int arity;

      /**
       * Creates a <tt>FunctionRef</tt> for the specified name and arity.
       *
       * @param name Function name.
       * @param arity Number of parameters.
       */
      public FunctionRefImpl(QName name, int arity) {
        super(NodeRef.FUNCTION);
        if (name == null) throw new IllegalArgumentException();
        this.name = name;
        this.arity = arity;
      }

      /**
       * Returns the name represented by this reference.
       *
       * @return the name represented by this reference.
       */
      public QName getName() {
        return name;
      }

      /**
       * Returns the arity represented by this reference.
       *
       * @return the arity represented by this reference.
       */
      public int getArity() {
        return arity;
      }

      /**
       * Returns a hash code value for this reference.
       *
       * @return hash code value for this reference.
       */
      public int hashCode() {
        // Hashes on the name alone, so refs that differ only in arity share a hash but stay
        // unequal. This stays consistent with equals, which also requires equal names.
        return name.hashCode();
      }

      /**
       * Compares the specified Object with this <tt>FunctionRef</tt>
       * to determine if the Object is a reference to the same
       * <tt>Function</tt> as represented by this reference. If the specified
       * object is not a <tt>FunctionRef</tt>, then this method returns false.
       *
       * @return <tt>true</tt> if the specified object has the same name and
       * arity as represented by this reference.
       *
       * @see com.bea.ld.metadata.Function#getQName
       */
      public boolean equals(Object other) {
        if (super.equals(other))
          return true;
        if (other != null && other instanceof FunctionRef) {
          FunctionRef otherFunctionRef = (FunctionRef) other;
          // Both name and arity must match, so the same name with arity 1 and arity 2 gives two
          // different refs.
          return name.equals(otherFunctionRef.getName()) &&
            arity == otherFunctionRef.getArity();
        }
        else
          return false;
      }

      /**
       * Returns a string representation of this reference. The string
       * representation consists of a prefix, arity and name. The prefix for
       * a FunctionRef is 'FUNCTION-REF'.
       *
       * @return a string representation of this reference.
       */
      public String toString() {
        // Uses the arity-then-name layout of the factory key, less its kind: arity 2 and
        // {urn:x}get give "FUNCTION-REF::2{urn:x}get".
        return new StringBuffer().append("FUNCTION-REF::").
          append(this.arity).append(this.name.toString()).toString();
      }

    }

  }

}
