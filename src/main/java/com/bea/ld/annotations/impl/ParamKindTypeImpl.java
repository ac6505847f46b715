/*
 * Holds a value of the ParamKindType schema type as an enumerated string; storage and checks
 * against allowed values come from the XMLBeans enumeration holder.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.ParamKindType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.ParamKindType simple type.
 */
public class ParamKindTypeImpl extends JavaStringEnumerationHolderEx implements ParamKindType {
    public ParamKindTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected ParamKindTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
