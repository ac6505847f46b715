package com.bea.ld.metadata;

/**
 * <p>
 * Represents a primary XML Schema.
 * This interface provides methods for retrieving the data associated
 * with the PrimarySchema.
 * </p>
 *
 * @see PrimarySchemaRef
 */
public interface PrimarySchema extends EntityNode {

  /**
   * Returns the target namespace.
   *
   * @return the target namespace of the Schema.
   */
  public String getTargetNamespace();
}
