package com.bea.ld.metadata;

import java.io.Serializable;

/**
 * <p>
 * An interface that provides a high-level abstraction for representing
 * an object that represents a repository entity associated with a query result.
 * <p>
 *
 * @see SearchResults
 */
public interface SearchResultElement extends Serializable {
  //handles
  public static final char LOGICAL    = 0;
  public static final char PHYSICAL   = 1;
  public static final char AUXILIARY  = 2;
  public static final char UNKNOWN    = 3;

  /**
   * Indexed by the kind constants, so KINDS[AUXILIARY] is "auxiliary". Keep the order in step with
   * their values.
   */
  public static final String[] KINDS =
  {"logical", "physical", "auxiliary", "unknown"};

  //accessor methods.
  public char getKind();
  public String getId();
}
