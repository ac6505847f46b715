package com.bea.ld.metadata;

/**
 * <p>
 * An interface that provides methods for retrieving attributes of an XML
 * Data Service (XDS) generated from a DelimitedFile.
 * </p>
 *
 * @see XDS
 */
public interface DelimitedFileXDS extends XDS {
  /**
   * Returns the locator for the data file.
   *
   * @return the locator for the data file.
   */
  public String getDelimitedContentFileLocator();

  /**
   * Returns the locator for XML Schema definition from which this XDS was
   * generated.
   *
   * @return the locator for the defining XML Schema definition.
   */
  public String getDelimitedSchemaFileLocator();

  /**
   * Returns the delimiter used in the data file.
   *
   * @return the delimiter used in the data file.
   */
  public String getDelimiter();

  /**
   * Returns the length of each fixed-length field in the data file.
   *
   * @return the length of each fixed-length field.
   */
  public Long getFixedLength();

  /**
   * Returns boolean to indicate whether the file contains a header.
   *
   * @return true if file contains a header, false otherwise.
   */
  public boolean hasHeader();

}
