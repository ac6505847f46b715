/*
 * Declares an XML list value whose items are handled through a java.util.List, built on
 * StringListType, together with a Factory that creates and parses such values. The type handle is
 * resolved once from the shared schema type system, and every Factory method passes it to the
 * context type loader, which does the building and parsing. The list accessors declared here use
 * raw List, so callers cast the items themselves.
 */
package com.bea.ld.annotations;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.s15F252AEF988959C8EC7C74E2BA663D2.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface DataSourcesType extends StringListType {
    /**
     * Interface fields are initialized on first use, so this lookup is done before any Factory
     * method can run.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "datasourcestype1c2ftype" );


    /**
     * Following the XMLBeans list convention, the plain getter gives the items as Java values and
     * the x-prefixed getter gives them as XML bean objects that carry schema type information.
     */
    List getListValue();
    List xgetListValue();

    /**
     * setListValue and set both take a whole List; listValue and xlistValue are the alternate
     * names for reading the same two views as the getters above.
     */
    void setListValue( List list );
    List listValue();
    List xlistValue();
    void set( List list );


    final class Factory 
    {
        public  static DataSourcesType newValue(Object obj) {
            // Wraps a Java object as a value of this type directly, without reading any XML text.
            return (DataSourcesType) type.newValue( obj ) ; }

        public  static DataSourcesType newInstance() {
            // Starts an empty value; items are added afterwards through setListValue or set.
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .newInstance( type, null ); }

        public  static DataSourcesType newInstance(XmlOptions options) {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .newInstance( type, options ); }

        /**
         * Parses markup held in the string; a path passed here would be read as markup and fail
         * with XmlException.
         */
        public  static DataSourcesType parse(String xmlAsString) throws XmlException {
            return (DataSourcesType)XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, null ); }

        public  static DataSourcesType parse(String xmlAsString, XmlOptions options)
                throws XmlException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, options ); }

        /**
         * Besides XmlException for bad content, reading the file can fail with IOException.
         */
        public  static DataSourcesType parse(File file) throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( file, type, null ); }

        public  static DataSourcesType parse(File file, XmlOptions options)
                throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( file, type, options ); }

        public  static DataSourcesType parse(URL u) throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( u, type, null ); }

        public  static DataSourcesType parse(URL u, XmlOptions options)
                throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( u, type, options ); }

        /**
         * Byte input lets the parser find the encoding from the document, while the Reader
         * overloads receive characters already decoded.
         */
        public  static DataSourcesType parse(InputStream is)
                throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( is, type, null ); }

        public  static DataSourcesType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( is, type, options ); }

        public  static DataSourcesType parse(Reader r) throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( r, type, null ); }

        public  static DataSourcesType parse(Reader r, XmlOptions options)
                throws XmlException, IOException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( r, type, options ); }

        /**
         * Reads from a DOM node already in memory, so no IOException is declared here.
         */
        public  static DataSourcesType parse(Node node) throws XmlException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( node, type, null ); }

        public  static DataSourcesType parse(Node node, XmlOptions options)
                throws XmlException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( node, type, options ); }

        /**
         * Pulls events from an XMLBeans stream; XMLStreamException signals a failure of that
         * stream.
         */
        public  static DataSourcesType parse(XMLInputStream xis) throws XmlException, XMLStreamException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, null ); }

        public  static DataSourcesType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return (DataSourcesType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, options ); }

        /**
            * Validating xis against the schema.
            */
        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException  {
            // Returns a wrapped stream instead of a value; events are checked as the caller reads
            // them.
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, null ); }

        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

}
