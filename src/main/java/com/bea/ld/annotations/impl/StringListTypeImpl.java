/*
 * Holds a value of the StringListType schema type as an XML Schema list, whose
 * whitespace-separated items the XMLBeans list base class parses and stores.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.StringListType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.StringListType list type.
 */
public class StringListTypeImpl extends XmlListImpl implements StringListType {
    public StringListTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected StringListTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
