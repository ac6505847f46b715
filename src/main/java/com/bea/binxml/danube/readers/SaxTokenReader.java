/*
 * Turns danube tokens into SAX events for a ContentHandler and a LexicalHandler, and also acts as
 * their Locator. process() handles every token until OP_END_OF_STREAM; generateNextSaxEvent()
 * handles one token per call, for callers that drive the pace themselves. A begin-element token
 * reads ahead through its attribute and namespace tokens to build one attribute set before
 * startElement, which leaves the following token already read; _readNext tells both loops not to
 * read again. _elementStack keeps the name, URI and declared prefixes of each open element so that
 * END_ELEMENT can report endElement and endPrefixMapping.
 */
package com.bea.binxml.danube.readers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;

import com.bea.binxml.danube.FormatConstants;

/**
  * Reads danube tokens and turns them into SAX events for a ContentHandler
  * and a LexicalHandler.  It also serves as the SAX Locator of the document.
 */

public class SaxTokenReader implements Locator 
{
	private TokenReader _tokenReader;
	private ContentHandler _contentHandler;
	private LexicalHandler _lexicalHandler;
	/**
	 * doBeginElement overwrites this with the first token after the element's attributes and
	 * namespaces.
	 */
	private int _currentTokenKind;
	private Stack _elementStack;
	/**
	 * This one instance is reused and cleared after each startElement. Under SAX rules, a handler
	 * must copy the attributes if it needs them after the callback returns.
	 */
	private AttributesImpl _currAttributes;
	/** The prefixes declared since the last start tag, ended with the element that declares them. */
	private ArrayList _currPrefixes = new ArrayList();
	private String _name;
	private String _publicId;
	private String _systemId;
	/**
	 * True when _currentTokenKind already holds a token that was read ahead and has not been
	 * processed yet.
	 */
	private boolean _readNext;
	private int _currLineNum;
	private int _currColNum;
	private boolean _filterProcInst;
	private boolean _filterComments;
	
	//constructor that passes comments and processing instructions through
	public SaxTokenReader(TokenReader tokenReader,
		ContentHandler contentHandler,
		LexicalHandler lexicalHandler) 
	{
		this(tokenReader,contentHandler,lexicalHandler,false,false);
	}
	
	public SaxTokenReader(TokenReader tokenReader,
		ContentHandler contentHandler,
		LexicalHandler lexicalHandler,
		boolean filter_comments,
		boolean filter_procinsts)
	{
		//set this up to track the nested nodes
		_currLineNum=-1;
		// The value -1 is the SAX Locator convention for "unknown" and stays in place until a
		// LOCATION_INFO token arrives.
		_currColNum=-1;
		_elementStack = new Stack();
		_currAttributes = new AttributesImpl();
		
		_tokenReader = tokenReader;
		_contentHandler = contentHandler;		
		_lexicalHandler = lexicalHandler;		
		_filterComments = filter_comments;
		_filterProcInst = filter_procinsts;
	}
	
	public void close() 
	{
		if(_tokenReader != null)		
			_tokenReader.closeReader();
	}

	/** process an individual token */
	private void processToken() throws java.io.IOException, SAXException
	{
		char[] tempChars;
		
		switch (_currentTokenKind)
		{			
			// The public and system IDs also become the values returned by the Locator getters
			// below.
			case FormatConstants.DOCUMENT_TYPE:
				_name = _tokenReader.getDocName();
				_publicId = _tokenReader.getPublicId();
				_systemId = _tokenReader.getSystemId();	
				_lexicalHandler.startDTD(_name,_publicId,_systemId);			
				// The token carries the whole declaration, so the DTD ends with it.
				_lexicalHandler.endDTD();
				break;
			case FormatConstants.BEGIN_ELEMENT:
				doBeginElement();
				// doBeginElement has already read the token that follows the element header.
				// Setting this flag makes the caller process that token instead of reading past it
				// and dropping it.
				_readNext = true;
				break;
			case FormatConstants.NAMESPACE:
				doNamespace();
				break;
			case FormatConstants.BEGIN_DOCUMENT:
				// SAX expects the locator to be set before startDocument.
				_contentHandler.setDocumentLocator(this);
				_contentHandler.startDocument();
				break;
			case FormatConstants.END_DOCUMENT:
				_contentHandler.endDocument();
				break;
			// Attributes are gathered inside doBeginElement, so these kinds produce no event here.
			case FormatConstants.BEGIN_ATTRIBUTE:
				break;
			case FormatConstants.END_ATTRIBUTE:
				break;
			case FormatConstants.END_ELEMENT:
				doEndElement();
				break;
			case FormatConstants.COMMENT:
				tempChars = _tokenReader.getCurrentChars();
				// The characters are read even when comments are filtered out.
				if(!_filterComments)
					_lexicalHandler.comment(tempChars,0,tempChars.length);
				break;
			case FormatConstants.SOURCE_NAME:
				break;
			case FormatConstants.LOCATION_INFO:
				// Events after this token report this position through getLineNumber and
				// getColumnNumber.
				_currLineNum = _tokenReader.getLineNumber();
				_currColNum = _tokenReader.getColumnNumber();
				break;				
			case FormatConstants.PCDATA:
				tempChars = _tokenReader.getCurrentChars();
				_contentHandler.characters(tempChars,0,tempChars.length);
				break;
			case FormatConstants.TEXT:
				tempChars = _tokenReader.getCurrentChars();
				_contentHandler.characters(tempChars,0,tempChars.length);
				break;
			case FormatConstants.PROC_INST:				
				if(!_filterProcInst)
					_contentHandler.processingInstruction(_tokenReader.getProcInstTarget(), new String(_tokenReader.getCurrentChars()));
				break;
			default:
				break;
		}
	}

	/**
	  * calls the tokenreader for the next element and proceses it
	  */
	public void generateNextSaxEvent() 
		throws IOException,SAXException
	{
		
		// On the first call _readNext is false, so the first token is read. After a begin element,
		// the token read ahead is used instead, and the flag is cleared before processToken can
		// set it again.
		if (!_readNext)
		  _currentTokenKind =
			_tokenReader.nextToken();
		else
		  _readNext = false;
			
		processToken();
	}

	/**
  * process all the xml tokens
  */
	public void process() 
		throws IOException, SAXException
	{										
		_currentTokenKind =
			_tokenReader.nextToken();
		
		while (_currentTokenKind != FormatConstants.OP_END_OF_STREAM) 
		{
			_readNext = false;
			processToken();
			// For <a><b/></a>, handling a reads ahead to the BEGIN_ELEMENT of b and sets
			// _readNext, so the next pass handles b without calling nextToken.
			if (!_readNext)
			  _currentTokenKind =
			    _tokenReader.nextToken();			
		}
	}
	
	/**
	  *Implmentation of Locator
	  */
	public String getPublicId()
	{
		return _publicId;
	}

	public  String getSystemId()
	{
		return _systemId;
	}
			
	public  int getLineNumber()
	{
		return _currLineNum;
	}
	
	public  int getColumnNumber()
	{
		return _currColNum;
	}

	private void doNamespace() 
		throws IOException,SAXException
	{
		String nsprefix = _tokenReader.getNSPrefix();
		String uri = _tokenReader.getNSUri();
		// A null prefix becomes "", which SAX uses for the default namespace.
		if (nsprefix == null)
		  nsprefix = "";
		_contentHandler.startPrefixMapping(nsprefix,uri);
		// The prefix is recorded so that doEndElement can end this mapping when the declaring
		// element closes.
		_currPrefixes.add(nsprefix);
		// Declarations are also added to the attribute set as xmlns attributes. The default
		// declaration gets an empty local name and an empty type.
		if("".equals(nsprefix))
			_currAttributes.addAttribute("","","xmlns","",uri);
		else{
			StringBuffer nsbuf = new StringBuffer();
			nsbuf.append("xmlns:").append(nsprefix);
			_currAttributes.addAttribute("",nsprefix,nsbuf.toString(),"CDATA",uri);
		}		
	}


	/** processes a BeginElement token.  */
	private void doBeginElement()
		throws SAXException, IOException
	{
		String localName = _tokenReader.getCurrentLocalName();
		String uri = _tokenReader.getCurrentUri();
		
		// Three entries per element: localName, uri, then the declared prefixes on top, pushed
		// after the attribute scan. doEndElement pops them in reverse.
		_elementStack.push(localName);
		_elementStack.push(uri);

		// This reads ahead past the BEGIN_ELEMENT. Attribute and namespace tokens follow directly
		// after it.
		_currentTokenKind = _tokenReader.nextToken();		

		while (_currentTokenKind != FormatConstants.OP_END_OF_STREAM)
		{
			if(_currentTokenKind == FormatConstants.BEGIN_ATTRIBUTE)
			{
				String attrName = _tokenReader.getCurrentLocalName();
				String attrUri = _tokenReader.getCurrentUri();
				String attrQName = attrName;
				// An attribute with no namespace keeps its bare local name as its qName. Only a
				// namespaced attribute asks the reader for a prefix.
				if((attrUri != null) && (! "".equals(attrUri)) )
					attrQName = _tokenReader.getPrefixedQName(attrName, attrUri);
				
				StringBuffer sb = new StringBuffer();
				// All value tokens up to END_ATTRIBUTE are joined with no separator.
				while((_currentTokenKind = _tokenReader.nextToken())!= FormatConstants.END_ATTRIBUTE)
				{
					if(_currentTokenKind == FormatConstants.PCDATA)
						sb.append(_tokenReader.getCurrentChars());
					else
						sb.append(_tokenReader.getSimpleStringValue());
				}
				_currAttributes.addAttribute(attrUri,
					attrName, 
					attrQName,
					"", 
					sb.toString());
						
			}
			else if (_currentTokenKind == FormatConstants.NAMESPACE)
				doNamespace();
			else
				break;
						
			_currentTokenKind =_tokenReader.nextToken();	
		}
		
		String qName = _tokenReader.getPrefixedQName(localName,uri);
		// This runs after every startPrefixMapping for the element, which is the order SAX
		// requires.
		_contentHandler.startElement(uri,localName,qName,_currAttributes);	
		_currAttributes.clear();
		_elementStack.push(_currPrefixes);
		// A new list is created rather than clearing the old one, because the old list is still
		// referenced from the stack.
		_currPrefixes = new ArrayList();
	}		
	
	

	/** processes a end Element token.  In this case,
	 * turn around and hand the SAX parser this
	 * event.
	 */
	private void doEndElement() 
		throws SAXException
	{				
		// These pop in the reverse order of the pushes. An END_ELEMENT with no open element makes
		// Stack.pop throw EmptyStackException.
		ArrayList prefixes = (ArrayList)_elementStack.pop();
		String uri = (String)_elementStack.pop();
		String localName = (String)_elementStack.pop();
		String qName = _tokenReader.getPrefixedQName(localName,uri);
		_contentHandler.endElement(uri,localName,qName);					
		// Mappings end after endElement, as SAX requires.
		for (Iterator i = prefixes.iterator(); i.hasNext(); )
			_contentHandler.endPrefixMapping((String)i.next());
	}
}
