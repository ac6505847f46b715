/*
 * Holds variable bindings keyed by QName, each pairing a value with a kind code inside XmlData.
 * Typed setters store plain Java values as JAVA_SIMPLE, while XML values are stored as a string,
 * as binary tokens made from a DOM Element, as ready token bytes, or as an XMLInputStream, each
 * tagged typed or untyped by a validate flag. getBindingList and setBindingList turn the map into
 * an array of VariableProperty keyed by local name only, and back again. toProxy copies that array
 * into the org.openuri.www web-service types.
 */
package com.bea.ld;

import com.bea.binxml.danube.writers.DOMTokenizer;
import com.bea.binxml.danube.writers.TokenByteWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

public final class ExternalVariables
    implements Serializable
{
    /**
     * Name and value pair used to carry a binding in array form; the name is a plain string, so
     * any QName namespace is gone by the time it gets here.
     */
    public static class VariableProperty
        implements Serializable
    {

        public void setName(String name)
        {
            this.name = name;
        }

        public void setXmlData(XmlData data)
        {
            this.data = data;
        }

        public String getName()
        {
            return name;
        }

        public XmlData getXmlData()
        {
            return data;
        }

        /**
         * Calls every typed getter on the held XmlData; as each returns null unless the value is
         * an instance of that type, typically one proxy field is set and the rest stay null. Only
         * the value travels, not the kind code, and a null XmlData throws NullPointerException.
         */
        public org.openuri.www.VariableProperty toProxy()
        {
            org.openuri.www.VariableProperty variableProperty = new org.openuri.www.VariableProperty();
            variableProperty.setName(getName());
            org.openuri.www.XmlData xmlData = new org.openuri.www.XmlData();
            XmlData xd = getXmlData();
            xmlData.setBinary(xd.getBinary());
            xmlData.setBoolean0(xd.getBoolean());
            xmlData.setByte0(xd.getByte());
            xmlData.setCalender(xd.getCalender());
            xmlData.setDouble0(xd.getDouble());
            xmlData.setFloat0(xd.getFloat());
            xmlData.setInt0(xd.getInt());
            xmlData.setJavaDateTime(xd.getJavaDateTime());
            xmlData.setLong0(xd.getLong());
            xmlData.setShort0(xd.getShort());
            xmlData.setString(xd.getString());
            // The URI is sent as its string form; null stays null.
            xmlData.setURI(xd.getURI() != null ? xd.getURI().toString() : null);
            variableProperty.setXmlData(xmlData);
            return variableProperty;
        }

        static final long serialVersionUID = 1L;
        String name;
        XmlData data;

        VariableProperty()
        {
            name = null;
            data = null;
        }
    }

    /**
     * A value plus a kind code telling how to read it: a plain Java value, XML text or token
     * bytes, or an XML stream, each XML kind typed or untyped.
     */
    public static class XmlData
        implements Serializable
    {

        public short toType()
        {
            return type;
        }

        public Object toValue()
        {
            return value;
        }

        /**
         * Each typed getter returns the value only when it is an instance of that type and null
         * otherwise, so reading with the wrong type gives null rather than a ClassCastException.
         */
        public byte[] getBinary()
        {
            if(value instanceof byte[])
                return (byte[])value;
            else
                return null;
        }

        public Boolean getBoolean()
        {
            if(value instanceof Boolean)
                return (Boolean)value;
            else
                return null;
        }

        public Byte getByte()
        {
            if(value instanceof Byte)
                return (Byte)value;
            else
                return null;
        }

        /**
         * Also matches java.sql.Date, Time and Timestamp values, since they extend java.util.Date.
         */
        public java.util.Date getJavaDateTime()
        {
            if(value instanceof java.util.Date)
                return (java.util.Date)value;
            else
                return null;
        }

        public Calendar getCalender()
        {
            if(value instanceof Calendar)
                return (Calendar)value;
            else
                return null;
        }

        /**
         * The argument is ignored; the result depends only on the held value.
         */
        public BigDecimal getDecimal(BigDecimal value)
        {
            if(this.value instanceof BigDecimal)
                return (BigDecimal)this.value;
            else
                return null;
        }

        public Double getDouble()
        {
            if(value instanceof Double)
                return (Double)value;
            else
                return null;
        }

        public Float getFloat()
        {
            if(value instanceof Float)
                return (Float)value;
            else
                return null;
        }

        public Integer getInt()
        {
            if(value instanceof Integer)
                return (Integer)value;
            else
                return null;
        }

        public Long getLong()
        {
            if(value instanceof Long)
                return (Long)value;
            else
                return null;
        }

        public Short getShort()
        {
            if(value instanceof Short)
                return (Short)value;
            else
                return null;
        }

        public String getString()
        {
            if(value instanceof String)
                return (String)value;
            else
                return null;
        }

        public URI getURI()
        {
            if(value instanceof URI)
                return (URI)value;
            else
                return null;
        }

        /**
         * Every setter here marks the value JAVA_SIMPLE, replacing whatever kind was there before,
         * including an XML kind.
         */
        public void setBinary(byte value[])
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setBoolean(Boolean value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setByte(Byte value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setJavaDateTime(java.util.Date value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setCalender(Calendar value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setDecimal(BigDecimal value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setDouble(Double value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setFloat(Float value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setInt(Integer value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setLong(Long value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setShort(Short value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setString(String value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        public void setURI(URI value)
        {
            type = JAVA_SIMPLE;
            this.value = value;
        }

        /**
         * Maps the value's class to an XML Schema type, with all four integral wrappers sharing
         * xsd:integer. The java.sql Date, Time and Timestamp checks must stay ahead of the
         * java.util.Date check, which would match them too: a Time gives xsd:time, a plain
         * java.util.Date gives xsd:dateTime. A null value, or any class not listed, gives null.
         */
        private QName getSimpleType()
        {
            QName type = null;
            if(value instanceof String)
                type = new QName("http://www.w3.org/2001/XMLSchema", "string");
            else
            if(value instanceof Boolean)
                type = new QName("http://www.w3.org/2001/XMLSchema", "boolean");
            else
            if(value instanceof Byte)
                type = new QName("http://www.w3.org/2001/XMLSchema", "integer");
            else
            if(value instanceof Short)
                type = new QName("http://www.w3.org/2001/XMLSchema", "integer");
            else
            if(value instanceof Integer)
                type = new QName("http://www.w3.org/2001/XMLSchema", "integer");
            else
            if(value instanceof Long)
                type = new QName("http://www.w3.org/2001/XMLSchema", "integer");
            else
            if(value instanceof Float)
                type = new QName("http://www.w3.org/2001/XMLSchema", "float");
            else
            if(value instanceof Double)
                type = new QName("http://www.w3.org/2001/XMLSchema", "double");
            else
            if(value instanceof BigDecimal)
                type = new QName("http://www.w3.org/2001/XMLSchema", "decimal");
            else
            if(value instanceof byte[])
                type = new QName("http://www.w3.org/2001/XMLSchema", "hexBinary");
            else
            if(value instanceof Date)
                type = new QName("http://www.w3.org/2001/XMLSchema", "date");
            else
            if(value instanceof Time)
                type = new QName("http://www.w3.org/2001/XMLSchema", "time");
            else
            if(value instanceof Timestamp)
                type = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
            else
            if(value instanceof java.util.Date)
                type = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
            else
            if(value instanceof Calendar)
                type = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
            else
            if(value instanceof URI)
                type = new QName("http://www.w3.org/2001/XMLSchema", "anyURI");
            return type;
        }

        /**
         * Only JAVA_SIMPLE values get an XSD type here; every XML kind returns null even if it
         * holds a String.
         */
        public QName toXsdType()
        {
            if(type == JAVA_SIMPLE)
                return getSimpleType();
            else
                return null;
        }

        /**
         * type stays 0, which matches none of the kind constants until a setter runs.
         */
        XmlData()
        {
            value = null;
        }

        XmlData(short type, Object value)
        {
            this.type = type;
            this.value = value;
        }

        static final long serialVersionUID = 1L;
        /**
         * Kind codes; each typed and untyped pair records the validate flag given when the XML
         * value was bound.
         */
        static final short BINARY_TOKENS = 1;
        static final short ELEMENT_TYPED = 2;
        static final short ELEMENT_UNTYPED = 3;
        static final short JAVA_SIMPLE = 4;
        static final short XML_STREAM_TYPED = 5;
        static final short XML_STREAM_UNTYPED = 6;
        private short type;
        private Object value;
    }


    public ExternalVariables()
    {
        bindings = new HashMap();
    }

    /**
     * Each typed setter binds the value as JAVA_SIMPLE under varName, replacing any earlier
     * binding of that exact QName; primitive arguments are boxed first.
     */
    public void setBinary(QName varName, byte value[])
    {
        setSimple(varName, value);
    }

    public void setBoolean(QName varName, boolean value)
    {
        setSimple(varName, value);
    }

    public void setByte(QName varName, byte value)
    {
        setSimple(varName, new Byte(value));
    }

    /**
     * A java.sql.Date is stored as given, and getSimpleType later reports it as xsd:date rather
     * than xsd:dateTime.
     */
    public void setDate(QName varName, Date value)
    {
        setSimple(varName, value);
    }

    public void setDateTime(QName varName, java.util.Date value)
    {
        setSimple(varName, value);
    }

    public void setDateTime(QName varName, Timestamp value)
    {
        setSimple(varName, value);
    }

    public void setDateTime(QName varName, Calendar value)
    {
        setSimple(varName, value);
    }

    public void setDecimal(QName varName, BigDecimal value)
    {
        setSimple(varName, value);
    }

    public void setDouble(QName varName, double value)
    {
        setSimple(varName, new Double(value));
    }

    public void setFloat(QName varName, float value)
    {
        setSimple(varName, new Float(value));
    }

    public void setInt(QName varName, int value)
    {
        setSimple(varName, new Integer(value));
    }

    public void setLong(QName varName, long value)
    {
        setSimple(varName, new Long(value));
    }

    public void setShort(QName varName, short value)
    {
        setSimple(varName, new Short(value));
    }

    public void setString(QName varName, String value)
    {
        setSimple(varName, value);
    }

    public void setTime(QName varName, Time value)
    {
        setSimple(varName, value);
    }

    public void setURI(QName varName, URI value)
    {
        setSimple(varName, value);
    }

    /**
     * An XMLInputStream is bound as an untyped stream; anything else, null included, becomes a
     * JAVA_SIMPLE value even when its class has no XSD mapping.
     */
    public void setObject(QName varName, Object value)
    {
        if(value instanceof XMLInputStream)
            setXmlStream(varName, (XMLInputStream)value, false);
        else
            setSimple(varName, value);
    }

    /**
     * Here the validate flag decides typed or untyped for streams only; it has no effect on any
     * other value.
     */
    public void setObject(QName varName, Object value, boolean validate)
    {
        if(value instanceof XMLInputStream)
            setXmlStream(varName, (XMLInputStream)value, validate);
        else
            setSimple(varName, value);
    }

    /**
     * The XML text is stored unparsed, so it is not checked here; validate only picks
     * ELEMENT_TYPED or ELEMENT_UNTYPED.
     */
    public void setElement(QName varName, String value, boolean validate)
    {
        bindings.put(varName, new XmlData(validate ? XmlData.ELEMENT_TYPED : XmlData.ELEMENT_UNTYPED, value));
    }

    /**
     * Serializes the DOM element to binary tokens in memory and binds the resulting bytes, so
     * later changes to the DOM do not reach the binding. It uses the same ELEMENT kinds as the
     * String form, so only the value's class (String or byte[]) tells the two apart.
     */
    public void setElement(QName varName, Element value, boolean validate)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DOMTokenizer dt = new DOMTokenizer(value, new TokenByteWriter(new DataOutputStream(baos)));
        try
        {
            dt.process();
        }
        catch(IOException e)
        {
            // The IOException is rethrown unchecked carrying only its message; its own stack trace
            // is not kept as a cause.
            throw new RuntimeException(e.getMessage());
        }
        bindings.put(varName, new XmlData(validate ? XmlData.ELEMENT_TYPED : XmlData.ELEMENT_UNTYPED, baos.toByteArray()));
    }

    public void setBinaryXML(QName varName, byte value[])
    {
        // The bytes are bound as BINARY_TOKENS without being checked.
        bindings.put(varName, new XmlData(XmlData.BINARY_TOKENS, value));
    }

    private void setXmlStream(QName varName, XMLInputStream value, boolean validate)
    {
        bindings.put(varName, new XmlData(validate ? XmlData.XML_STREAM_TYPED : XmlData.XML_STREAM_UNTYPED, value));
    }

    /**
     * All simple bindings go through here; the map holds one entry per QName, so a later call with
     * an equal QName overwrites the earlier value.
     */
    private void setSimple(QName varName, Object value)
    {
        bindings.put(varName, new XmlData(XmlData.JAVA_SIMPLE, value));
    }

    /**
     * Returns the live map, not a copy, so changes through it alter these bindings, until
     * setBindingList swaps in a new map.
     */
    public Map bindingsMap()
    {
        return bindings;
    }

    /**
     * Returns null, not an empty array, when nothing is bound. The order is the HashMap's
     * iteration order. Names are cut to local parts, so two QNames differing only in namespace
     * give two entries with the same name. Each entry shares its XmlData with the map rather than
     * copying it, and every call prints each name and value to standard output.
     */
    public VariableProperty[] getBindingList()
    {
        if(bindings.isEmpty())
            return null;
        VariableProperty property[] = new VariableProperty[bindings.size()];
        int i = 0;
        QName name;
        for(Iterator it = bindings.keySet().iterator(); it.hasNext(); i++)
        {
            name = (QName)it.next();
            XmlData data = (XmlData)bindings.get(name);
            property[i] = new VariableProperty();
            property[i].setName(name.getLocalPart());
            property[i].setXmlData(data);
            System.out.println("Get Binding List:Name" + property[i].getName());
            System.out.println("Get Binding List:Data" + property[i].getXmlData().toValue());
        }

        return property;
    }

    /**
     * Replaces all existing bindings. Each entry is rebound under an unqualified QName built from
     * its name; an entry that is null or has no name or data is passed over.
     */
    public void setBindingList(VariableProperty property[])
    {
        System.out.println("Seeting Binding List");
        // The old map is dropped before the loop, so a map taken earlier from bindingsMap stops
        // reflecting the bindings, and a null array throws NullPointerException with the old
        // bindings already gone.
        bindings = new HashMap();
        for(int i = 0; i < property.length; i++)
        {
            if(property[i] != null && property[i].getName() != null && property[i].getXmlData() != null)
            {
                System.out.println("Seeting Binding List:Name" + property[i].getName());
                System.out.println("Seeting Binding List:Data" + property[i].getXmlData().toValue());
                // Keys are rebuilt with no namespace; when names repeat, the last entry wins.
                bindings.put(new QName(property[i].getName()), property[i].getXmlData());
            }
        }

    }

    public org.openuri.www.ExternalVariables toProxy()
    {
        org.openuri.www.ExternalVariables externalVariables = new org.openuri.www.ExternalVariables();
        // Nothing bound gives a proxy with no binding list, as getBindingList gives null.
        if(bindings.isEmpty())
            return externalVariables;
        // getBindingList builds a new array on each call, here once for the length and twice per
        // index; the map is not changed in between, so every array has the same order, and each
        // call prints to standard output again.
        org.openuri.www.VariableProperty bindingList[] = new org.openuri.www.VariableProperty[getBindingList().length];
        for(int i = 0; i < getBindingList().length; i++)
            bindingList[i] = getBindingList()[i].toProxy();

        externalVariables.setBindingList(bindingList);
        return externalVariables;
    }

    static final long serialVersionUID = 1L;
    /**
     * Not final, because setBindingList replaces the map.
     */
    private Map bindings;
}
