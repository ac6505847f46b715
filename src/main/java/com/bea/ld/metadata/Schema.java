package com.bea.ld.metadata;

import java.util.Collection;

/**
 * <p>
 * An XML Schema held by the repository, with its text and the schemas it
 * depends on.
 * </p>
 *
 * @see SchemaRef
 */
public interface Schema extends PrimarySchema {

  /**
   * Returns the text of the schema document.
   *
   * @return the schema document as a string.
   */
  public String getBody();

  /**
   * Returns references to the schemas this schema imports or includes.
   *
   * @return a <tt>Collection</tt> of <tt>SchemaRef</tt>; empty when there are none.
   */
  public Collection getDependencyRefs();

}
