/*
 * Builds a W3C DOM Document by pulling danube tokens one at a time and appending nodes under a
 * current node. A stack of parent nodes follows element nesting: a begin-element token pushes the
 * parent and descends into the new element, and an end-element token pops back out. An attribute's
 * value tokens are collected into one string up to END_ATTRIBUTE. Namespace tokens become xmlns
 * attributes on the element that is currently open. process() returns the document when the stream
 * ends and closes the reader whether it returns or throws.
 */
package com.bea.binxml.danube.readers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.bea.binxml.danube.FormatConstants;

/**
  *  Materialize a DOM Document tree from a danube token stream
  *
  */
public class DOMMaterializer 
{
	/**
	 * DOM requires xmlns declaration attributes to be set under this namespace URI. Setting an
	 * "xmlns" qualified name under any other URI raises a NAMESPACE_ERR.
	 */
	private static final String XMLNS_NAMESPACE="http://www.w3.org/2000/xmlns/";
	private TokenReader _reader;
	
	//constructor just hooks up the token reader
	public DOMMaterializer(InputStream is) throws IOException
	{
		_reader = TokenByteReader.create(is, 32768);
	}
	
	public void open() throws IOException
	{

	}
	
	public void close() throws IOException
	{
		if(_reader != null)
			_reader.closeReader();
	}
	
	/**
	 * Returns null if OP_END_OF_STREAM arrives before any BEGIN_DOCUMENT.
	 */
	public Node process() throws IOException,ParserConfigurationException
	{
		Document dom_doc = null;
		Node current_node=null,new_node;
		// The stack holds the parent of each open element, so its depth equals the current nesting
		// depth.
		Stack node_stack = new Stack();
		String localname = null;
		String uri = null;
		int current_kind;

		open();
		
		try{
			while(true)
			{
				current_kind = _reader.nextToken();
				// Kinds with no case here, such as END_DOCUMENT, LOCATION_INFO and the typed
				// kinds, fall through the switch and are skipped.
				switch(current_kind)
				{
					case FormatConstants.OP_END_OF_STREAM:
						return dom_doc;
					case FormatConstants.BEGIN_DOCUMENT:
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						DocumentBuilder docbuilder = factory.newDocumentBuilder();
						dom_doc = docbuilder.newDocument();
						current_node = dom_doc;
						break;
					case FormatConstants.END_ELEMENT:
						// For <a><b/></a>, the END_ELEMENT of b pops a, and the END_ELEMENT of a
						// pops the Document.
						current_node = (Node)node_stack.pop();
						break;
					case FormatConstants.BEGIN_ELEMENT:
						localname = _reader.getCurrentLocalName();
						uri = _reader.getCurrentUri();
						// The qualified name is fixed now, before this element's own namespace
						// tokens have been read; the NAMESPACE case below adjusts the prefix
						// later.
						new_node = dom_doc.createElementNS(uri,_reader.getPrefixedQName(localname,uri));
						current_node.appendChild(new_node);
						node_stack.push(current_node);
						current_node = new_node;
						break;
					case FormatConstants.BEGIN_ATTRIBUTE:
						localname = _reader.getCurrentLocalName();
						uri = _reader.getCurrentUri();
						StringBuffer sb = new StringBuffer();
						// This inner loop consumes the END_ATTRIBUTE token itself, so the outer
						// switch never sees it. Value tokens are joined with no separator.
						while((current_kind = _reader.nextToken()) != FormatConstants.END_ATTRIBUTE)
						{
							if(current_kind == FormatConstants.PCDATA)
								sb.append(_reader.getCurrentChars());
							else
								sb.append(_reader.getSimpleStringValue());
						}
						((Element)current_node).setAttributeNS(uri,_reader.getPrefixedQName(localname,uri),sb.toString());
						break;
					case FormatConstants.TEXT:
					case FormatConstants.PCDATA:
						// TEXT and PCDATA both become Text nodes. Adjacent tokens stay as separate
						// nodes because appendChild does not merge them.
						current_node.appendChild(dom_doc.createTextNode(new String(_reader.getCurrentChars())));
						break;
					case FormatConstants.COMMENT:
						current_node.appendChild(dom_doc.createComment(new String(_reader.getCurrentChars())));
						break;
					case FormatConstants.PROC_INST:
						current_node.appendChild(dom_doc.createProcessingInstruction(_reader.getProcInstTarget(),new String(_reader.getCurrentChars())));
						break;
					case FormatConstants.NAMESPACE:
						String prefix = _reader.getNSPrefix();
						uri = _reader.getNSUri();
						String qName = null;
						// An empty prefix marks a default namespace declaration, written as the
						// plain "xmlns" attribute.
						if(prefix.equals(""))
							qName = "xmlns";
						else
							qName = "xmlns:"+prefix;
						((Element)current_node).setAttributeNS(XMLNS_NAMESPACE,qName,uri);
						// The element was named before its declarations were read, so it takes the
						// prefix its own namespace is declared with.
						if(uri.equals(current_node.getNamespaceURI()))
							current_node.setPrefix(prefix.equals("") ? null : prefix);
						break;
				}
			}
		}finally{
			// Runs on a normal return and when an exception is thrown, so the reader is released
			// in both cases.
			close();
		}
	}
	
}
