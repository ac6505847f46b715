/*
 * Models an XML string value limited to the names "identity", "sequence" and "userComputed", and
 * provides ways to create, parse and read it. The type handle is resolved once from a shared
 * schema type system, and every Factory method hands it to the XMLBeans context type loader, which
 * does the actual work. The nested Enum keeps one object per allowed name in its table, and the
 * interface constants are fetched from that table.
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

public interface AutoNumberType extends XmlString {
    /**
     * Factory methods read this field, so it is resolved before any of them runs; it is the target
     * type for all creation, parsing and validation below.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "autonumbertypeca53type" );
    /**
     * Fetched from Enum.table by exact, case-sensitive name, so the spelling here must stay
     * identical to the table entries or the constant would be null.
     */
    Enum IDENTITY = Enum.forString( "identity" );
    Enum SEQUENCE = Enum.forString( "sequence" );
    Enum USER_COMPUTED = Enum.forString( "userComputed" );

    /**
     * These codes must match the ones Enum assigns, because enumValue().intValue() returns the
     * Enum's code: a value of "sequence" gives 2, equal to INT_SEQUENCE.
     */
    int INT_IDENTITY = 1;
    int INT_SEQUENCE = 2;
    int INT_USER_COMPUTED = 3;

    StringEnumAbstractBase enumValue();
    void set( StringEnumAbstractBase e );


    final class Factory 
    {
        /**
         * Converts a plain Java object to a value of this schema type; no XML text is read.
         */
        public  static AutoNumberType newValue(Object obj) {
            return (AutoNumberType) type.newValue( obj ) ; }

        public  static AutoNumberType newInstance() {
            // The loader comes from the current thread's context class loader; null options means
            // the loader's defaults.
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .newInstance( type, null ); }

        public  static AutoNumberType newInstance(XmlOptions options) {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .newInstance( type, options ); }

        /**
         * The argument is the XML markup itself, not a file name; markup that is not well-formed
         * raises XmlException.
         */
        public  static AutoNumberType parse(String xmlAsString) throws XmlException {
            return (AutoNumberType)XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, null ); }

        public  static AutoNumberType parse(String xmlAsString, XmlOptions options)
                throws XmlException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( xmlAsString, type, options ); }

        /**
         * Inputs read from outside can also fail with IOException, kept apart from XmlException
         * for bad markup.
         */
        public  static AutoNumberType parse(File file) throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( file, type, null ); }

        public  static AutoNumberType parse(File file, XmlOptions options)
                throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( file, type, options ); }

        public  static AutoNumberType parse(URL u) throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( u, type, null ); }

        public  static AutoNumberType parse(URL u, XmlOptions options)
                throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( u, type, options ); }

        /**
         * Byte input lets the parser detect the character encoding from the document, whereas the
         * Reader overloads get characters the caller has already decoded.
         */
        public  static AutoNumberType parse(InputStream is)
                throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( is, type, null ); }

        public  static AutoNumberType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( is, type, options ); }

        public  static AutoNumberType parse(Reader r) throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( r, type, null ); }

        public  static AutoNumberType parse(Reader r, XmlOptions options)
                throws XmlException, IOException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( r, type, options ); }

        public  static AutoNumberType parse(Node node) throws XmlException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( node, type, null ); }

        public  static AutoNumberType parse(Node node, XmlOptions options)
                throws XmlException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( node, type, options ); }

        public  static AutoNumberType parse(XMLInputStream xis) throws XmlException, XMLStreamException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, null ); }

        public  static AutoNumberType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return (AutoNumberType) XmlBeans.getContextTypeLoader()
            .parse( xis, type, options ); }

        /**
            * Validating xis against the schema.
            */
        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException  {
            // Returns a wrapped stream, not a parsed value; checking happens as the caller pulls
            // events through it.
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, null ); }

        public  static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException  {
            return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

    public final static class Enum extends StringEnumAbstractBase {

        static final int INT_IDENTITY = 1;
        static final int INT_SEQUENCE = 2;
        static final int INT_USER_COMPUTED = 3;

        /**
         * Pairs each name with its code, here 1 to 3, the number forInt takes; a new name also
         * needs a matching Enum and INT_ constant on the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
            new Enum("identity", INT_IDENTITY),
            new Enum("sequence", INT_SEQUENCE),
            new Enum("userComputed", INT_USER_COMPUTED),
        } );

        private static final long serialVersionUID = 1L;

        /**
         * Exact-name lookup: forString("sequence") returns the entry whose intValue() is 2, while
         * an unlisted string such as "Sequence" returns null.
         */
        public static Enum forString(String s) { return (Enum)table.forString(s); }

        public static Enum forInt(int i) { return (Enum)table.forInt(i); }

        private Enum(String s, int i) { super(s, i); }

        /**
         * Deserialization makes a new object; swapping it for the table entry with the same code
         * keeps == comparisons with IDENTITY and the other constants true after a round trip.
         */
        private Object readResolve() { return forInt( intValue() ); }
    }
}
