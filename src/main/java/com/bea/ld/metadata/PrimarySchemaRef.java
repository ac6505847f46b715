package com.bea.ld.metadata;

/**
 * <p>
 * An interface that represents a reference to a primary schema. A primary
 * schema is identified by its locator.
 * </p>
 *
 * @see PrimarySchema
 */
public interface PrimarySchemaRef extends NodeRef {

  /**
   * Returns the locator that is represented by this reference.
   *
   * @return the locator that is represented by this reference.
   */
  public String getLocator();

}
