/*
 * Holds a value of the NullSortOrderType schema type as an enumerated string; the XMLBeans holder
 * it extends keeps the value and checks it against the schema's allowed values.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.NullSortOrderType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.NullSortOrderType simple type.
 */
public class NullSortOrderTypeImpl extends JavaStringEnumerationHolderEx implements NullSortOrderType {
    public NullSortOrderTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected NullSortOrderTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
