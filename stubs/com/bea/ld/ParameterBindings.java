/*
 * Part of the stand-in for the data service server: reads the values bound in FunctionParameters,
 * which only this package may do. A value counts by its text: an element, given as XML text or as
 * binary tokens (read with the project's own DOMMaterializer), by its text content.
 */
package com.bea.ld;

import com.bea.binxml.danube.readers.DOMMaterializer;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public final class ParameterBindings
{
    private ParameterBindings()
    {
    }

    public static int count(FunctionParameters parameters)
    {
        return parameters == null ? 0 : parameters.getBindings().size();
    }

    /**
     * The text of the value bound at the index, or null when none is.
     */
    public static String text(FunctionParameters parameters, int index) throws Exception
    {
        ExternalVariables.XmlData data = (ExternalVariables.XmlData)parameters.getBindings().get(new QName(String.valueOf(index)));
        if(data == null)
            return null;
        Object value = data.toValue();
        if(value instanceof byte[] && data.toType() != ExternalVariables.XmlData.JAVA_SIMPLE)
            return ((Document)new DOMMaterializer(new ByteArrayInputStream((byte[])value)).process()).getDocumentElement().getTextContent();
        if(data.toType() == ExternalVariables.XmlData.ELEMENT_TYPED || data.toType() == ExternalVariables.XmlData.ELEMENT_UNTYPED)
        {
            Document element = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader((String)value)));
            return element.getDocumentElement().getTextContent();
        }
        return String.valueOf(value);
    }
}
