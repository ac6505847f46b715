/*
 * Holds a value of the FunctionKindType schema type as an enumerated string; the inherited
 * XMLBeans holder keeps the value and checks it against the schema's allowed values.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.FunctionKindType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.FunctionKindType simple type.
 */
public class FunctionKindTypeImpl extends JavaStringEnumerationHolderEx implements FunctionKindType {
    public FunctionKindTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected FunctionKindTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
