/*
 * Holds a value of the RoleType schema type as an integer, using the XMLBeans integer holder it
 * extends for parsing, storage and range checks.
 */
package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.RoleType;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * Implementation of the com.bea.ld.annotations.RoleType simple type.
 */
public class RoleTypeImpl extends JavaIntegerHolderEx implements RoleType {
    public RoleTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected RoleTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
