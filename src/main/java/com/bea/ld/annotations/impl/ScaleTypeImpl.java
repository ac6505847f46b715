package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.ScaleType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlUnionImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInt;

/**
 * An XML union type of an int and an enumerated string member.
 */
public class ScaleTypeImpl extends XmlUnionImpl implements ScaleType, XmlInt, ScaleType.Member {
    /**
     * The public constructor always passes false as the superclass flag; only subclasses can pass
     * another value through the protected constructor.
     */
    public ScaleTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected ScaleTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    /**
     * A Java enumeration class whose values
     * correspond to enumerated values
     * from the schema file.
     */
    public static class MemberImpl extends JavaStringEnumerationHolderEx implements ScaleType.Member {
        /**
         * Holds the enumerated string member of the union. Like the outer class, its public
         * constructor always passes false.
         */
        public MemberImpl(SchemaType sType) {
            super(sType, false);
        }

        protected MemberImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
