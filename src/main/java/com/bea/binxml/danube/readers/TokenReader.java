package com.bea.binxml.danube.readers;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * nextToken returns a FormatConstants kind. The accessors describe the token it last returned:
 * getNSPrefix and getNSUri for NAMESPACE, getProcInstTarget with getCurrentChars for PROC_INST,
 * getDocName, getPublicId and getSystemId for DOCUMENT_TYPE, and getLineNumber and getColumnNumber
 * for LOCATION_INFO. Callers loop until OP_END_OF_STREAM. getPrefixedQName declares no
 * IOException, so it can be called where only SAXException is allowed.
 */
public interface TokenReader 
{		
	/** Reads the next token from the underlying store
	 *  and returns its kind.
	 */
	public int nextToken()
	  throws IOException;
	 
  /** this closes the reader */
  public void closeReader();

	/** returns the version of the XML Document we're using */
  public String getDocumentVersion()
    throws IOException;

	/** returns the encoding of the XML Document */
  public String getDocumentEncoding()
    throws IOException;

	/** returns the name of the current DocumentType */
	public String getDocName() 
	  throws IOException;

	/** returns the public ID of the current DocumentType */
  public String getPublicId()
    throws IOException;

	/** returns the system ID of the current DocumentType */
  public String getSystemId()
    throws IOException;
 
 	/** returns the source name of the current stream */
  public String getSourceName()
    throws IOException;

  /** returns the line number of the current document position */
  public int getLineNumber()
    throws IOException;
   
  /** returns the column number of the current document position */
  public int getColumnNumber()
    throws IOException;

	/** This is the NamespaceURI of the element */
  public String getCurrentUri() 
    throws IOException;

 	/** This is the localName that the namespace is prepended to */ 
  public String getCurrentLocalName() 
    throws IOException;

	/** This is the target URI of a type (simple or complex) */
  public String getCurrentTypeUri() 
    throws IOException;

	/** This is the target name of the type */
  public String getCurrentTypeLocalName() 
    throws IOException;

	/** This is the chardata element event of the TOKEN */
  public char[] getCurrentChars() 
    throws IOException;

	/** This is the namespace prefix of the current
	 * namespace token
  */
  public String getNSPrefix() 
    throws IOException;

	/** This is the namespace URI of the current
	* namespace token
	*/
  public String getNSUri() 
    throws IOException;

  /** This is the xml processing instruction target */
  public String getProcInstTarget() 
    throws IOException;

	/** return the value as an array of bytes. */
  public byte[] getBytesValue() 
    throws IOException;

	/** return the value as a boolean. */
  public boolean getBooleanValue() 
    throws IOException;

	/** return the value as a BigDecimal. */
  public BigDecimal getDecimalValue() 
    throws IOException;
 
 	/** return the value as an integer. */
  public int getIntValue() 
    throws IOException;

	/** return the value as an float. */
  public float getFloatValue() 
    throws IOException;

	/** return the value as an double. */
  public double getDoubleValue() 
    throws IOException;

	/** return the value as an String. */
  public String getStringValue() 
    throws IOException;

	/** return the URI value as an String. */
public String getUriValue() 
throws IOException;
	
/** returns the atomic value of the current token as a String */
	public String getSimpleStringValue() 
	  throws IOException;
		
  /* Returns the prefixed qualified name for the given
	* local name and namespace URI.
	*/
  public String getPrefixedQName(final String ns_name,
	  final String ns_uri);

}
