/*
 * Collects positional arguments for a function call by storing each in an ExternalVariables under
 * a QName whose local part is the decimal parameter index and whose namespace is empty. Every
 * setter only delegates with that key, so setting the same index twice keeps the last value, and
 * getBindings gives this package the underlying map.
 */
package com.bea.ld;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class FunctionParameters
    implements Serializable
{

    public FunctionParameters()
    {
        extVars = new ExternalVariables();
    }

    /**
     * For example index 2 becomes QName("2"); indices are not range-checked, so 0 or -1 are stored
     * as keys "0" and "-1" too.
     */
    public void setBinary(int parameterIndex, byte value[])
    {
        extVars.setBinary(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setBoolean(int parameterIndex, boolean value)
    {
        extVars.setBoolean(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setByte(int parameterIndex, byte value)
    {
        extVars.setByte(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setDate(int parameterIndex, Date value)
    {
        extVars.setDate(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setDateTime(int parameterIndex, java.util.Date value)
    {
        extVars.setDateTime(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setDateTime(int parameterIndex, Timestamp value)
    {
        extVars.setDateTime(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setDateTime(int parameterIndex, Calendar value)
    {
        extVars.setDateTime(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setDecimal(int parameterIndex, BigDecimal value)
    {
        extVars.setDecimal(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setDouble(int parameterIndex, double value)
    {
        extVars.setDouble(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setFloat(int parameterIndex, float value)
    {
        extVars.setFloat(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setInt(int parameterIndex, int value)
    {
        extVars.setInt(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setLong(int parameterIndex, long value)
    {
        extVars.setLong(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setShort(int parameterIndex, short value)
    {
        extVars.setShort(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setString(int parameterIndex, String value)
    {
        extVars.setString(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setTime(int parameterIndex, Time value)
    {
        extVars.setTime(new QName(String.valueOf(parameterIndex)), value);
    }

    public void setURI(int parameterIndex, URI value)
    {
        extVars.setURI(new QName(String.valueOf(parameterIndex)), value);
    }

    /**
     * Passes validate as true, so an XMLInputStream argument is bound as a typed stream, unlike
     * the two-argument ExternalVariables.setObject, which binds it untyped.
     */
    public void setObject(int parameterIndex, Object value)
    {
        extVars.setObject(new QName(String.valueOf(parameterIndex)), value, true);
    }

    /**
     * validate chooses between ELEMENT_TYPED and ELEMENT_UNTYPED for this index, as in
     * ExternalVariables.
     */
    public void setElement(int parameterIndex, String value, boolean validate)
    {
        extVars.setElement(new QName(String.valueOf(parameterIndex)), value, validate);
    }

    public void setElement(int parameterIndex, Element value, boolean validate)
    {
        extVars.setElement(new QName(String.valueOf(parameterIndex)), value, validate);
    }

    public void setBinaryXML(int parameterIndex, byte value[])
    {
        extVars.setBinaryXML(new QName(String.valueOf(parameterIndex)), value);
    }

    /**
     * Package-private; returns the map held by extVars without copying it.
     */
    Map getBindings()
    {
        return extVars.bindingsMap();
    }

    static final long serialVersionUID = 1L;
    /**
     * The reference is final, but the map behind it changes with every setter call.
     */
    private final ExternalVariables extVars;
}
