package com.bea.ld.metadata;

/**
 * <p>
 * Marks an entity whose kind follows from the physical source it is defined on.
 * </p>
 *
 * @see FunctionCollection#getKind
 * @see Function#getKind
 */
public interface PhysicallyClassifiable {
}
