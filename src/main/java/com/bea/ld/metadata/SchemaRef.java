package com.bea.ld.metadata;

/**
 * <p>
 * An interface that represents a reference to a <tt>Schema</tt>. A schema is
 * identified by its locator. References are created by
 * <tt>NodeRef.Factory.createSchemaRef</tt>.
 * </p>
 *
 * @see Schema
 */
public interface SchemaRef extends PrimarySchemaRef {
}
