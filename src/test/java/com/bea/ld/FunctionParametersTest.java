/*
 * Checks how FunctionParameters turns indexed setter calls into bindings, where each index becomes
 * a QName of its decimal text mapped to an ExternalVariables.XmlData. The tests read those
 * bindings back in several forms: as raw values, as XSD type names, as a token stream that
 * rebuilds a DOM element, and in proxy form. For the proxy form the bindings are first copied into
 * ExternalVariables, and each kind of value lands in its own typed slot.
 */
package com.bea.ld;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bea.binxml.danube.readers.DOMMaterializer;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class FunctionParametersTest
{
    /**
     * Looks up the binding stored under the index's decimal text, so index 10 is found under the
     * QName "10".
     */
    static ExternalVariables.XmlData binding(FunctionParameters params, int index)
    {
        return (ExternalVariables.XmlData)params.getBindings().get(new QName(String.valueOf(index)));
    }

    @Test
    public void elementBindsTokensThatMaterializeBackIntoTheElement() throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps the c prefix bound to urn:c, so the rebuilt element can be
        // compared node for node.
        f.setNamespaceAware(true);
        Element element = f.newDocumentBuilder().parse(new InputSource(new StringReader(
            "<c:CUSTOMER xmlns:c='urn:c' ID='7'><NAME>Ada Lovelace</NAME></c:CUSTOMER>"))).getDocumentElement();
        FunctionParameters params = new FunctionParameters();
        // With the flag true the binding's value is a byte token stream, which the cast below
        // relies on.
        params.setElement(0, element, true);

        byte[] tokens = (byte[])binding(params, 0).toValue();
        // Materializing the tokens gives a Document whose root must equal the original element,
        // attribute and child included.
        Document dom = (Document)new DOMMaterializer(new ByteArrayInputStream(tokens)).process();
        assertEquals(true, element.isEqualNode(dom.getDocumentElement()));
    }

    @Test
    public void eachSetterKindTravelsInItsTypedProxySlot() throws Exception
    {
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = new java.util.Date(0);
        URI uri = new URI("urn:x");
        FunctionParameters params = new FunctionParameters();
        params.setBinary(0, new byte[] { 1, 2 });
        params.setBoolean(1, true);
        params.setByte(2, (byte)3);
        params.setDateTime(3, calendar);
        params.setDouble(4, 4.5);
        params.setFloat(5, 5.5f);
        params.setInt(6, 6);
        params.setDateTime(7, date);
        params.setLong(8, 8L);
        params.setShort(9, (short)9);
        params.setString(10, "ten");
        params.setURI(11, uri);
        // The bindings are copied into ExternalVariables so that toProxy builds its binding list
        // from them.
        ExternalVariables vars = new ExternalVariables();
        vars.bindingsMap().putAll(params.getBindings());

        Map slots = new HashMap();
        org.openuri.www.VariableProperty[] list = vars.toProxy().getBindingList();
        for (int i = 0; i < list.length; i++)
            slots.put(list[i].getName(), list[i].getXmlData());
        // Twelve setter calls on twelve distinct indexes give twelve named slots.
        assertEquals(12, slots.size());
        assertArrayEquals(new byte[] { 1, 2 }, ((org.openuri.www.XmlData)slots.get("0")).getBinary());
        assertEquals(Boolean.TRUE, ((org.openuri.www.XmlData)slots.get("1")).getBoolean0());
        assertEquals(Byte.valueOf((byte)3), ((org.openuri.www.XmlData)slots.get("2")).getByte0());
        // A Calendar goes to the calender slot and leaves the Java date-time slot empty, while the
        // java.util.Date at index 7 takes the Java date-time slot.
        assertEquals(calendar, ((org.openuri.www.XmlData)slots.get("3")).getCalender());
        assertNull(((org.openuri.www.XmlData)slots.get("3")).getJavaDateTime());
        assertEquals(Double.valueOf(4.5), ((org.openuri.www.XmlData)slots.get("4")).getDouble0());
        assertEquals(Float.valueOf(5.5f), ((org.openuri.www.XmlData)slots.get("5")).getFloat0());
        assertEquals(Integer.valueOf(6), ((org.openuri.www.XmlData)slots.get("6")).getInt0());
        assertEquals(date, ((org.openuri.www.XmlData)slots.get("7")).getJavaDateTime());
        assertEquals(Long.valueOf(8), ((org.openuri.www.XmlData)slots.get("8")).getLong0());
        assertEquals(Short.valueOf((short)9), ((org.openuri.www.XmlData)slots.get("9")).getShort0());
        assertEquals("ten", ((org.openuri.www.XmlData)slots.get("10")).getString());
        // A string leaves the URI slot empty, and a URI travels as its text in that slot.
        assertNull(((org.openuri.www.XmlData)slots.get("10")).getURI());
        assertEquals("urn:x", ((org.openuri.www.XmlData)slots.get("11")).getURI());
        // With no bindings the proxy's list is null, not an empty array.
        assertNull(new ExternalVariables().toProxy().getBindingList());
    }

    @Test
    public void schemaTypeFollowsJavaClassAndElementsHaveNone()
    {
        FunctionParameters params = new FunctionParameters();
        params.setDate(0, new Date(0));
        params.setTime(1, new Time(0));
        params.setDateTime(2, new Timestamp(0));
        params.setDateTime(3, new java.util.Date(0));
        params.setDecimal(4, BigDecimal.ONE);
        params.setLong(5, 5L);
        params.setElement(6, "<a/>", false);
        params.setBinaryXML(7, new byte[0]);
        params.setURI(8, URI.create("urn:y"));
        // Expected local XSD names by index: setLong maps to integer, Timestamp and java.util.Date
        // both map to dateTime, and the element and binary XML bindings have no type.
        String[] expected = { "date", "time", "dateTime", "dateTime", "decimal", "integer", null, null, "anyURI" };
        for (int i = 0; i < expected.length; i++)
        {
            QName type = binding(params, i).toXsdType();
            // A null type is compared as null, so the element and binary XML entries need no
            // QName.
            assertEquals(expected[i], type == null ? null : type.getLocalPart(), "index " + i);
        }
    }

    @Test
    public void settingAnIndexAgainKeepsTheLaterValue()
    {
        FunctionParameters params = new FunctionParameters();
        params.setString(0, "first");
        // The second setter at index 0 replaces the first, leaving one binding that holds the int
        // value.
        params.setInt(0, 2);
        assertEquals(1, params.getBindings().size());
        assertEquals(Integer.valueOf(2), binding(params, 0).toValue());
    }
}
