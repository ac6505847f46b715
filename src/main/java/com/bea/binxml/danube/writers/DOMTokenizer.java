package com.bea.binxml.danube.writers;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

/**
 * Walks a DOM Document or Element and drives a TokenWriter from open() to close(), so that the
 * readers rebuild the same tree. Each element gives its begin token, then its namespace
 * declarations, then its other attributes (begin, the value as PCDATA, end), then its children:
 * elements, text, comments and processing instructions. The element it starts from also declares,
 * after its own, the namespaces in scope there that its ancestors declare.
 */
public class DOMTokenizer
{
	private Node _node;
	private TokenWriter _writer;

	public DOMTokenizer(Node node, TokenWriter writer)
	{
		_node = node;
		_writer = writer;
	}

	/**
	 * The content is wrapped in a begin-document and end-document, which take the version and
	 * encoding of the node's document.
	 */
	public void process() throws IOException
	{
		Document doc = _node.getNodeType() == Node.DOCUMENT_NODE ? (Document)_node : _node.getOwnerDocument();
		_writer.open();
		_writer.writeBeginDocument(doc.getXmlVersion(), doc.getXmlEncoding());
		if (_node == doc)
			processChildren(doc);
		else
			processNode(_node);
		_writer.writeEndDocument();
		_writer.close();
	}

	private void processChildren(Node parent) throws IOException
	{
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			processNode(child);
	}

	/**
	 * Document types and any other kind of node give no tokens.
	 */
	private void processNode(Node node) throws IOException
	{
		switch (node.getNodeType())
		{
			case Node.ELEMENT_NODE:
				processElement(node);
				break;
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				_writer.writeText(node.getNodeValue());
				break;
			case Node.COMMENT_NODE:
				_writer.writeComment(node.getNodeValue());
				break;
			case Node.PROCESSING_INSTRUCTION_NODE:
				ProcessingInstruction pi = (ProcessingInstruction)node;
				_writer.writeProcessingInstruction(pi.getTarget(), pi.getData());
				break;
			case Node.ENTITY_REFERENCE_NODE:
				processChildren(node);
				break;
		}
	}

	private void processElement(Node element) throws IOException
	{
		_writer.writeBeginElement(element.getNamespaceURI(), localName(element));
		// xmlns declarations are told by their names, so a DOM built without namespace awareness
		// gives them too. The default namespace has the empty prefix. A nearer declaration of a
		// prefix hides the ones above it.
		Set declared = new HashSet();
		for (Node n = element; n != null && n.getNodeType() == Node.ELEMENT_NODE; n = element == _node ? n.getParentNode() : null)
		{
			NamedNodeMap scope = n.getAttributes();
			for (int i = 0; i < scope.getLength(); i++)
			{
				String name = scope.item(i).getNodeName();
				if (isDeclaration(name) && declared.add(name))
					_writer.writeNamespace(name.length() > 5 ? name.substring(6) : "", scope.item(i).getNodeValue());
			}
		}
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
		{
			Node attr = attrs.item(i);
			if (isDeclaration(attr.getNodeName()))
				continue;
			_writer.writeBeginAttribute(attr.getNamespaceURI(), localName(attr));
			_writer.writePCDATA(attr.getNodeValue());
			_writer.writeEndAttribute();
		}
		processChildren(element);
		_writer.writeEndElement();
	}

	private static boolean isDeclaration(String name)
	{
		return name.equals("xmlns") || name.startsWith("xmlns:");
	}

	private static String localName(Node node)
	{
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}
}
