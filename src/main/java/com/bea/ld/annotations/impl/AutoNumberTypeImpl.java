/*
 * Holds a value of the AutoNumberType schema type as an enumerated string, relying on the XMLBeans
 * enumeration holder it extends for validation and lookup.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.AutoNumberType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.AutoNumberType simple type.
 */
public class AutoNumberTypeImpl extends JavaStringEnumerationHolderEx implements AutoNumberType {
    public AutoNumberTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected AutoNumberTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
