package com.bea.binxml.danube;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bea.binxml.danube.readers.TokenByteReader;
import com.bea.binxml.danube.readers.XMLTokenReader;
import com.bea.binxml.danube.writers.TokenByteWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class TokenStreamTest
{
    @Test
    public void writtenTokensReadBackAsXmlText() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TokenByteWriter w = new TokenByteWriter(new DataOutputStream(bytes));
        w.open();
        w.writeBeginDocument("1.0", null);
        w.writeBeginElement("urn:a", "root");
        w.writeNamespace("", "urn:a");
        w.writeNamespace("p", "urn:p");
        w.writeBeginAttribute(null, "id");
        w.writePCDATA("7 & <8>");
        w.writeEndAttribute();
        w.writeBeginElement("urn:p", "child");
        w.writeText("hello world");
        w.writeEndElement();
        w.writeEndElement();
        w.writeEndDocument();
        w.close();

        StringWriter xml = new StringWriter();
        new XMLTokenReader(TokenByteReader.create(new ByteArrayInputStream(bytes.toByteArray()), 1024), xml).process();

        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString()))).getDocumentElement();
        assertEquals("urn:a", root.getNamespaceURI());
        assertEquals("root", root.getLocalName());
        assertEquals("7 & <8>", root.getAttributeNS(null, "id"));
        Element child = (Element)root.getFirstChild();
        assertEquals("urn:p", child.getNamespaceURI());
        assertEquals("p:child", child.getTagName());
        assertEquals("hello world", child.getTextContent());
    }
}
