package com.bea.ld.metadata;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Represents an identity constraint.  An identity constraint is a
 * combination of "values", or text leaf-node descendants of elements
 * in an XML document or fragment, where these values are unique
 * across all elements that reach them via the same path pattern.
 * </p>
 *
 * <p>The path pattern which reaches the elements having the identity
 * constraint based on values of their text-node decendants is called
 * the "field" part of the identity constraint.  The path pattern
 * which retrieves the elements having such fields is called the
 * "selector".  The combination of selector+field define the identity
 * constraint.</p>
 *
 */
public interface Key extends Serializable {

  /**
   * Returns the type to which the Key is applied.
   *
   * @return the type to which the Key is applied.
   */
  public Type getType();

  /**
   * Returns a List of XPath steps that form the selector for
   * this <tt>Key</tt>.
   *
   * @return a list of XPath steps for this <tt>Key</tt>.
   */
  public List getSelector();

  /**
   * Returns a <tt>Set</tt> of field names for this <tt>Key</tt>.
   *
   * @return <tt>Set</tt> of field names for this <tt>Key</tt>.
   */
  public Set getFields();
}
