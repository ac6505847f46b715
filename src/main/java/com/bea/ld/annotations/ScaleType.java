/*
 * Declares the XmlBeans binding for a schema simple type whose value is read and written only as a
 * plain java.lang.Object, plus a nested string type whose single enumerated value is "null". The
 * static type field ties each interface to its schema description. Every Factory method passes
 * that descriptor, with null or caller-supplied options, to the thread's context type loader,
 * which creates or parses the instance; the result is then cast to the interface. Member follows
 * the same pattern, and its Enum table fixes the one allowed string together with its int code.
 */
package com.bea.ld.annotations;

import schemaorg_apache_xmlbeans.system.s15F252AEF988959C8EC7C74E2BA663D2.TypeSystemHolder;

public interface ScaleType extends org.apache.xmlbeans.XmlAnySimpleType
{
    /**
     * Resolved once from the shared type system by its handle, when the interface is first
     * initialized. Every Factory call below hands this same descriptor to the loader, so values
     * created or parsed there carry this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("scaletype02d3type");

    /**
     * The value is exposed only as Object, so a caller must check its runtime class before casting
     * it to anything narrower.
     */
    java.lang.Object getObjectValue();

    void setObjectValue(java.lang.Object obj);

    java.lang.Object objectValue();

    void objectSet(java.lang.Object obj);

    /**
     * Reports the schema type of the actual instance, which can differ from the static type field
     * above.
     */
    org.apache.xmlbeans.SchemaType instanceType();

    public static final class Factory
    {
        /**
         * Converts a Java object through the schema type itself rather than through the context
         * loader used by the other methods.
         */
        public static com.bea.ld.annotations.ScaleType newValue(java.lang.Object obj) {
          return (com.bea.ld.annotations.ScaleType) type.newValue( obj ); }

        /**
         * Passing null options makes the loader use its defaults; the overload below forwards
         * caller options unchanged.
         */
        public static com.bea.ld.annotations.ScaleType newInstance()
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.ld.annotations.ScaleType newInstance(org.apache.xmlbeans.XmlOptions options)
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.ld.annotations.ScaleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each parse overload reads the whole source as a document of this type and casts the
         * result to ScaleType; malformed XML raises XmlException.
         */
        public static com.bea.ld.annotations.ScaleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.bea.ld.annotations.ScaleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * The File, URL, stream and reader forms also pass IOException from reading the source
         * through to the caller.
         */
        public static com.bea.ld.annotations.ScaleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.ld.annotations.ScaleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.ld.annotations.ScaleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.ld.annotations.ScaleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.ld.annotations.ScaleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.ld.annotations.ScaleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.ld.annotations.ScaleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.bea.ld.annotations.ScaleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.ld.annotations.ScaleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * The XMLInputStream forms read from an event stream and declare XMLStreamException for
         * failures there.
         */
        public static com.bea.ld.annotations.ScaleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.ld.annotations.ScaleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.bea.ld.annotations.ScaleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Builds no object; it wraps the given stream so that events are checked against this type
         * as the caller reads them from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * String-based type whose value is limited to the entries of the Enum table below; enumValue
     * and set exchange the value as a table entry instead of raw text.
     */
    public static interface Member extends org.apache.xmlbeans.XmlString
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("anon1a8etype");

        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Calling Enum.forString here forces Enum to initialize first, so its table exists before
         * the lookup and NULL is the very instance the table holds.
         */
        public static final Enum NULL = Enum.forString( "null" );

        /**
         * Mirrors Enum.INT_NULL (1), so code can switch on enumValue().intValue() using constants
         * from Member alone.
         */
        public static final int INT_NULL = Enum.INT_NULL;

        public static final class Factory
        {
            /**
             * Member's Factory offers only value conversion and empty-instance creation, with no
             * parse overloads.
             */
            public static com.bea.ld.annotations.ScaleType.Member newValue(java.lang.Object obj) {
              return (com.bea.ld.annotations.ScaleType.Member) type.newValue( obj ); }

            public static com.bea.ld.annotations.ScaleType.Member newInstance() {
              return (com.bea.ld.annotations.ScaleType.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static com.bea.ld.annotations.ScaleType.Member newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.ld.annotations.ScaleType.Member) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            private Factory() { } // No instance of this class allowed
        }

        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            static final int INT_NULL = 1;

            /**
             * Registers every allowed value with its int code; forString and forInt both look up
             * this single table, so each string and code must stay paired here.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                  new Enum( "null", INT_NULL ),
                }
            );

            public static Enum forString(java.lang.String s)
                { return (Enum) table.forString( s ); }
            public static Enum forInt(int i)
                { return (Enum) table.forInt( i ); }

            /**
             * Private, so the only instances are those placed in the table, which lets callers
             * compare entries with ==.
             */
            private Enum(java.lang.String s, int i)
                { super( s, i ); }

            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a fresh Enum object. readResolve swaps it for
             * the table's instance by its int code, so code 1 maps back to NULL and == comparisons
             * stay valid.
             */
            private java.lang.Object readResolve() { return forInt( intValue() ); }
        }
    }
}
