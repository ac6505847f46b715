/*
 * Models an XML string value restricted to six names, "table", "view", "storedProcedure",
 * "sqlQuery", "document" and "rpc", and provides ways to create, parse and read it. The type
 * handle is resolved once from the shared schema type system, and every Factory method hands it to
 * the XMLBeans context type loader, which carries out creation, parsing and validation. The nested
 * Enum holds one object per allowed name in its table, the interface constants are fetched from
 * there, and the int codes allow switching on enumValue().intValue().
 */
package com.bea.ld.annotations;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.s15F252AEF988959C8EC7C74E2BA663D2.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface FunctionStyleType extends XmlString {
    /**
     * All Factory methods read this field, so it is resolved on first use of the interface and is
     * the schema type each of them targets.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "functionstyletype8484type" );
    /**
     * Each constant comes from Enum.table by exact, case-sensitive name, so "storedProcedure" must
     * be spelled as in the table or the constant would be null.
     */
    Enum TABLE = Enum.forString( "table" );
    Enum VIEW = Enum.forString( "view" );
    Enum STORED_PROCEDURE = Enum.forString( "storedProcedure" );
    Enum SQL_QUERY = Enum.forString( "sqlQuery" );
    Enum DOCUMENT = Enum.forString( "document" );
    Enum RPC = Enum.forString( "rpc" );

    /**
     * These must stay equal to the codes in Enum, because enumValue().intValue() returns the
     * Enum's code: a value of "sqlQuery" gives 4, matching INT_SQL_QUERY.
     */
    int INT_TABLE = 1;
    int INT_VIEW = 2;
    int INT_STORED_PROCEDURE = 3;
    int INT_SQL_QUERY = 4;
    int INT_DOCUMENT = 5;
    int INT_RPC = 6;

    /**
     * The code of the returned value can be compared with INT_TABLE through INT_RPC; set takes one
     * of the constants above to write its name.
     */
    StringEnumAbstractBase enumValue();
    void set( StringEnumAbstractBase e );


    final class Factory 
    {
        /**
         * Converts a Java object into a value of this schema type; no XML text is involved.
         */
        public  static FunctionStyleType newValue(Object obj) {
            return (FunctionStyleType) type.newValue( obj ) ; }

        public  static FunctionStyleType newInstance() {
            // The loader is found through the thread's context class loader; null options means
            // the loader's defaults.
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .newInstance( type, null ); }

        public  static FunctionStyleType newInstance(XmlOptions options) {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .newInstance( type, options ); }

        /**
         * The string must contain XML markup, not a path; markup that is not well-formed raises
         * XmlException.
         */
        public  static FunctionStyleType parse(String xmlAsString) throws XmlException {
            return (FunctionStyleType)XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, null ); }

        public  static FunctionStyleType parse(String xmlAsString, XmlOptions options)
                throws XmlException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, options ); }

        /**
         * Reading an outside source adds IOException, kept apart from XmlException for bad markup.
         */
        public  static FunctionStyleType parse(File file) throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( file, type, null ); }

        public  static FunctionStyleType parse(File file, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( file, type, options ); }

        public  static FunctionStyleType parse(URL u) throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( u, type, null ); }

        public  static FunctionStyleType parse(URL u, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( u, type, options ); }

        /**
         * Byte input lets the parser work out the encoding from the document, whereas the Reader
         * overloads get characters the caller already decoded.
         */
        public  static FunctionStyleType parse(InputStream is)
                throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( is, type, null ); }

        public  static FunctionStyleType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( is, type, options ); }

        public  static FunctionStyleType parse(Reader r) throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( r, type, null ); }

        public  static FunctionStyleType parse(Reader r, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( r, type, options ); }

        /**
         * Takes a DOM node already in memory, so no IOException is declared.
         */
        public  static FunctionStyleType parse(Node node) throws XmlException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( node, type, null ); }

        public  static FunctionStyleType parse(Node node, XmlOptions options)
                throws XmlException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( node, type, options ); }

        /**
         * Consumes events from an XMLBeans stream; XMLStreamException reports a failure of that
         * stream itself.
         */
        public  static FunctionStyleType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, null ); }

        public  static FunctionStyleType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return (FunctionStyleType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, options ); }

        /**
            * Validating xis against the schema.
            */
        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException  {
            // Hands back a wrapping stream, not a parsed value; events are checked as the caller
            // reads them.
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, null ); }

        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

    public final static class Enum extends StringEnumAbstractBase {

        static final int INT_TABLE = 1;
        static final int INT_VIEW = 2;
        static final int INT_STORED_PROCEDURE = 3;
        static final int INT_SQL_QUERY = 4;
        static final int INT_DOCUMENT = 5;
        static final int INT_RPC = 6;

        /**
         * Pairs each name with its code, 1 to 6, which is what forInt takes; a new name also needs
         * a matching Enum and INT_ constant on the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
            new Enum("table", INT_TABLE),
            new Enum("view", INT_VIEW),
            new Enum("storedProcedure", INT_STORED_PROCEDURE),
            new Enum("sqlQuery", INT_SQL_QUERY),
            new Enum("document", INT_DOCUMENT),
            new Enum("rpc", INT_RPC),
        } );

        private static final long serialVersionUID = 1L;

        /**
         * Exact-name lookup: forString("storedProcedure") returns the entry with intValue() 3, and
         * a different case such as "StoredProcedure" returns null.
         */
        public static Enum forString(String s) { return (Enum)table.forString(s); }

        public static Enum forInt(int i) { return (Enum)table.forInt(i); }

        private Enum(String s, int i) { super(s, i); }

        /**
         * Deserialization creates a fresh object; replacing it with the table entry of the same
         * code keeps == comparisons against TABLE and the other constants true after a round trip.
         */
        private Object readResolve() { return forInt( intValue() ); }
    }
}
