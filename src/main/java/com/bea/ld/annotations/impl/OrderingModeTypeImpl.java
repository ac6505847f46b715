/*
 * Holds a value of the OrderingModeType schema type as an enumerated string; the inherited
 * XMLBeans holder stores it and checks it against the schema's allowed values.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.OrderingModeType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.OrderingModeType simple type.
 */
public class OrderingModeTypeImpl extends JavaStringEnumerationHolderEx implements OrderingModeType {
    public OrderingModeTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected OrderingModeTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
