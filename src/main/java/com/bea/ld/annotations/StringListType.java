/*
 * Declares the XmlBeans binding for a schema simple type whose value is a list, exchanged with
 * Java code as java.util.List. The static type field identifies the schema type. Every Factory
 * method passes that field, with null or caller-supplied options, to the thread's context type
 * loader to create, convert or parse an instance, and the result is cast to this interface.
 * Instances obtained that way are then read and written through the list accessors.
 */
package com.bea.ld.annotations;

import schemaorg_apache_xmlbeans.system.s15F252AEF988959C8EC7C74E2BA663D2.TypeSystemHolder;

public interface StringListType extends org.apache.xmlbeans.XmlAnySimpleType
{
    /**
     * Looked up once from the shared type system by its handle during interface initialization;
     * every Factory call passes this same descriptor.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("stringlisttype0cfctype");

    /**
     * By XmlBeans naming, the x-prefixed readers return items as XmlBeans objects that keep their
     * schema typing, while the plain readers return Java values.
     */
    java.util.List getListValue();

    java.util.List xgetListValue();

    /**
     * The only writers, setListValue and set, take a whole java.util.List, so changing one item
     * means building and passing a full list.
     */
    void setListValue(java.util.List list);

    java.util.List listValue();

    java.util.List xlistValue();

    void set(java.util.List list);

    public static final class Factory
    {
        /**
         * Converts the given object through the schema type directly, without the context loader
         * used by the other methods.
         */
        public static com.bea.ld.annotations.StringListType newValue(java.lang.Object obj) {
          return (com.bea.ld.annotations.StringListType) type.newValue( obj ); }

        /**
         * Null options let the loader apply its defaults; the next overload forwards caller
         * options unchanged.
         */
        public static com.bea.ld.annotations.StringListType newInstance() {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.ld.annotations.StringListType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.ld.annotations.StringListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Every parse overload reads its source as a document of this type and returns it cast to
         * StringListType; malformed input raises XmlException.
         */
        public static com.bea.ld.annotations.StringListType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.bea.ld.annotations.StringListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File, URL, stream and reader sources also pass IOException from reading through to the
         * caller.
         */
        public static com.bea.ld.annotations.StringListType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.ld.annotations.StringListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.ld.annotations.StringListType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.ld.annotations.StringListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.ld.annotations.StringListType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.ld.annotations.StringListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.ld.annotations.StringListType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.bea.ld.annotations.StringListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.ld.annotations.StringListType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * The XMLInputStream forms read from an event stream and declare XMLStreamException for
         * failures there.
         */
        public static com.bea.ld.annotations.StringListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.ld.annotations.StringListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.ld.annotations.StringListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapped stream that checks events against this type as the caller reads them,
         * instead of building a StringListType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private, so Factory is never instantiated and only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
