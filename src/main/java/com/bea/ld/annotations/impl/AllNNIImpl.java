package com.bea.ld.annotations.impl;

import com.bea.ld.annotations.AllNNI;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlUnionImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlNonNegativeInteger;

/**
 * An XML union type of a non-negative integer and an enumerated string member.
 */
public class AllNNIImpl extends XmlUnionImpl implements AllNNI, XmlNonNegativeInteger, AllNNI.Member {
    /**
     * The public constructor always passes false as the superclass flag; only subclasses can pass
     * another value through the protected constructor.
     */
    public AllNNIImpl(SchemaType sType) {
        super(sType, false);
    }

    protected AllNNIImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    /**
     * A Java enumeration class whose values
     * correspond to enumerated values
     * from the schema file.
     */
    public static class MemberImpl extends JavaStringEnumerationHolderEx implements AllNNI.Member {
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
