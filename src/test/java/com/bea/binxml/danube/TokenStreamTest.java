/*
 * Round-trip tests of the token stream. XML is parsed into a namespace-aware DOM, DOMTokenizer
 * turns it into bytes through TokenByteWriter, and each reader reads the bytes back for
 * comparison. canonical renders either a DOM node or a StAX event sequence as one string keyed by
 * namespace URI and local name, so that prefixes, declarations and attribute order do not affect
 * the result. Other tests drive TokenByteWriter directly to check typed values, escaping, SAX
 * event order, text access on the stream reader, and what short reads of serialized data blocks
 * ask for.
 */
package com.bea.binxml.danube;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bea.binxml.danube.readers.DOMMaterializer;
import com.bea.binxml.danube.readers.SaxTokenReader;
import com.bea.binxml.danube.readers.TokenByteReader;
import com.bea.binxml.danube.readers.XMLTokenReader;
import com.bea.binxml.danube.util.NotEnoughDataException;
import com.bea.binxml.danube.util.SerializedData;
import com.bea.binxml.danube.util.SerializedSource;
import com.bea.binxml.danube.util.SerializedStream;
import com.bea.binxml.danube.writers.DOMTokenizer;
import com.bea.binxml.danube.writers.TokenByteWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.ext.DefaultHandler2;

public class TokenStreamTest
{
    /**
     * One document exercises each kind of token DOMTokenizer writes. It has a default namespace
     * and a prefix, an attribute in that prefix and one in no namespace, a comment, a processing
     * instruction, text and nested elements.
     */
    static final String SAMPLE =
        "<r:order xmlns='urn:default' xmlns:r='urn:r' id='A-1234567890' r:kind='retail'>"
        + "<!--keep me--><?sort by-date?><line qty='2'>the first line of text</line>"
        + "<r:total>12.50</r:total></r:order>";

    static Document parse(String xml) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getLocalName and getNamespaceURI give null. canonical would
        // then compare only nulls for names, and xmlns attributes would slip past its filter.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static byte[] tokenize(Node node) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // process calls close on the writer itself, so nothing more has to be written before the
        // bytes are taken.
        new DOMTokenizer(node, new TokenByteWriter(new DataOutputStream(bytes))).process();
        return bytes.toByteArray();
    }

    static TokenByteReader reader(byte[] bytes, int bufsize) throws IOException
    {
        return TokenByteReader.create(new ByteArrayInputStream(bytes), bufsize);
    }

    static String xmlText(byte[] bytes, int bufsize) throws IOException
    {
        StringWriter xml = new StringWriter();
        // The reader's XML text is collected in the StringWriter. Tests either reparse it or
        // compare it with literal text.
        new XMLTokenReader(reader(bytes, bufsize), xml).process();
        return xml.toString();
    }

    /** Names by namespace and local name, attributes sorted, declarations and prefixes left out. */
    static String canonical(Node node)
    {
        switch (node.getNodeType())
        {
            case Node.ELEMENT_NODE:
                List attrs = new ArrayList();
                NamedNodeMap map = node.getAttributes();
                // Namespace-aware parsing puts xmlns declarations in this namespace, so they are
                // dropped here. Two trees therefore compare equal when they differ only in
                // declarations, such as the inherited ones DOMTokenizer adds to a starting
                // element.
                for (int i = 0; i < map.getLength(); i++)
                    if (!"http://www.w3.org/2000/xmlns/".equals(map.item(i).getNamespaceURI()))
                        attrs.add(" {" + map.item(i).getNamespaceURI() + "}" + map.item(i).getLocalName() + "=" + map.item(i).getNodeValue());
                // NamedNodeMap has no fixed order. Sorting makes the string the same however each
                // reader ordered the attributes.
                Collections.sort(attrs);
                // Concatenating the List uses its toString, so the attributes appear as a
                // bracketed list. An element with none shows "[]", and id=1 in no namespace shows
                // "[ {null}id=1]".
                StringBuffer sb = new StringBuffer("<{" + node.getNamespaceURI() + "}" + node.getLocalName() + attrs + ">");
                for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
                    sb.append(canonical(c));
                // Every end renders as "</>". The start already names the element, so the order of
                // markers alone gives the nesting.
                return sb.append("</>").toString();
            case Node.COMMENT_NODE:
                return "<!--" + node.getNodeValue() + "-->";
            case Node.PROCESSING_INSTRUCTION_NODE:
                // For a processing instruction the node name is the target and the node value is
                // the data. This matches getPITarget and getPIData in the StAX version.
                return "<?" + node.getNodeName() + " " + node.getNodeValue() + "?>";
            default:
                // Text and CDATA nodes give their text. Adjacent pieces simply concatenate, so it
                // makes no difference how the text is split across nodes.
                return node.getNodeValue();
        }
    }

    /**
     * Produces the same form as canonical(Node), so the two strings compare directly. StAX
     * attribute lists leave out namespace declarations, so no filter is needed here. Events
     * outside the switch, such as document start and end, add nothing.
     */
    static String canonical(XMLStreamReader r) throws Exception
    {
        StringBuffer sb = new StringBuffer();
        while (r.hasNext())
        {
            // next is called before anything is rendered, so the event current when the reader is
            // handed over is skipped. A new reader's first event, the document start, renders
            // nothing anyway.
            switch (r.next())
            {
                case XMLStreamConstants.START_ELEMENT:
                    List attrs = new ArrayList();
                    for (int i = 0; i < r.getAttributeCount(); i++)
                        attrs.add(" {" + r.getAttributeNamespace(i) + "}" + r.getAttributeLocalName(i) + "=" + r.getAttributeValue(i));
                    Collections.sort(attrs);
                    sb.append("<{" + r.getNamespaceURI() + "}" + r.getLocalName() + attrs + ">");
                    break;
                case XMLStreamConstants.END_ELEMENT:
                    sb.append("</>");
                    break;
                // One text node may arrive as several CHARACTERS events. Appending each in turn
                // gives the same text as the DOM side.
                case XMLStreamConstants.CHARACTERS:
                    sb.append(r.getText());
                    break;
                case XMLStreamConstants.COMMENT:
                    sb.append("<!--" + r.getText() + "-->");
                    break;
                case XMLStreamConstants.PROCESSING_INSTRUCTION:
                    sb.append("<?" + r.getPITarget() + " " + r.getPIData() + "?>");
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * The element is tokenized rather than its document. It is then read four ways: as
     * XMLTokenReader text reparsed, through DOMMaterializer, through SaxTokenReader into a DOM,
     * and by the TokenByteReader itself acting as an XMLStreamReader.
     */
    @Test
    public void domElementTokenizedReadsBackAlikeThroughEveryReader() throws Exception
    {
        Element element = parse(SAMPLE).getDocumentElement();
        String expected = canonical(element);
        byte[] bytes = tokenize(element);

        assertEquals(expected, canonical(parse(xmlText(bytes, 1024)).getDocumentElement()));

        // DOMMaterializer takes the raw byte stream instead of a TokenByteReader and returns a
        // Document.
        Document dom = (Document)new DOMMaterializer(new ByteArrayInputStream(bytes)).process();
        assertEquals(expected, canonical(dom.getDocumentElement()));

        // Created without a stylesheet, the TransformerHandler is an identity transform, so the
        // SAX events become the DOM in result unchanged.
        TransformerHandler handler = ((SAXTransformerFactory)SAXTransformerFactory.newInstance()).newTransformerHandler();
        DOMResult result = new DOMResult();
        handler.setResult(result);
        new SaxTokenReader(reader(bytes, 1024), handler, handler).process();
        assertEquals(expected, canonical(((Document)result.getNode()).getDocumentElement()));

        // Each read takes a fresh reader over a new input stream, because one pass consumes the
        // stream.
        assertEquals(expected, canonical(reader(bytes, 1024)));
    }

    @Test
    public void streamWithoutHeaderIsRefused()
    {
        // The refusal comes from create itself, before any token is asked for. XML text bytes fail
        // at once with this message.
        IOException e = assertThrows(IOException.class,
            () -> reader("<?xml version=\"1.0\"?>\n<a/>".getBytes(), 1024));
        assertEquals("Invalid token stream", e.getMessage());
    }

    @Test
    public void tokenCutAtBufferEndIsReadWholeFromNextBuffer() throws Exception
    {
        // The whole document takes the document path of DOMTokenizer. With a bufsize of 16 the
        // reader must produce exactly the text it produces with 4096.
        byte[] bytes = tokenize(parse(SAMPLE));
        assertEquals(xmlText(bytes, 4096), xmlText(bytes, 16));
    }

    @Test
    public void dictionaryFlushKeepsLaterNamesRight() throws Exception
    {
        // 1500 elements, each with its own element and attribute name, make 3000 distinct local
        // names used once each, plus 1500 distinct values. The round trip must keep every later
        // name on the right element.
        StringBuffer xml = new StringBuffer("<root xmlns='urn:many'>");
        for (int i = 0; i < 1500; i++)
            xml.append("<e" + i + " a" + i + "='value number " + i + "'/>");
        Element root = parse(xml.append("</root>").toString()).getDocumentElement();
        assertEquals(canonical(root), canonical(parse(xmlText(tokenize(root), 1024)).getDocumentElement()));
    }

    @Test
    public void topLevelAtomicValuesReadBackAsSpacedText() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TokenByteWriter w = new TokenByteWriter(new DataOutputStream(bytes));
        // No element is written, so two atomic values sit directly in the document. The expected
        // text shows a header with only the version and a single space between 7 and true.
        w.open();
        w.writeBeginDocument("1.0", "");
        w.writeInteger(7, null, null);
        w.writeBoolean(true, null, null);
        w.writeEndDocument();
        w.close();
        assertEquals("<?xml version=\"1.0\"?>\n7 true", xmlText(bytes.toByteArray(), 1024));
    }

    @Test
    public void nestedRedeclarationReadsBackWithEachElementsPrefix() throws Exception
    {
        // Double quotes let the expected text be the input itself. The reader must keep every
        // prefix, including the default namespace becoming urn:two on c and returning to urn:one
        // on f with no new declaration.
        String xml = "<p:a xmlns:p=\"urn:p\"><b xmlns=\"urn:one\"><c xmlns=\"urn:two\"><p:d/></c><p:e/><f/></b></p:a>";
        assertEquals("<?xml version=\"1.0\"?>\n" + xml, xmlText(tokenize(parse(xml)), 1024));
    }

    @Test
    public void elementInsideLargerDocumentTakesItsInheritedNamespaces() throws Exception
    {
        // item declares nothing itself. Its namespace urn:r and the k prefix of its attribute and
        // child come from r, so the reparse can succeed only if the tokenizer declares them on
        // item.
        Node item = parse("<r xmlns='urn:r' xmlns:k='urn:k'><item k:code='7'><k:v>x</k:v></item></r>").getDocumentElement().getFirstChild();
        assertEquals(canonical(item), canonical(parse(xmlText(tokenize(item), 1024)).getDocumentElement()));
    }

    @Test
    public void typedValuesComeBackInTheirXmlForm() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TokenByteWriter w = new TokenByteWriter(new DataOutputStream(bytes));
        w.open();
        // No document is opened, so the stream holds bare typed values. They are read one token at
        // a time until OP_END_OF_STREAM.
        w.writeInteger(-42, null, null);
        w.writeBoolean(true, null, null);
        w.writeDouble(2.5, null, null);
        // Traced through the expected list, year, month and day give 2024-03-09, and the last two
        // values, -5 and 30, give the offset -05:30.
        w.writeDate((short)2024, (byte)3, (byte)9, (byte)-5, (byte)30, null, null);
        // Zero fields are left out of the text. The seventh argument counts millionths of a
        // second: 0 gives no fraction here, and 50 below gives 6.000050 seconds.
        w.writeDuration(1, 2, 3, 4, 5, 6, 0, null, null);
        // A negative hour makes the whole duration negative, -PT1H30M. The 30 minutes count on the
        // same side, and the zero days and seconds are left out.
        w.writeDayTimeDuration(0, -1, 30, 0, 0, null, null);
        // 3000000000 is beyond the int range and must come back unchanged.
        w.writeInteger(3000000000L, null, null);
        w.writeDuration(0, 0, 0, 0, 0, 6, 50, null, null);
        // The last argument, 5, comes back as PT0.000005S, again in millionths of a second.
        w.writeDayTimeDuration(0, 0, 0, 0, 5, null, null);
        w.close();

        TokenByteReader r = reader(bytes.toByteArray(), 1024);
        List values = new ArrayList();
        while (r.nextToken() != FormatConstants.OP_END_OF_STREAM)
            values.add(r.getSimpleStringValue());
        assertEquals("[-42, true, 2.5, 2024-03-09-05:30, P1Y2M3DT4H5M6S, -PT1H30M, 3000000000, PT6.000050S, PT0.000005S]", values.toString());
    }

    @Test
    public void typedAttributeValueIsEscaped() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TokenByteWriter w = new TokenByteWriter(new DataOutputStream(bytes));
        w.open();
        w.writeBeginElement(null, "a");
        w.writeBeginAttribute(null, "v");
        // Written raw, the quote, < and & would break the attribute. The reparse gives back the
        // same string only if XMLTokenReader escapes them.
        w.writeString("x\"<&y", null, null);
        w.writeEndAttribute();
        w.writeEndElement();
        w.close();
        assertEquals("x\"<&y", parse(xmlText(bytes.toByteArray(), 1024)).getDocumentElement().getAttribute("v"));
    }

    /**
     * Shared by the next two tests. It writes a document type with public and system ids, a
     * locator token, and two nested elements that each declare their own prefix, the inner one
     * holding text.
     */
    static byte[] docTypeAndNamespaces() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TokenByteWriter w = new TokenByteWriter(new DataOutputStream(bytes));
        w.open();
        w.writeBeginDocument("1.0", "");
        w.writeDocType("doc", "-//P//EN", "doc.dtd");
        w.writeLocatorInfo(3, 4);
        w.writeBeginElement("urn:a", "doc");
        w.writeNamespace("a", "urn:a");
        w.writeBeginElement("urn:b", "x");
        w.writeNamespace("b", "urn:b");
        w.writeText("some text");
        w.writeEndElement();
        w.writeEndElement();
        w.writeEndDocument();
        w.close();
        return bytes.toByteArray();
    }

    @Test
    public void saxEventsCloseTheDtdAndEachPrefixScope() throws Exception
    {
        final List events = new ArrayList();
        DefaultHandler2 handler = new DefaultHandler2()
        {
            public void startDTD(String name, String publicId, String systemId) { events.add("startDTD " + name); }
            public void endDTD() { events.add("endDTD"); }
            public void startPrefixMapping(String prefix, String uri) { events.add("start " + prefix); }
            public void endPrefixMapping(String prefix) { events.add("end " + prefix); }
            public void startElement(String uri, String localName, String qName, Attributes atts) { events.add("<" + qName); }
            public void endElement(String uri, String localName, String qName) { events.add(qName + ">"); }
        };
        new SaxTokenReader(reader(docTypeAndNamespaces(), 1024), handler, handler).process();
        // The DTD opens and closes before any element. Each prefix mapping starts just before its
        // element and ends just after that element ends, so b closes before a:doc ends, and each
        // qName carries its declared prefix.
        assertEquals("[startDTD doc, endDTD, start a, <a:doc, start b, <b:x, b:x>, end b, a:doc>, end a]", events.toString());
    }

    @Test
    public void streamReaderKeepsTheDocTypeIdsAndCopiesTextInChunks() throws Exception
    {
        TokenByteReader r = reader(docTypeAndNamespaces(), 1024);
        // The document type has not been read before the first next, so the public id is still
        // null.
        assertEquals(null, r.getPublicId());
        // The empty loop only advances to the first text event, which lies past the document type.
        while (r.next() != XMLStreamConstants.CHARACTERS)
            ;
        assertEquals("-//P//EN", r.getPublicId());
        assertEquals("doc.dtd", r.getSystemId());
        char[] chunk = new char[100];
        // From offset 0 the whole "some text", 9 chars, is copied. From offset 5 only the 4 chars
        // left, "text", are copied, since 9 minus 5 is 4.
        assertEquals(9, r.getTextCharacters(0, chunk, 0, chunk.length));
        assertEquals(4, r.getTextCharacters(5, chunk, 0, chunk.length));
        assertEquals("text", new String(chunk, 0, 4));
    }

    static SerializedData block(int version, int... values) throws IOException
    {
        // The cast keeps only the low byte of each int, so 0x80 becomes the byte -128.
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++)
            bytes[i] = (byte)values[i];
        return SerializedStream.createSource(new ByteArrayInputStream(bytes), version, 16).getNext(0, 0);
    }

    @Test
    public void shortReadsAskForTheBlockSizeTheyNeed() throws Exception
    {
        // The counts fit the offset plus the width of the value read, each beyond the four bytes
        // held. getInt(1) needs 5, getLong(0) needs 8, getByte(4) needs 5, and advanceShort on a
        // one-byte block needs 2.
        SerializedData v1 = block(1, 0, 5, 'a', 'b');
        assertEquals(7, assertThrows(NotEnoughDataException.class, () -> v1.copyCharArray(0)).getWantedBytes());
        assertEquals(7, assertThrows(NotEnoughDataException.class, () -> v1.advanceCharArray()).getWantedBytes());
        assertEquals(5, assertThrows(NotEnoughDataException.class, () -> v1.getInt(1)).getWantedBytes());
        assertEquals(8, assertThrows(NotEnoughDataException.class, () -> v1.getLong(0)).getWantedBytes());
        assertEquals(5, assertThrows(NotEnoughDataException.class, () -> v1.getByte(4)).getWantedBytes());
        assertEquals(2, assertThrows(NotEnoughDataException.class, () -> block(1, 0).advanceShort()).getWantedBytes());

        // A version 2 block of two bytes cannot supply an int. Both the offset and the advancing
        // form ask for 3.
        SerializedData v2 = block(2, 0x80, 0x80);
        assertEquals(3, assertThrows(NotEnoughDataException.class, () -> v2.getInt(0)).getWantedBytes());
        assertEquals(3, assertThrows(NotEnoughDataException.class, () -> v2.getInt()).getWantedBytes());
    }

    @Test
    public void wholeFullBlockBackedUpIsReadOnWithNewData() throws Exception
    {
        // Twenty bytes are read with version 2 and a block size of 8. The first block holds 8, and
        // the call passing 8 and 8 gets 16, twice the block size, which the 20 bytes can fill.
        SerializedSource source = SerializedStream.createSource(new ByteArrayInputStream(new byte[20]), 2, 8);
        assertEquals(8, source.getNext(0, 0).size());
        assertEquals(16, source.getNext(8, 8).size());
    }
}
