/*
 * Holds a value of the DataSourcesType schema type as an XML Schema list, a whitespace-separated
 * sequence of items that the XMLBeans list base class parses and stores.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.DataSourcesType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.DataSourcesType list type.
 */
public class DataSourcesTypeImpl extends XmlListImpl implements DataSourcesType {
    public DataSourcesTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected DataSourcesTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
