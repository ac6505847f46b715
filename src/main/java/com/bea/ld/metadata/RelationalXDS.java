package com.bea.ld.metadata;

/**
 * <p>
 * An interface that provides methods for retrieving attributes of an XDS
 * generated from a relational source.
 * </p>
 *
 * @see XDS
 */
public interface RelationalXDS extends XDS {
  /**
   * Returns the physical name of the relational catalog,
   * or null if no catalog is to be used.
   *
   * @return the physical name of the relational catalog.
   */
  public String getCatalog();

  /**
   * Returns the physical name of the relational schema.
   *
   * @return the physical name of the relational schema.
   */
  public String getSchema();

  /**
   * Returns the physical name of the relational schema object.
   *
   * @return the physical name of the relational schema object.
   */
  public String getSchemaObject();

  /**
   * Returns the data source for this relational schema.
   *
   * @return the data source for this relational schema.
   */
  public String getDataSource();

  /**
   * Returns the <tt>SourceBindingProvider</tt> class name
   * for this relational schema.
   */
  public String getSourceBindingProviderClassName();

}
