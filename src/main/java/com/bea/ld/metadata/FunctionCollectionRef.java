package com.bea.ld.metadata;

/**
 * <p>
 * An interface that represents a reference to a <tt>FunctionCollection</tt>. A
 * function collection is identified by its locator, for a data service its name
 * followed by <tt>.ds</tt>.
 * </p>
 *
 * @see FunctionCollection
 */
public interface FunctionCollectionRef extends NodeRef {

  /**
   * Returns the locator that is represented by this reference.
   *
   * @return the locator that is represented by this reference.
   */
  public String getLocator();

}
