package com.bea.ld.metadata;

import javax.xml.namespace.QName;

/**
 * <p>
 * An interface that represents a reference to a <tt>Function</tt>. A
 * <tt>Function</tt> is identified by a <tt>QName</tt> and a parameter count.
 * </p>
 *
 * @see Function
 */
public interface FunctionRef extends NodeRef {
  /**
   * Returns the name associated with this reference.
   *
   * @return name associated with this reference.
   */
  public QName getName();

  /**
   * Returns the number of arguments for the function parameters associated with
   * this reference.
   *
   * @return the number of parameters.
   */
  public int getArity();

}
