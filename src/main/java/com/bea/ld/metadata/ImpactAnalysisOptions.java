package com.bea.ld.metadata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * This <tt>class</tt> is used to specify nodes to be used
 * in calculating the impact of any proposed cascading changes
 * in a repository.
 * </p>
 *
 */
public class ImpactAnalysisOptions implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Option used to specify that a transitive closure be used in the calculation
   * of the impact.
   */
  public static final String TRANSITIVE_CLOSURE = "TRANSITIVE_CLOSURE";

  /**
   * Option used to specify that relationships should be considered in the
   * calculation of the impact.
   */
  public static final String INCLUDE_RELATIONSHIPS = "INCLUDE_RELATIONSHIPS";

  /**
   * These setters return this without recording anything, so the shared DEFAULT_OPTIONS instance
   * always keeps an empty option map.
   */
  private static class DefaultOptions extends ImpactAnalysisOptions {
    public ImpactAnalysisOptions setTransitiveClosure() {
      return this;
    }
    public ImpactAnalysisOptions setIncludeRelationships() {
      return this;
    }
  }

  public static final ImpactAnalysisOptions DEFAULT_OPTIONS =
    new DefaultOptions();

  private Map options = new HashMap();

  /**
   * Method to set the <tt>TRANSITIVE_CLOSURE</tt> option into the options Map.
   */
  public ImpactAnalysisOptions setTransitiveClosure() {
    // An option is stored as a key with a null value. isSet tests for the key, and get returns
    // null whether or not the option is set.
    options.put(TRANSITIVE_CLOSURE, null);
    return this;
  }

  /**
   * Method to set the <tt>INCLUDE_RELATIONSHIPS</tt> option into the options Map.
   */
  public ImpactAnalysisOptions setIncludeRelationships() {
    options.put(INCLUDE_RELATIONSHIPS, null);
    return this;
  }

  public Object remove(Object option) {
    return options.remove(option);
  }

  /**
   * Two instances are equal when their option keys and values match, ignoring TRANSITIVE_CLOSURE.
   * Any subclass instance, including DEFAULT_OPTIONS, is compared by its map alone.
   */
  public boolean equals(Object other) {
    if (other == null) return false;
    if (!(ImpactAnalysisOptions.class.isAssignableFrom(other.getClass())))
      return false;

    ImpactAnalysisOptions otherOpts = (ImpactAnalysisOptions) other;
    Map myOpts = new HashMap(options);
    Map theirOpts = new HashMap(otherOpts.options);

    /*
     * The TRANSITIVE_CLOSURE option is left out of the comparison.
     */
    myOpts.remove(TRANSITIVE_CLOSURE);
    theirOpts.remove(TRANSITIVE_CLOSURE);

    if (myOpts.size() != theirOpts.size()) return false;

    Iterator it = myOpts.keySet().iterator();
    while (it.hasNext()) {
      Object key = it.next();
      if (!theirOpts.containsKey(key)) return false;
      if (!nullEquals(myOpts.get(key), theirOpts.get(key))) return false;
    }

    return true;
  }

  /**
   * Consistent with equals: the hash of the options less TRANSITIVE_CLOSURE.
   */
  public int hashCode() {
    Map myOpts = new HashMap(options);
    myOpts.remove(TRANSITIVE_CLOSURE);
    return myOpts.hashCode();
  }

  private boolean nullEquals(Object o1, Object o2) {
    if (o1 == null) return o2 == null;    // both null --> true
    else return o1.equals(o2);
  }

  public boolean isSet(Object option) {
    return this.options.containsKey(option);
  }

  public Object get(Object option) {
    return this.options.get(option);
  }

}
