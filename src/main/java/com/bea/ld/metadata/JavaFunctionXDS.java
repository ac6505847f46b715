package com.bea.ld.metadata;

/**
 * <p>
 * An interface that provides methods for retrieving attributes of an XDS
 * implemented by a Java class.
 * </p>
 *
 * @see XDS
 */
public interface JavaFunctionXDS extends XDS {
  /**
   * Returns the Java class name for implementation.
   *
   * @return the Java class name for implementation.
   */
  public String getClassName();

}
