/*
 * Writes the token stream back out as XML text. process() reads the first token and then
 * dispatches on the reader's current kind. Each process method writes its construct and moves the
 * reader past it, so the loop finds the next unhandled token as current. processElement writes
 * namespace declarations from getNodeNamespaces, then attributes, then children by recursion, and
 * writes "/>" when END_ELEMENT comes first. Text and attribute values pass through normalize,
 * which escapes markup characters using two patterns shared by all instances.
 */
package com.bea.binxml.danube.readers;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bea.binxml.danube.FormatConstants;

public class XMLTokenReader
{
	final private static String[] EmptyStrings = new String[0];
	protected Writer m_writer;
	private TokenByteReader m_reader;
	/**
	 * These patterns are static and shared by all instances. They are compiled by the first
	 * constructor call.
	 */
	private static Pattern _attrRE = null;
	private static Pattern _cdataRE = null;

	public XMLTokenReader(TokenByteReader reader,
		Writer writer)
	{
	  m_reader = reader;
	  m_writer = writer;
	  if (_attrRE == null)
	  {
	    // A bare & is escaped, but an existing reference passes through. For example, "a&b"
	    // becomes "a&amp;b" while "&lt;" and "&#60;" stay as they are.
	    _cdataRE = Pattern.compile("([<>]|&(?!#?[A-Za-z0-9]*;))");
	    // The attribute pattern also escapes both quote characters. This lets values be written
	    // inside double quotes.
	    _attrRE = Pattern.compile("([<>'\"]|&(?!#?[A-Za-z0-9]*;))");
	  }
	}

	public synchronized void process()
	  throws IOException
	{
	  // From here on, the loop reads the kind with getCurrentTokenKind, because each handler has
	  // already advanced the reader.
	  int kind = m_reader.nextToken();
	  // Adjacent top-level atomic tokens are separated by a space. For example, integer tokens 1
	  // and 2 print as "1 2".
	  boolean previous_simple = false;

	  while((kind = m_reader.getCurrentTokenKind()) != FormatConstants.OP_END_OF_STREAM)
	  {
	    boolean simple_seen = false;
	    switch (kind)
	    {
	      case FormatConstants.BEGIN_ELEMENT:
	        processElement();
	        break;
	      case FormatConstants.PROC_INST:
	        processProcInst();
	        break;
	      case FormatConstants.BEGIN_ATTRIBUTE:
	        processSingleAttribute();
	        break;
	      case FormatConstants.TEXT:
	        processText();
	        break;
	      case FormatConstants.COMMENT:
	        processComment();
	        break;
	      case FormatConstants.NAMESPACE:
	        writeSingleNamespace(
	          m_reader.getNSPrefix(), m_reader.getNSUri());
	        m_reader.nextToken();
	        break;
			case FormatConstants.END_DOCUMENT:
				m_reader.nextToken();
				break;
	      case FormatConstants.BEGIN_DOCUMENT:
	         String encoding = m_reader.getDocumentEncoding();
	         String version = m_reader.getDocumentVersion();
	         // An empty version becomes "1.0", and an empty encoding omits the encoding attribute.
	         // For example, version "" with encoding "UTF-8" gives <?xml version="1.0"
	         // encoding="UTF-8"?>.
	         m_writer.write(
	           "<?xml version=\""+(version.equals("")? "1.0":version)+
	            (encoding.equals("")? "":"\" encoding=\""+encoding)+"\"?>\n");
	         m_reader.nextToken();
	         break;
	      default:
	        if (m_reader.isSimple())
	        {
	          simple_seen = true;
	          if (previous_simple)
	            m_writer.write(' ');
	          processAtomic(false, false);
	          m_reader.nextToken();
	        }
	        else
	        {
	          throw new IOException("unexpected token: "+kind);
	        }
	        break;
	    }
	    // This is reset on every pass, so a space only separates atomics that directly follow one
	    // another.
	    previous_simple = simple_seen;
	  }
	  m_writer.flush();
	}

	private void processElement()
	  throws IOException
	{
	  String nsuri = m_reader.getCurrentUri();
	  String nslocalname = m_reader.getCurrentLocalName();
	  // The do-while always moves past the BEGIN_ELEMENT and then past any namespace tokens. Those
	  // tokens are not written here; declarations come from processCurrentNamespaces instead.
	  do
	  {
		  m_reader.nextToken();  // skip over namespace tokens
	  }while(m_reader.getCurrentTokenKind() == FormatConstants.NAMESPACE);
	  String qname = m_reader.getPrefixedQName(nslocalname, nsuri);
	  m_writer.write("<"+qname);
	  processCurrentNamespaces();
	  processAttributes();

	  // The ">" is written only when the first child arrives. If END_ELEMENT follows the
	  // attributes directly, "/>" is written instead, so an empty a gives <a/> and one holding x
	  // gives <a>x</a>.
	  boolean emptyElement = true;
	  for (int kind = -1 ; (kind = m_reader.getCurrentTokenKind()) != FormatConstants.END_ELEMENT ; )
	  {
	    if (emptyElement)
	    {
	      m_writer.write(">");
	      emptyElement = false;
	    }
	    switch (kind)
	    {
	      case FormatConstants.BEGIN_ELEMENT:
	        processElement();
	        break;
	      case FormatConstants.PROC_INST:
	        processProcInst();
	        break;
	      case FormatConstants.TEXT:
	        processText();
	        // Atomic tokens directly after a TEXT token are read past and not written.
	        while (m_reader.isSimple())
	          m_reader.nextToken();
	        break;
	      case FormatConstants.COMMENT:
	        processComment();
	        break;
	      default:
	        // Namespace or attribute tokens after content, or atomic tokens not preceded by TEXT,
	        // end the output with an exception.
	        throw new IOException("unexpected token: "+kind);
	    }
	  }

	  // This moves past END_ELEMENT so the caller sees the next sibling.
	  m_reader.nextToken();
	  if (emptyElement)
	    m_writer.write("/>");
	  else
	    m_writer.write("</"+qname+">");
	}

	private void processSingleAttribute()
	  throws IOException
	{
	  String qname = m_reader.getPrefixedQName(
	    m_reader.getCurrentLocalName(),
	    m_reader.getCurrentUri());
	  m_writer.write(" "+qname+"=\"");
	  boolean isList = false;
	  // Value tokens are separated by a space, so list items 1 and 2 give a="1 2". Each item is
	  // escaped with the attribute pattern.
	  while (m_reader.nextToken() != FormatConstants.END_ATTRIBUTE)
	  {
	    if (isList)
	      m_writer.write(' ');
	    else
	      isList = true;
	    processAtomic(true, true);
	  }
	  m_writer.write("\"");
	  // This moves past END_ATTRIBUTE, so processAttributes can check for another attribute.
	  m_reader.nextToken();
	}

	private void processAttributes()
	  throws IOException
	{
	  while (m_reader.getCurrentTokenKind() == FormatConstants.BEGIN_ATTRIBUTE)
	    processSingleAttribute();
	}

	private void processComment()
	  throws IOException
	{
	  // Comment and processing-instruction characters are written without escaping.
	  m_writer.write("<!--");
	  m_writer.write(m_reader.getCurrentChars());
	  m_writer.write("-->");
	  m_reader.nextToken();
	}

	private void processProcInst()
	  throws IOException
	{
	  m_writer.write("<?");
	  m_writer.write(m_reader.getProcInstTarget());
	  m_writer.write(' ');
	  m_writer.write(m_reader.getCurrentChars());
	  m_writer.write("?>");
	  m_reader.nextToken();
	}

	private void processText()
	  throws IOException
	{
	  // CDATA gets normalized as well....
	  m_writer.write(
	    normalize(m_reader.getCurrentChars(), false));
	  m_reader.nextToken();
	}

	private void processAtomic(boolean normalize, boolean attribute)
	  throws IOException
	{
	  switch (m_reader.getCurrentTokenKind())
	  {
	    case FormatConstants.PCDATA:
	      char[] value = m_reader.getCurrentChars();
	      if (normalize)
	        m_writer.write(normalize(value, attribute));
	      else
	        m_writer.write(value);
	      break;
	    default:
	      // Typed values are escaped like PCDATA, since a string or URI may hold any character.
	      char[] text = m_reader.getSimpleStringValue().toCharArray();
	      m_writer.write(normalize ? normalize(text, attribute) : text);
	      break;
	   }
	}

	private char[] normalize(char[] s, boolean attribute)
	{
	  StringBuffer res = new StringBuffer();
	  Pattern patt = attribute? _attrRE : _cdataRE;

	  Matcher match = patt.matcher(new String(s));
	  while (match.find())
	  {
	    String replacement;
	    // Every match is exactly one character, so charAt(0) gives the character to replace. This
	    // is one of the five listed characters, so the default case is not reached.
	    int found = match.group(1).charAt(0);
	    switch (found)
	    {
	      case '<':
	        replacement = "&lt;";
	        break;
	      case '>':
	        replacement = "&gt;";
	        break;
	      case '&':
	        replacement = "&amp;";
	        break;
	      case '\'':
	        replacement = "&apos;";
	        break;
	      case '"':
	        replacement = "&quot;";
	        break;
	      default:
	        replacement = "";
	        break;
	    }
	    // appendReplacement treats $ and \ specially, and none of these replacement strings
	    // contain either one.
	    match.appendReplacement(res, replacement);
	  }
	  match.appendTail(res);
	  return res.toString().toCharArray();
	}
	
	private void processCurrentNamespaces()
	  throws IOException
	{
	  Iterator ns  = m_reader.getNodeNamespaces().entrySet().iterator();
	  while (ns.hasNext())
	  {
	    Map.Entry binding = (Map.Entry)ns.next();
	    writeSingleNamespace((String)binding.getKey(),
	      (String) binding.getValue());
	  }
	}

	private void writeSingleNamespace(String prefix, String uri)
	  throws IOException
	{
	  // An empty prefix is written as a default namespace declaration.
	  if (prefix.length() > 0)
	  {
	    m_writer.write(
	      " xmlns:"+prefix+"=\""+uri+"\"");
	  }
	  else
	  {
	    m_writer.write(" xmlns=\""+uri+"\"");
	  }
	}
}
