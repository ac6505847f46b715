/*
 * Declares the event-by-event contract a serializer implements to turn an XML document, its nodes
 * and its typed atomic values into output. Callers drive it in document order: open, then nested
 * begin and end calls for elements and attributes with content calls in between, and close last.
 * TokenByteWriter follows this order, writing its header in open and its end marker in close.
 */
package com.bea.binxml.danube.writers;

import java.io.IOException;
import java.math.BigDecimal;

public interface TokenWriter
{	
	public void open() throws IOException;

	public void writeBeginDocument(String version, String encoding) throws IOException;

	public void writeEndDocument() throws IOException;

	public void writeBeginElement(String uri, String localName) throws IOException;

	/**
	 * In TokenByteWriter a null typeLocalName means untyped, the same as the two-argument form.
	 */
	public void writeBeginElement(String uri, String localName, String typeUri, String typeLocalName) throws IOException;

	public void writeEndElement() throws IOException;
	public void writeEndElement(String uri, String localname) throws IOException;
	
	public void writeBeginAttribute(String uri, String localName) throws IOException;

	public void writeBeginAttribute(String uri, String localName, String typeUri, String typeLocalName) throws IOException;

	public void writeEndAttribute() throws IOException;

	/**
	 * The String and char-range forms are alternatives; the range form reads len chars starting at
	 * start.
	 */
	public void writeText(String value) throws IOException;

	public void writeText(char value[], int start, int len) throws IOException;

	public void writePCDATA(String value) throws IOException;

	public void writePCDATA(char value[], int start, int len) throws IOException;

	public void writeNamespace(String prefix, String uri) throws IOException;

	public void writeProcessingInstruction(String target, String data) throws IOException;

	public void writeComment(String value) throws IOException;

	public void writeComment(char value[], int start, int len) throws IOException;

	public void writeDocType(String name, String publicId, String systemId) throws IOException;

	public void writeSourceName(String sourceName) throws IOException;
	
	public void writeLocatorInfo(int lineNumber, int columnNumber) throws IOException;
	
	/**
	 * Typed-value writers take an optional derived type; in TokenByteWriter a null
	 * derivedTypeLocalName leaves the plain built-in type code.
	 */
	public void writeBase64Binary(
			byte[] value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeBoolean(
			boolean value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeDecimal(
			BigDecimal value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeDouble(
			double value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeFloat(
			float value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeHexBinary(
			byte[] value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeInteger(
			long value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeString(
			String value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;
	
	public void writeURI(
			String value, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException;

	/**
	 * Ends the output; TokenByteWriter also closes its stream here.
	 */
	public void close() throws IOException;
}
