/*
 * Holds a value of the FunctionStyleType schema type as an enumerated string; all storage and
 * checks against the schema's allowed values come from the XMLBeans holder it extends.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.FunctionStyleType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.FunctionStyleType simple type.
 */
public class FunctionStyleTypeImpl extends JavaStringEnumerationHolderEx implements FunctionStyleType {
    public FunctionStyleTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected FunctionStyleTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
