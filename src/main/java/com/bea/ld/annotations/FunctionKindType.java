/*
 * Models an XML string value restricted to five names, "read", "navigate", "private", "library"
 * and "hasSideEffects", and provides ways to build, parse and read it. The type handle is looked
 * up once in the shared schema type system, and every Factory method passes it to the XMLBeans
 * context type loader, which does the building, parsing and validating. The nested Enum keeps one
 * object per allowed name in its table, the interface constants are taken from that table, and the
 * int codes let callers switch on enumValue().intValue().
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

public interface FunctionKindType extends XmlString {
    /**
     * Read by every Factory method, so it is resolved on first use of the interface and serves as
     * the schema type for all of them.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "functionkindtype705ftype" );
    /**
     * Looked up by exact, case-sensitive name in Enum.table, so these strings must match the table
     * entries character for character or the constant would be null.
     */
    Enum READ = Enum.forString( "read" );
    Enum NAVIGATE = Enum.forString( "navigate" );
    Enum PRIVATE = Enum.forString( "private" );
    Enum LIBRARY = Enum.forString( "library" );
    Enum HAS_SIDE_EFFECTS = Enum.forString( "hasSideEffects" );

    /**
     * Must equal the codes in Enum, since enumValue().intValue() yields the Enum's code: "library"
     * gives 4, the same as INT_LIBRARY.
     */
    int INT_READ = 1;
    int INT_NAVIGATE = 2;
    int INT_PRIVATE = 3;
    int INT_LIBRARY = 4;
    int INT_HAS_SIDE_EFFECTS = 5;

    /**
     * The int code of the returned value can be matched against INT_READ through
     * INT_HAS_SIDE_EFFECTS; set takes one of the Enum constants above.
     */
    StringEnumAbstractBase enumValue();
    void set( StringEnumAbstractBase e );


    final class Factory 
    {
        /**
         * Turns a plain Java object into a value of this type without reading any XML text.
         */
        public  static FunctionKindType newValue(Object obj) {
            return (FunctionKindType) type.newValue( obj ) ; }

        public  static FunctionKindType newInstance() {
            // The loader is taken from the thread's context class loader, and null options selects
            // its defaults.
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .newInstance( type, null ); }

        public  static FunctionKindType newInstance(XmlOptions options) {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .newInstance( type, options ); }

        /**
         * Expects XML markup in the string, not a file name; markup that is not well-formed raises
         * XmlException.
         */
        public  static FunctionKindType parse(String xmlAsString) throws XmlException {
            return (FunctionKindType)XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, null ); }

        public  static FunctionKindType parse(String xmlAsString, XmlOptions options)
                throws XmlException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, options ); }

        /**
         * Reading from a file, URL, stream or reader can also fail with IOException, separate from
         * XmlException for bad markup.
         */
        public  static FunctionKindType parse(File file) throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( file, type, null ); }

        public  static FunctionKindType parse(File file, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( file, type, options ); }

        public  static FunctionKindType parse(URL u) throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( u, type, null ); }

        public  static FunctionKindType parse(URL u, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( u, type, options ); }

        /**
         * With byte input the parser can take the encoding from the document, whereas the Reader
         * overloads receive already decoded characters.
         */
        public  static FunctionKindType parse(InputStream is)
                throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( is, type, null ); }

        public  static FunctionKindType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( is, type, options ); }

        public  static FunctionKindType parse(Reader r) throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( r, type, null ); }

        public  static FunctionKindType parse(Reader r, XmlOptions options)
                throws XmlException, IOException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( r, type, options ); }

        /**
         * Uses a DOM node already in memory, so only XmlException can be thrown.
         */
        public  static FunctionKindType parse(Node node) throws XmlException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( node, type, null ); }

        public  static FunctionKindType parse(Node node, XmlOptions options)
                throws XmlException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( node, type, options ); }

        public  static FunctionKindType parse(XMLInputStream xis) throws XmlException, XMLStreamException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, null ); }

        public  static FunctionKindType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return (FunctionKindType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, options ); }

        /**
            * Validating xis against the schema.
            */
        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException  {
            // Returns a wrapping stream rather than a value; validation happens as events are
            // pulled through it.
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, null ); }

        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

    public final static class Enum extends StringEnumAbstractBase {

        static final int INT_READ = 1;
        static final int INT_NAVIGATE = 2;
        static final int INT_PRIVATE = 3;
        static final int INT_LIBRARY = 4;
        static final int INT_HAS_SIDE_EFFECTS = 5;

        /**
         * Pairs each name with its code, 1 to 5, the number forInt accepts; adding a name also
         * needs a matching Enum and INT_ constant on the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
            new Enum("read", INT_READ),
            new Enum("navigate", INT_NAVIGATE),
            new Enum("private", INT_PRIVATE),
            new Enum("library", INT_LIBRARY),
            new Enum("hasSideEffects", INT_HAS_SIDE_EFFECTS),
        } );

        private static final long serialVersionUID = 1L;

        /**
         * Exact-name lookup: forString("hasSideEffects") gives the entry with intValue() 5, while
         * "HasSideEffects" is unlisted and gives null.
         */
        public static Enum forString(String s) { return (Enum)table.forString(s); }

        public static Enum forInt(int i) { return (Enum)table.forInt(i); }

        private Enum(String s, int i) { super(s, i); }

        /**
         * Serialization would otherwise yield a second object; returning the table entry with the
         * same code keeps == checks against READ and the other constants true after
         * deserialization.
         */
        private Object readResolve() { return forInt( intValue() ); }
    }
}
