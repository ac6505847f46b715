package com.bea.ld.annotations;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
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

/**
 * This is the document-level wrapper around the single function root element. Only this level
 * offers parse and validating-stream entry points; the nested types can only be created empty. To
 * read a function element from XML, parse it here and then call getFunction.
 */
public interface FunctionDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system held by
     * TypeSystemHolder. The cast is needed because resolveHandle returns a general schema
     * component. Every Factory method below passes this constant, so all of them type their result
     * against this document type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("functionb91ddoctype");
    
    /**
     * On a document created by newInstance there is no root yet, so this can return null until
     * addNewFunction or setFunction has run.
     */
    public com.bea.ld.annotations.FunctionDocument.Function getFunction();
    
    public void setFunction(com.bea.ld.annotations.FunctionDocument.Function function);
    
    /**
     * Creates the root inside this document and returns it, so fields set on the returned object
     * become part of this document.
     */
    public com.bea.ld.annotations.FunctionDocument.Function addNewFunction();
    
    /**
     * This class offers static entry points only. Every method goes through
     * XmlBeans.getContextTypeLoader(), so types are looked up through the calling thread's context
     * class loader. That loader must be able to see TypeSystemHolder.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with default options. It has no function root until one is
         * added.
         */
        public static com.bea.ld.annotations.FunctionDocument newInstance() {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.type, null ); }
        
        /**
         * Passing null options, as the no-argument overload does, means default settings.
         */
        public static com.bea.ld.annotations.FunctionDocument newInstance(XmlOptions options) {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.type, options ); }
        
        /**
         * The argument is the XML text itself, not a file name or a URL; use the File or URL
         * overloads for those.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( String xmlAsString )
        throws XmlException
        {
          // The result is typed against FunctionDocument.type. If the root element does not fit
          // that type, or the text is not well-formed XML, an XmlException is thrown. In that case
          // no partial document is returned.
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        public static com.bea.ld.annotations.FunctionDocument parse( String xmlAsString, XmlOptions options )
        throws XmlException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * IOException reports a failure to read the file; XmlException reports bad content. The
         * two are separate so callers can tell them apart.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( File file )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        /**
         * Same as the File overload above, with options passed through to the parser.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( File file, XmlOptions options )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * Fetches the content from the URL, so a remote address means network I/O on the calling
         * thread.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( URL u )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        public static com.bea.ld.annotations.FunctionDocument parse( URL u, XmlOptions options )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * This overload takes a byte stream, so character decoding is left to the XML parser. This
         * differs from the Reader overload, where the characters are already decoded.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( InputStream is )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        public static com.bea.ld.annotations.FunctionDocument parse( InputStream is, XmlOptions options )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * The characters are already decoded, so an encoding declared in the XML prolog cannot
         * change how this text is read.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( Reader r )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        public static com.bea.ld.annotations.FunctionDocument parse( Reader r, XmlOptions options )
        throws XmlException, IOException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM subtree. Nothing is read from a source, so only
         * XmlException can be thrown.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( Node node )
        throws XmlException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        public static com.bea.ld.annotations.FunctionDocument parse( Node node, XmlOptions options )
        throws XmlException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * Reads from a weblogic XMLInputStream. Stream failures surface as XMLStreamException, and
         * content that does not fit the type surfaces as XmlException.
         */
        public static com.bea.ld.annotations.FunctionDocument parse( XMLInputStream xis )
        throws XmlException, XMLStreamException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        public static com.bea.ld.annotations.FunctionDocument parse( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException
        {
          return (com.bea.ld.annotations.FunctionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.ld.annotations.FunctionDocument.type, options );
        }
        
        /**
         * Wraps xis so that its events are checked against FunctionDocument.type. No
         * FunctionDocument object is built by this call.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.ld.annotations.FunctionDocument.type, null );
        }
        
        /**
         * Same as the overload above, with options applied to the validation. Passing null, as
         * that overload does, means default settings.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.ld.annotations.FunctionDocument.type, options );
         }
        
        /**
         * Private so that the class serves only as a holder for static methods.
         */
        private Factory() { } // No instance
    }
    
    /**
     * An XML function element.
     *
     * This is a complex type.
     */
    public interface Function extends XmlObject
    {
        /**
         * Every single-valued member of Function has an isSet and unset pair, so any of them may
         * be absent; check isSet before trusting a get. The property list is indexed from 0.
         * insertNewProperty(1) on three properties places the new one at index 1 and moves the old
         * entries at 1 and 2 to 2 and 3. removeProperty(0) shifts every later entry down by one.
         * For get, set and remove by position, valid indexes run from 0 to sizeOfPropertyArray() -
         * 1. The version is a BigDecimal, so compare versions with compareTo rather than equals.
         * For example, 1.10 and 1.1 compare as equal but are not equals, because their scales
         * differ. Kind and style accept only the constants of their Enum types through setKind and
         * setStyle. The xset variants take the XML-typed wrappers instead.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("function2691elemtype");
        
        /**
         * Gets the "author" element
         */
        public java.lang.String getAuthor();
        
        /**
         * Gets (as xml) the "author" element
         */
        public org.apache.xmlbeans.XmlString xgetAuthor();
        
        /**
         * True if has "author" element
         */
        public boolean isSetAuthor();
        
        /**
         * Sets the "author" element
         */
        public void setAuthor(java.lang.String author);
        
        /**
         * Sets (as xml) the "author" element
         */
        public void xsetAuthor(org.apache.xmlbeans.XmlString author);
        
        /**
         * Unsets the "author" element
         */
        public void unsetAuthor();
        
        /**
         * Gets the "comment" element
         */
        public java.lang.String getComment();
        
        /**
         * Gets (as xml) the "comment" element
         */
        public org.apache.xmlbeans.XmlString xgetComment();
        
        /**
         * True if has "comment" element
         */
        public boolean isSetComment();
        
        /**
         * Sets the "comment" element
         */
        public void setComment(java.lang.String comment);
        
        /**
         * Sets (as xml) the "comment" element
         */
        public void xsetComment(org.apache.xmlbeans.XmlString comment);
        
        /**
         * Unsets the "comment" element
         */
        public void unsetComment();
        
        /**
         * Gets the "version" element
         */
        public java.math.BigDecimal getVersion();
        
        /**
         * Gets (as xml) the "version" element
         */
        public org.apache.xmlbeans.XmlDecimal xgetVersion();
        
        /**
         * True if has "version" element
         */
        public boolean isSetVersion();
        
        /**
         * Sets the "version" element
         */
        public void setVersion(java.math.BigDecimal version);
        
        /**
         * Sets (as xml) the "version" element
         */
        public void xsetVersion(org.apache.xmlbeans.XmlDecimal version);
        
        /**
         * Unsets the "version" element
         */
        public void unsetVersion();
        
        /**
         * Gets the "documentation" element
         */
        public java.lang.String getDocumentation();
        
        /**
         * Gets (as xml) the "documentation" element
         */
        public org.apache.xmlbeans.XmlString xgetDocumentation();
        
        /**
         * True if has "documentation" element
         */
        public boolean isSetDocumentation();
        
        /**
         * Sets the "documentation" element
         */
        public void setDocumentation(java.lang.String documentation);
        
        /**
         * Sets (as xml) the "documentation" element
         */
        public void xsetDocumentation(org.apache.xmlbeans.XmlString documentation);
        
        /**
         * Unsets the "documentation" element
         */
        public void unsetDocumentation();
        
        /**
         * Gets array of all "property" elements
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Property[] getPropertyArray();
        
        /**
         * Gets ith "property" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Property getPropertyArray(int i);
        
        /**
         * Returns number of "property" element
         */
        public int sizeOfPropertyArray();
        
        /**
         * Sets array of all "property" element
         */
        public void setPropertyArray(com.bea.ld.annotations.FunctionDocument.Function.Property[] propertyArray);
        
        /**
         * Sets ith "property" element
         */
        public void setPropertyArray(int i, com.bea.ld.annotations.FunctionDocument.Function.Property property);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "property" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Property insertNewProperty(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "property" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Property addNewProperty();
        
        /**
         * Removes the ith "property" element
         */
        public void removeProperty(int i);
        
        /**
         * Gets the "ui-properties" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.UiProperties getUiProperties();
        
        /**
         * True if has "ui-properties" element
         */
        public boolean isSetUiProperties();
        
        /**
         * Sets the "ui-properties" element
         */
        public void setUiProperties(com.bea.ld.annotations.FunctionDocument.Function.UiProperties uiProperties);
        
        /**
         * Appends and returns a new empty value (as xml) as the "ui-properties" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.UiProperties addNewUiProperties();
        
        /**
         * Unsets the "ui-properties" element
         */
        public void unsetUiProperties();
        
        /**
         * Gets the "sql" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Sql getSql();
        
        /**
         * True if has "sql" element
         */
        public boolean isSetSql();
        
        /**
         * Sets the "sql" element
         */
        public void setSql(com.bea.ld.annotations.FunctionDocument.Function.Sql sql);
        
        /**
         * Appends and returns a new empty value (as xml) as the "sql" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Sql addNewSql();
        
        /**
         * Unsets the "sql" element
         */
        public void unsetSql();
        
        /**
         * Gets the "non-cacheable" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.NonCacheable getNonCacheable();
        
        /**
         * True if has "non-cacheable" element
         */
        public boolean isSetNonCacheable();
        
        /**
         * Sets the "non-cacheable" element
         */
        public void setNonCacheable(com.bea.ld.annotations.FunctionDocument.Function.NonCacheable nonCacheable);
        
        /**
         * Appends and returns a new empty value (as xml) as the "non-cacheable" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.NonCacheable addNewNonCacheable();
        
        /**
         * Unsets the "non-cacheable" element
         */
        public void unsetNonCacheable();
        
        /**
         * Gets the "output-is-ordered-by" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy getOutputIsOrderedBy();
        
        /**
         * True if has "output-is-ordered-by" element
         */
        public boolean isSetOutputIsOrderedBy();
        
        /**
         * Sets the "output-is-ordered-by" element
         */
        public void setOutputIsOrderedBy(com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy outputIsOrderedBy);
        
        /**
         * Appends and returns a new empty value (as xml) as the "output-is-ordered-by" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy addNewOutputIsOrderedBy();
        
        /**
         * Unsets the "output-is-ordered-by" element
         */
        public void unsetOutputIsOrderedBy();
        
        /**
         * Gets the "inverse-functions" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions getInverseFunctions();
        
        /**
         * True if has "inverse-functions" element
         */
        public boolean isSetInverseFunctions();
        
        /**
         * Sets the "inverse-functions" element
         */
        public void setInverseFunctions(com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions inverseFunctions);
        
        /**
         * Appends and returns a new empty value (as xml) as the "inverse-functions" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions addNewInverseFunctions();
        
        /**
         * Unsets the "inverse-functions" element
         */
        public void unsetInverseFunctions();
        
        /**
         * Gets the "equivalent-transforms" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms getEquivalentTransforms();
        
        /**
         * True if has "equivalent-transforms" element
         */
        public boolean isSetEquivalentTransforms();
        
        /**
         * Sets the "equivalent-transforms" element
         */
        public void setEquivalentTransforms(com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms equivalentTransforms);
        
        /**
         * Appends and returns a new empty value (as xml) as the "equivalent-transforms" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms addNewEquivalentTransforms();
        
        /**
         * Unsets the "equivalent-transforms" element
         */
        public void unsetEquivalentTransforms();
        
        /**
         * Gets the "is-polymorphic" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic getIsPolymorphic();
        
        /**
         * True if has "is-polymorphic" element
         */
        public boolean isSetIsPolymorphic();
        
        /**
         * Sets the "is-polymorphic" element
         */
        public void setIsPolymorphic(com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic isPolymorphic);
        
        /**
         * Appends and returns a new empty value (as xml) as the "is-polymorphic" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic addNewIsPolymorphic();
        
        /**
         * Unsets the "is-polymorphic" element
         */
        public void unsetIsPolymorphic();
        
        /**
         * Gets the "params" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Params getParams();
        
        /**
         * True if has "params" element
         */
        public boolean isSetParams();
        
        /**
         * Sets the "params" element
         */
        public void setParams(com.bea.ld.annotations.FunctionDocument.Function.Params params);
        
        /**
         * Appends and returns a new empty value (as xml) as the "params" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.Params addNewParams();
        
        /**
         * Unsets the "params" element
         */
        public void unsetParams();
        
        /**
         * Gets the "interceptor-configuration" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration getInterceptorConfiguration();
        
        /**
         * True if has "interceptor-configuration" element
         */
        public boolean isSetInterceptorConfiguration();
        
        /**
         * Sets the "interceptor-configuration" element
         */
        public void setInterceptorConfiguration(com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration interceptorConfiguration);
        
        /**
         * Appends and returns a new empty value (as xml) as the "interceptor-configuration" element
         */
        public com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration addNewInterceptorConfiguration();
        
        /**
         * Unsets the "interceptor-configuration" element
         */
        public void unsetInterceptorConfiguration();
        
        /**
         * Gets the "kind" attribute
         */
        public com.bea.ld.annotations.FunctionKindType.Enum getKind();
        
        /**
         * Gets (as xml) the "kind" attribute
         */
        public com.bea.ld.annotations.FunctionKindType xgetKind();
        
        /**
         * True if has "kind" attribute
         */
        public boolean isSetKind();
        
        /**
         * Sets the "kind" attribute
         */
        public void setKind(com.bea.ld.annotations.FunctionKindType.Enum kind);
        
        /**
         * Sets (as xml) the "kind" attribute
         */
        public void xsetKind(com.bea.ld.annotations.FunctionKindType kind);
        
        /**
         * Unsets the "kind" attribute
         */
        public void unsetKind();
        
        /**
         * Gets the "rolename" attribute
         */
        public java.lang.String getRoleName();
        
        /**
         * Gets (as xml) the "rolename" attribute
         */
        public org.apache.xmlbeans.XmlString xgetRoleName();
        
        /**
         * True if has "rolename" attribute
         */
        public boolean isSetRoleName();
        
        /**
         * Sets the "rolename" attribute
         */
        public void setRoleName(java.lang.String roleName);
        
        /**
         * Sets (as xml) the "rolename" attribute
         */
        public void xsetRoleName(org.apache.xmlbeans.XmlString roleName);
        
        /**
         * Unsets the "rolename" attribute
         */
        public void unsetRoleName();
        
        /**
         * Gets the "nativename" attribute
         */
        public java.lang.String getNativeName();
        
        /**
         * Gets (as xml) the "nativename" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNativeName();
        
        /**
         * True if has "nativename" attribute
         */
        public boolean isSetNativeName();
        
        /**
         * Sets the "nativename" attribute
         */
        public void setNativeName(java.lang.String nativeName);
        
        /**
         * Sets (as xml) the "nativename" attribute
         */
        public void xsetNativeName(org.apache.xmlbeans.XmlString nativeName);
        
        /**
         * Unsets the "nativename" attribute
         */
        public void unsetNativeName();
        
        /**
         * Gets the "nativelevel1container" attribute
         */
        public java.lang.String getNativeLevel1Container();
        
        /**
         * Gets (as xml) the "nativelevel1container" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNativeLevel1Container();
        
        /**
         * True if has "nativelevel1container" attribute
         */
        public boolean isSetNativeLevel1Container();
        
        /**
         * Sets the "nativelevel1container" attribute
         */
        public void setNativeLevel1Container(java.lang.String nativeLevel1Container);
        
        /**
         * Sets (as xml) the "nativelevel1container" attribute
         */
        public void xsetNativeLevel1Container(org.apache.xmlbeans.XmlString nativeLevel1Container);
        
        /**
         * Unsets the "nativelevel1container" attribute
         */
        public void unsetNativeLevel1Container();
        
        /**
         * Gets the "nativelevel2container" attribute
         */
        public java.lang.String getNativeLevel2Container();
        
        /**
         * Gets (as xml) the "nativelevel2container" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNativeLevel2Container();
        
        /**
         * True if has "nativelevel2container" attribute
         */
        public boolean isSetNativeLevel2Container();
        
        /**
         * Sets the "nativelevel2container" attribute
         */
        public void setNativeLevel2Container(java.lang.String nativeLevel2Container);
        
        /**
         * Sets (as xml) the "nativelevel2container" attribute
         */
        public void xsetNativeLevel2Container(org.apache.xmlbeans.XmlString nativeLevel2Container);
        
        /**
         * Unsets the "nativelevel2container" attribute
         */
        public void unsetNativeLevel2Container();
        
        /**
         * Gets the "nativelevel3container" attribute
         */
        public java.lang.String getNativeLevel3Container();
        
        /**
         * Gets (as xml) the "nativelevel3container" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNativeLevel3Container();
        
        /**
         * True if has "nativelevel3container" attribute
         */
        public boolean isSetNativeLevel3Container();
        
        /**
         * Sets the "nativelevel3container" attribute
         */
        public void setNativeLevel3Container(java.lang.String nativeLevel3Container);
        
        /**
         * Sets (as xml) the "nativelevel3container" attribute
         */
        public void xsetNativeLevel3Container(org.apache.xmlbeans.XmlString nativeLevel3Container);
        
        /**
         * Unsets the "nativelevel3container" attribute
         */
        public void unsetNativeLevel3Container();
        
        /**
         * Gets the "style" attribute
         */
        public com.bea.ld.annotations.FunctionStyleType.Enum getStyle();
        
        /**
         * Gets (as xml) the "style" attribute
         */
        public com.bea.ld.annotations.FunctionStyleType xgetStyle();
        
        /**
         * True if has "style" attribute
         */
        public boolean isSetStyle();
        
        /**
         * Sets the "style" attribute
         */
        public void setStyle(com.bea.ld.annotations.FunctionStyleType.Enum style);
        
        /**
         * Sets (as xml) the "style" attribute
         */
        public void xsetStyle(com.bea.ld.annotations.FunctionStyleType style);
        
        /**
         * Unsets the "style" attribute
         */
        public void unsetStyle();
        
        /**
         * This factory only creates objects and cannot parse them. A free-standing Function made
         * here is empty; attach it with FunctionDocument.setFunction, or read existing XML by
         * parsing a FunctionDocument instead.
         */
        public static final class Factory
        {
            public static com.bea.ld.annotations.FunctionDocument.Function newInstance() {
              return (com.bea.ld.annotations.FunctionDocument.Function) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.type, null ); }
            
            public static com.bea.ld.annotations.FunctionDocument.Function newInstance(XmlOptions options) {
              return (com.bea.ld.annotations.FunctionDocument.Function) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.type, options ); }
            
            private Factory() { } // No instance
        }
        
        /**
         * An XML property element.
         *
         * This is a string-valued type with attributes.
         */
        public interface Property extends XmlString
        {
            /**
             * The property text is the element's string value, reached through the inherited
             * XmlString accessors. Only the name attribute is declared here, and it is optional.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("property3850elemtype");
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName();
            
            /**
             * Gets (as xml) the "name" attribute
             */
            public org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * True if has "name" attribute
             */
            public boolean isSetName();
            
            /**
             * Sets the "name" attribute
             */
            public void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Unsets the "name" attribute
             */
            public void unsetName();
            
            /**
             * This factory creates a Property with no name and an empty string value.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.Property newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.Property) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Property.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.Property newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.Property) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Property.type, options ); }
                
                private Factory() { } // No instance
            }
            
        }
        
        /**
         * An XML ui-properties element.
         *
         * This is a complex type.
         */
        public interface UiProperties extends XmlObject
        {
            /**
             * Components are kept in document order, and the same 0-based index rules apply as for
             * the property list on Function.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("uiproperties997eelemtype");
            
            /**
             * Gets array of all "component" elements
             */
            public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component[] getComponentArray();
            
            /**
             * Gets ith "component" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component getComponentArray(int i);
            
            /**
             * Returns number of "component" element
             */
            public int sizeOfComponentArray();
            
            /**
             * Sets array of all "component" element
             */
            public void setComponentArray(com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component[] componentArray);
            
            /**
             * Sets ith "component" element
             */
            public void setComponentArray(int i, com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component component);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "component" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component insertNewComponent(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "component" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component addNewComponent();
            
            /**
             * Removes the ith "component" element
             */
            public void removeComponent(int i);
            
            /**
             * This factory only creates an empty UiProperties with no components.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.type, options ); }
                
                private Factory() { } // No instance
            }
            
            /**
             * An XML component element.
             *
             * This is a complex type.
             */
            public interface Component extends XmlObject
            {
                /**
                 * getX, getY, getW, getH, getViewPosX and getViewPosY return a primitive int, and
                 * getMinimized returns a boolean. None of these return types can express absence,
                 * so an unset attribute and a stored 0 or false look alike. Check the matching
                 * isSet method first. Values are limited to the 32-bit int range, -2147483648 to
                 * 2147483647.
                 */
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("componentbcf7elemtype");
                
                /**
                 * Gets array of all "treeInfo" elements
                 */
                public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo[] getTreeInfoArray();
                
                /**
                 * Gets ith "treeInfo" element
                 */
                public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo getTreeInfoArray(int i);
                
                /**
                 * Returns number of "treeInfo" element
                 */
                public int sizeOfTreeInfoArray();
                
                /**
                 * Sets array of all "treeInfo" element
                 */
                public void setTreeInfoArray(com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo[] treeInfoArray);
                
                /**
                 * Sets ith "treeInfo" element
                 */
                public void setTreeInfoArray(int i, com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo treeInfo);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "treeInfo" element
                 */
                public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo insertNewTreeInfo(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "treeInfo" element
                 */
                public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo addNewTreeInfo();
                
                /**
                 * Removes the ith "treeInfo" element
                 */
                public void removeTreeInfo(int i);
                
                /**
                 * Gets the "identifier" attribute
                 */
                public java.lang.String getIdentifier();
                
                /**
                 * Gets (as xml) the "identifier" attribute
                 */
                public org.apache.xmlbeans.XmlString xgetIdentifier();
                
                /**
                 * True if has "identifier" attribute
                 */
                public boolean isSetIdentifier();
                
                /**
                 * Sets the "identifier" attribute
                 */
                public void setIdentifier(java.lang.String identifier);
                
                /**
                 * Sets (as xml) the "identifier" attribute
                 */
                public void xsetIdentifier(org.apache.xmlbeans.XmlString identifier);
                
                /**
                 * Unsets the "identifier" attribute
                 */
                public void unsetIdentifier();
                
                /**
                 * Gets the "minimized" attribute
                 */
                public boolean getMinimized();
                
                /**
                 * Gets (as xml) the "minimized" attribute
                 */
                public org.apache.xmlbeans.XmlBoolean xgetMinimized();
                
                /**
                 * True if has "minimized" attribute
                 */
                public boolean isSetMinimized();
                
                /**
                 * Sets the "minimized" attribute
                 */
                public void setMinimized(boolean minimized);
                
                /**
                 * Sets (as xml) the "minimized" attribute
                 */
                public void xsetMinimized(org.apache.xmlbeans.XmlBoolean minimized);
                
                /**
                 * Unsets the "minimized" attribute
                 */
                public void unsetMinimized();
                
                /**
                 * Gets the "x" attribute
                 */
                public int getX();
                
                /**
                 * Gets (as xml) the "x" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetX();
                
                /**
                 * True if has "x" attribute
                 */
                public boolean isSetX();
                
                /**
                 * Sets the "x" attribute
                 */
                public void setX(int x);
                
                /**
                 * Sets (as xml) the "x" attribute
                 */
                public void xsetX(org.apache.xmlbeans.XmlInt x);
                
                /**
                 * Unsets the "x" attribute
                 */
                public void unsetX();
                
                /**
                 * Gets the "y" attribute
                 */
                public int getY();
                
                /**
                 * Gets (as xml) the "y" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetY();
                
                /**
                 * True if has "y" attribute
                 */
                public boolean isSetY();
                
                /**
                 * Sets the "y" attribute
                 */
                public void setY(int y);
                
                /**
                 * Sets (as xml) the "y" attribute
                 */
                public void xsetY(org.apache.xmlbeans.XmlInt y);
                
                /**
                 * Unsets the "y" attribute
                 */
                public void unsetY();
                
                /**
                 * Gets the "w" attribute
                 */
                public int getW();
                
                /**
                 * Gets (as xml) the "w" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetW();
                
                /**
                 * True if has "w" attribute
                 */
                public boolean isSetW();
                
                /**
                 * Sets the "w" attribute
                 */
                public void setW(int w);
                
                /**
                 * Sets (as xml) the "w" attribute
                 */
                public void xsetW(org.apache.xmlbeans.XmlInt w);
                
                /**
                 * Unsets the "w" attribute
                 */
                public void unsetW();
                
                /**
                 * Gets the "h" attribute
                 */
                public int getH();
                
                /**
                 * Gets (as xml) the "h" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetH();
                
                /**
                 * True if has "h" attribute
                 */
                public boolean isSetH();
                
                /**
                 * Sets the "h" attribute
                 */
                public void setH(int h);
                
                /**
                 * Sets (as xml) the "h" attribute
                 */
                public void xsetH(org.apache.xmlbeans.XmlInt h);
                
                /**
                 * Unsets the "h" attribute
                 */
                public void unsetH();
                
                /**
                 * Gets the "viewPosX" attribute
                 */
                public int getViewPosX();
                
                /**
                 * Gets (as xml) the "viewPosX" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetViewPosX();
                
                /**
                 * True if has "viewPosX" attribute
                 */
                public boolean isSetViewPosX();
                
                /**
                 * Sets the "viewPosX" attribute
                 */
                public void setViewPosX(int viewPosX);
                
                /**
                 * Sets (as xml) the "viewPosX" attribute
                 */
                public void xsetViewPosX(org.apache.xmlbeans.XmlInt viewPosX);
                
                /**
                 * Unsets the "viewPosX" attribute
                 */
                public void unsetViewPosX();
                
                /**
                 * Gets the "viewPosY" attribute
                 */
                public int getViewPosY();
                
                /**
                 * Gets (as xml) the "viewPosY" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetViewPosY();
                
                /**
                 * True if has "viewPosY" attribute
                 */
                public boolean isSetViewPosY();
                
                /**
                 * Sets the "viewPosY" attribute
                 */
                public void setViewPosY(int viewPosY);
                
                /**
                 * Sets (as xml) the "viewPosY" attribute
                 */
                public void xsetViewPosY(org.apache.xmlbeans.XmlInt viewPosY);
                
                /**
                 * Unsets the "viewPosY" attribute
                 */
                public void unsetViewPosY();
                
                /**
                 * This factory only creates an empty Component. Add it to a list with
                 * UiProperties.addNewComponent instead when it should live inside an existing
                 * document.
                 */
                public static final class Factory
                {
                    public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component newInstance() {
                      return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.type, null ); }
                    
                    public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component newInstance(XmlOptions options) {
                      return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.type, options ); }
                    
                    private Factory() { } // No instance
                }
                
                /**
                 * An XML treeInfo element.
                 *
                 * This is a complex type.
                 */
                public interface TreeInfo extends XmlObject
                {
                    /**
                     * At most one collapsedNodes child exists, since only single-valued accessors
                     * are declared for it. Both it and the id attribute are optional.
                     */
                    public static final SchemaType type = (SchemaType)
                        TypeSystemHolder.typeSystem.resolveHandle("treeinfo18efelemtype");
                    
                    /**
                     * Gets the "collapsedNodes" element
                     */
                    public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes getCollapsedNodes();
                    
                    /**
                     * True if has "collapsedNodes" element
                     */
                    public boolean isSetCollapsedNodes();
                    
                    /**
                     * Sets the "collapsedNodes" element
                     */
                    public void setCollapsedNodes(com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes collapsedNodes);
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the "collapsedNodes" element
                     */
                    public com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes addNewCollapsedNodes();
                    
                    /**
                     * Unsets the "collapsedNodes" element
                     */
                    public void unsetCollapsedNodes();
                    
                    /**
                     * Gets the "id" attribute
                     */
                    public java.lang.String getId();
                    
                    /**
                     * Gets (as xml) the "id" attribute
                     */
                    public org.apache.xmlbeans.XmlString xgetId();
                    
                    /**
                     * True if has "id" attribute
                     */
                    public boolean isSetId();
                    
                    /**
                     * Sets the "id" attribute
                     */
                    public void setId(java.lang.String id);
                    
                    /**
                     * Sets (as xml) the "id" attribute
                     */
                    public void xsetId(org.apache.xmlbeans.XmlString id);
                    
                    /**
                     * Unsets the "id" attribute
                     */
                    public void unsetId();
                    
                    /**
                     * This factory only creates an empty TreeInfo. Creating it through
                     * Component.addNewTreeInfo places it directly in its parent.
                     */
                    public static final class Factory
                    {
                        public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo newInstance() {
                          return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.type, null ); }
                        
                        public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo newInstance(XmlOptions options) {
                          return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.type, options ); }
                        
                        private Factory() { } // No instance
                    }
                    
                    /**
                     * An XML collapsedNodes element.
                     *
                     * This is a complex type.
                     */
                    public interface CollapsedNodes extends XmlObject
                    {
                        /**
                         * This list holds plain strings, not complex elements. insertCollapsedNode
                         * and addCollapsedNode therefore take the value directly and return
                         * nothing. This differs from the insertNew and addNew methods on complex
                         * lists, which return the new element for editing. For example, starting
                         * from ["a", "b"], insertCollapsedNode(0, "c") gives ["c", "a", "b"].
                         */
                        public static final SchemaType type = (SchemaType)
                            TypeSystemHolder.typeSystem.resolveHandle("collapsednodes7309elemtype");
                        
                        /**
                         * Gets array of all "collapsedNode" elements
                         */
                        public java.lang.String[] getCollapsedNodeArray();
                        
                        /**
                         * Gets ith "collapsedNode" element
                         */
                        public java.lang.String getCollapsedNodeArray(int i);
                        
                        /**
                         * Gets (as xml) array of all "collapsedNode" elements
                         */
                        public org.apache.xmlbeans.XmlString[] xgetCollapsedNodeArray();
                        
                        /**
                         * Gets (as xml) ith "collapsedNode" element
                         */
                        public org.apache.xmlbeans.XmlString xgetCollapsedNodeArray(int i);
                        
                        /**
                         * Returns number of "collapsedNode" element
                         */
                        public int sizeOfCollapsedNodeArray();
                        
                        /**
                         * Sets array of all "collapsedNode" element
                         */
                        public void setCollapsedNodeArray(java.lang.String[] collapsedNodeArray);
                        
                        /**
                         * Sets ith "collapsedNode" element
                         */
                        public void setCollapsedNodeArray(int i, java.lang.String collapsedNode);
                        
                        /**
                         * Sets (as xml) array of all "collapsedNode" element
                         */
                        public void xsetCollapsedNodeArray(org.apache.xmlbeans.XmlString[] collapsedNodeArray);
                        
                        /**
                         * Sets (as xml) ith "collapsedNode" element
                         */
                        public void xsetCollapsedNodeArray(int i, org.apache.xmlbeans.XmlString collapsedNode);
                        
                        /**
                         * Inserts the value as the ith "collapsedNode" element
                         */
                        public void insertCollapsedNode(int i, java.lang.String collapsedNode);
                        
                        /**
                         * Appends the value as the last "collapsedNode" element
                         */
                        public void addCollapsedNode(java.lang.String collapsedNode);
                        
                        /**
                         * Removes the ith "collapsedNode" element
                         */
                        public void removeCollapsedNode(int i);
                        
                        /**
                         * This factory only creates an empty list with no collapsedNode entries.
                         */
                        public static final class Factory
                        {
                            public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes newInstance() {
                              return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes.type, null ); }
                            
                            public static com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes newInstance(XmlOptions options) {
                              return (com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.UiProperties.Component.TreeInfo.CollapsedNodes.type, options ); }
                            
                            private Factory() { } // No instance
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        /**
         * An XML sql element.
         *
         * This is a string-valued type with attributes.
         */
        public interface Sql extends XmlString
        {
            /**
             * The SQL text is the element's own string value and is read and written through the
             * inherited XmlString accessors. isSubquery is a boolean attribute, so getIsSubquery
             * cannot tell an absent attribute from false; check isSetIsSubquery first.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("sqla587elemtype");
            
            /**
             * Gets the "isSubquery" attribute
             */
            public boolean getIsSubquery();
            
            /**
             * Gets (as xml) the "isSubquery" attribute
             */
            public org.apache.xmlbeans.XmlBoolean xgetIsSubquery();
            
            /**
             * True if has "isSubquery" attribute
             */
            public boolean isSetIsSubquery();
            
            /**
             * Sets the "isSubquery" attribute
             */
            public void setIsSubquery(boolean isSubquery);
            
            /**
             * Sets (as xml) the "isSubquery" attribute
             */
            public void xsetIsSubquery(org.apache.xmlbeans.XmlBoolean isSubquery);
            
            /**
             * Unsets the "isSubquery" attribute
             */
            public void unsetIsSubquery();
            
            /**
             * This factory creates an Sql element with an empty string value and no isSubquery
             * attribute.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.Sql newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.Sql) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Sql.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.Sql newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.Sql) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Sql.type, options ); }
                
                private Factory() { } // No instance
            }
            
        }
        
        /**
         * An XML non-cacheable element.
         *
         * This is a complex type.
         */
        public interface NonCacheable extends XmlObject
        {
            /**
             * NonCacheable declares no attributes and no children, so its presence is the only
             * information it carries. Test it with Function.isSetNonCacheable and clear it with
             * Function.unsetNonCacheable.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("noncacheableedd6elemtype");
            
            /**
             * An instance created here carries no data, so it matters only once it is attached to
             * a Function.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.NonCacheable newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.NonCacheable) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.NonCacheable.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.NonCacheable newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.NonCacheable) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.NonCacheable.type, options ); }
                
                private Factory() { } // No instance
            }
            
        }
        
        /**
         * An XML output-is-ordered-by element.
         *
         * This is a complex type.
         */
        public interface OutputIsOrderedBy extends XmlObject
        {
            /**
             * Mode has get and set but no isSet or unset, unlike the mode of each nested
             * Parameter. Once written, this interface gives no way to remove it. Parameters are
             * kept in document order, and the same index rules apply as for the property list on
             * Function.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("outputisorderedby48dcelemtype");
            
            /**
             * Gets array of all "parameter" elements
             */
            public com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter[] getParameterArray();
            
            /**
             * Gets ith "parameter" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter getParameterArray(int i);
            
            /**
             * Returns number of "parameter" element
             */
            public int sizeOfParameterArray();
            
            /**
             * Sets array of all "parameter" element
             */
            public void setParameterArray(com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter[] parameterArray);
            
            /**
             * Sets ith "parameter" element
             */
            public void setParameterArray(int i, com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter parameter);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "parameter" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter insertNewParameter(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "parameter" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter addNewParameter();
            
            /**
             * Removes the ith "parameter" element
             */
            public void removeParameter(int i);
            
            /**
             * Gets the "mode" attribute
             */
            public com.bea.ld.annotations.OrderingModeType.Enum getMode();
            
            /**
             * Gets (as xml) the "mode" attribute
             */
            public com.bea.ld.annotations.OrderingModeType xgetMode();
            
            /**
             * Sets the "mode" attribute
             */
            public void setMode(com.bea.ld.annotations.OrderingModeType.Enum mode);
            
            /**
             * Sets (as xml) the "mode" attribute
             */
            public void xsetMode(com.bea.ld.annotations.OrderingModeType mode);
            
            /**
             * This factory only creates an empty OutputIsOrderedBy; mode must still be set on the
             * result.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.type, options ); }
                
                private Factory() { } // No instance
            }
            
            /**
             * An XML parameter element.
             *
             * This is a complex type.
             */
            public interface Parameter extends XmlObject
            {
                /**
                 * This Parameter is not the same type as IsPolymorphic.Parameter, although both
                 * share the simple name. Here index is an int with no isSet or unset, so it cannot
                 * be removed through this interface. There, index is a non-negative BigInteger
                 * that can be unset. Code that refers to either by simple name must use the right
                 * enclosing type.
                 */
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("parameter7dd7elemtype");
                
                /**
                 * Gets the "index" attribute
                 */
                public int getIndex();
                
                /**
                 * Gets (as xml) the "index" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetIndex();
                
                /**
                 * Sets the "index" attribute
                 */
                public void setIndex(int index);
                
                /**
                 * Sets (as xml) the "index" attribute
                 */
                public void xsetIndex(org.apache.xmlbeans.XmlInt index);
                
                /**
                 * Gets the "mode" attribute
                 */
                public com.bea.ld.annotations.OrderingModeType.Enum getMode();
                
                /**
                 * Gets (as xml) the "mode" attribute
                 */
                public com.bea.ld.annotations.OrderingModeType xgetMode();
                
                /**
                 * True if has "mode" attribute
                 */
                public boolean isSetMode();
                
                /**
                 * Sets the "mode" attribute
                 */
                public void setMode(com.bea.ld.annotations.OrderingModeType.Enum mode);
                
                /**
                 * Sets (as xml) the "mode" attribute
                 */
                public void xsetMode(com.bea.ld.annotations.OrderingModeType mode);
                
                /**
                 * Unsets the "mode" attribute
                 */
                public void unsetMode();
                
                /**
                 * This factory only creates an empty Parameter; index must still be set on the
                 * result.
                 */
                public static final class Factory
                {
                    public static com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter newInstance() {
                      return (com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter.type, null ); }
                    
                    public static com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter newInstance(XmlOptions options) {
                      return (com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.OutputIsOrderedBy.Parameter.type, options ); }
                    
                    private Factory() { } // No instance
                }
                
            }
            
        }
        
        /**
         * An XML inverse-functions element.
         *
         * This is a complex type.
         */
        public interface InverseFunctions extends XmlObject
        {
            /**
             * Inverse functions are kept in document order and addressed by a 0-based index.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("inversefunctions4e9aelemtype");
            
            /**
             * Gets array of all "inverseFunction" elements
             */
            public com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction[] getInverseFunctionArray();
            
            /**
             * Gets ith "inverseFunction" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction getInverseFunctionArray(int i);
            
            /**
             * Returns number of "inverseFunction" element
             */
            public int sizeOfInverseFunctionArray();
            
            /**
             * Sets array of all "inverseFunction" element
             */
            public void setInverseFunctionArray(com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction[] inverseFunctionArray);
            
            /**
             * Sets ith "inverseFunction" element
             */
            public void setInverseFunctionArray(int i, com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction inverseFunction);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "inverseFunction" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction insertNewInverseFunction(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "inverseFunction" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction addNewInverseFunction();
            
            /**
             * Removes the ith "inverseFunction" element
             */
            public void removeInverseFunction(int i);
            
            /**
             * This factory only creates an empty InverseFunctions with no entries.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.type, options ); }
                
                private Factory() { } // No instance
            }
            
            /**
             * An XML inverseFunction element.
             *
             * This is a complex type.
             */
            public interface InverseFunction extends XmlObject
            {
                /**
                 * parameterIndex is optional and returns an int, so check isSetParameterIndex,
                 * because 0 is also a valid stored value. The name is a QName with no isSet or
                 * unset, so it is handled as always present.
                 */
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("inversefunctiond43eelemtype");
                
                /**
                 * Gets the "parameterIndex" attribute
                 */
                public int getParameterIndex();
                
                /**
                 * Gets (as xml) the "parameterIndex" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetParameterIndex();
                
                /**
                 * True if has "parameterIndex" attribute
                 */
                public boolean isSetParameterIndex();
                
                /**
                 * Sets the "parameterIndex" attribute
                 */
                public void setParameterIndex(int parameterIndex);
                
                /**
                 * Sets (as xml) the "parameterIndex" attribute
                 */
                public void xsetParameterIndex(org.apache.xmlbeans.XmlInt parameterIndex);
                
                /**
                 * Unsets the "parameterIndex" attribute
                 */
                public void unsetParameterIndex();
                
                /**
                 * Gets the "name" attribute
                 */
                public javax.xml.namespace.QName getName();
                
                /**
                 * Gets (as xml) the "name" attribute
                 */
                public org.apache.xmlbeans.XmlQName xgetName();
                
                /**
                 * Sets the "name" attribute
                 */
                public void setName(javax.xml.namespace.QName name);
                
                /**
                 * Sets (as xml) the "name" attribute
                 */
                public void xsetName(org.apache.xmlbeans.XmlQName name);
                
                /**
                 * This factory only creates an empty InverseFunction; the name must still be set
                 * on the result.
                 */
                public static final class Factory
                {
                    public static com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction newInstance() {
                      return (com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction.type, null ); }
                    
                    public static com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction newInstance(XmlOptions options) {
                      return (com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.InverseFunctions.InverseFunction.type, options ); }
                    
                    private Factory() { } // No instance
                }
                
            }
            
        }
        
        /**
         * An XML equivalent-transforms element.
         *
         * This is a complex type.
         */
        public interface EquivalentTransforms extends XmlObject
        {
            /**
             * Pairs are kept in document order and addressed by a 0-based index.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("equivalenttransformsad14elemtype");
            
            /**
             * Gets array of all "pair" elements
             */
            public com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair[] getPairArray();
            
            /**
             * Gets ith "pair" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair getPairArray(int i);
            
            /**
             * Returns number of "pair" element
             */
            public int sizeOfPairArray();
            
            /**
             * Sets array of all "pair" element
             */
            public void setPairArray(com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair[] pairArray);
            
            /**
             * Sets ith "pair" element
             */
            public void setPairArray(int i, com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair pair);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "pair" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair insertNewPair(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "pair" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair addNewPair();
            
            /**
             * Removes the ith "pair" element
             */
            public void removePair(int i);
            
            /**
             * This factory only creates an empty EquivalentTransforms with no pairs.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.type, options ); }
                
                private Factory() { } // No instance
            }
            
            /**
             * An XML pair element.
             *
             * This is a complex type.
             */
            public interface Pair extends XmlObject
            {
                /**
                 * Source, target and arity all lack isSet and unset here, so each pair is handled
                 * as carrying all three. Source and target are QNames, so two names with the same
                 * local part in different namespaces are different values. Arity is an int, so it
                 * is limited to the 32-bit signed range.
                 */
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("paira07aelemtype");
                
                /**
                 * Gets the "source" attribute
                 */
                public javax.xml.namespace.QName getSource();
                
                /**
                 * Gets (as xml) the "source" attribute
                 */
                public org.apache.xmlbeans.XmlQName xgetSource();
                
                /**
                 * Sets the "source" attribute
                 */
                public void setSource(javax.xml.namespace.QName source);
                
                /**
                 * Sets (as xml) the "source" attribute
                 */
                public void xsetSource(org.apache.xmlbeans.XmlQName source);
                
                /**
                 * Gets the "target" attribute
                 */
                public javax.xml.namespace.QName getTarget();
                
                /**
                 * Gets (as xml) the "target" attribute
                 */
                public org.apache.xmlbeans.XmlQName xgetTarget();
                
                /**
                 * Sets the "target" attribute
                 */
                public void setTarget(javax.xml.namespace.QName target);
                
                /**
                 * Sets (as xml) the "target" attribute
                 */
                public void xsetTarget(org.apache.xmlbeans.XmlQName target);
                
                /**
                 * Gets the "arity" attribute
                 */
                public int getArity();
                
                /**
                 * Gets (as xml) the "arity" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetArity();
                
                /**
                 * Sets the "arity" attribute
                 */
                public void setArity(int arity);
                
                /**
                 * Sets (as xml) the "arity" attribute
                 */
                public void xsetArity(org.apache.xmlbeans.XmlInt arity);
                
                /**
                 * This factory only creates an empty Pair; source, target and arity must still be
                 * set on the result.
                 */
                public static final class Factory
                {
                    public static com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair newInstance() {
                      return (com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair.type, null ); }
                    
                    public static com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair newInstance(XmlOptions options) {
                      return (com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.EquivalentTransforms.Pair.type, options ); }
                    
                    private Factory() { } // No instance
                }
                
            }
            
        }
        
        /**
         * An XML is-polymorphic element.
         *
         * This is a complex type.
         */
        public interface IsPolymorphic extends XmlObject
        {
            /**
             * The single parameter child has get, set and addNew only, with no isSet or unset.
             * Once it is present, it cannot be removed through this interface.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("ispolymorphic39c9elemtype");
            
            /**
             * Gets the "parameter" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter getParameter();
            
            /**
             * Sets the "parameter" element
             */
            public void setParameter(com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter parameter);
            
            /**
             * Appends and returns a new empty value (as xml) as the "parameter" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter addNewParameter();
            
            /**
             * This factory only creates an empty IsPolymorphic with no parameter child.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.type, options ); }
                
                private Factory() { } // No instance
            }
            
            /**
             * An XML parameter element.
             *
             * This is a complex type.
             */
            public interface Parameter extends XmlObject
            {
                /**
                 * The index is typed as an XML non-negative integer, so it is a BigInteger with no
                 * upper bound. A value of 0 or 5 is accepted, but -1 fails schema validation. It
                 * is optional, so check isSetIndex before reading it.
                 */
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("parameter2444elemtype");
                
                /**
                 * Gets the "index" attribute
                 */
                public java.math.BigInteger getIndex();
                
                /**
                 * Gets (as xml) the "index" attribute
                 */
                public org.apache.xmlbeans.XmlNonNegativeInteger xgetIndex();
                
                /**
                 * True if has "index" attribute
                 */
                public boolean isSetIndex();
                
                /**
                 * Sets the "index" attribute
                 */
                public void setIndex(java.math.BigInteger index);
                
                /**
                 * Sets (as xml) the "index" attribute
                 */
                public void xsetIndex(org.apache.xmlbeans.XmlNonNegativeInteger index);
                
                /**
                 * Unsets the "index" attribute
                 */
                public void unsetIndex();
                
                /**
                 * This factory creates an IsPolymorphic.Parameter with no index. That is allowed
                 * here, since index is optional.
                 */
                public static final class Factory
                {
                    public static com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter newInstance() {
                      return (com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter.type, null ); }
                    
                    public static com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter newInstance(XmlOptions options) {
                      return (com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.IsPolymorphic.Parameter.type, options ); }
                    
                    private Factory() { } // No instance
                }
                
            }
            
        }
        
        /**
         * An XML params element.
         *
         * This is a complex type.
         */
        public interface Params extends XmlObject
        {
            /**
             * Params are kept in document order, and each position in the list is addressed by a
             * 0-based index.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("params96bfelemtype");
            
            /**
             * Gets array of all "param" elements
             */
            public com.bea.ld.annotations.FunctionDocument.Function.Params.Param[] getParamArray();
            
            /**
             * Gets ith "param" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.Params.Param getParamArray(int i);
            
            /**
             * Returns number of "param" element
             */
            public int sizeOfParamArray();
            
            /**
             * Sets array of all "param" element
             */
            public void setParamArray(com.bea.ld.annotations.FunctionDocument.Function.Params.Param[] paramArray);
            
            /**
             * Sets ith "param" element
             */
            public void setParamArray(int i, com.bea.ld.annotations.FunctionDocument.Function.Params.Param param);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "param" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.Params.Param insertNewParam(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "param" element
             */
            public com.bea.ld.annotations.FunctionDocument.Function.Params.Param addNewParam();
            
            /**
             * Removes the ith "param" element
             */
            public void removeParam(int i);
            
            /**
             * This factory only creates an empty Params with no param entries.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.Params newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.Params) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Params.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.Params newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.Params) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Params.type, options ); }
                
                private Factory() { } // No instance
            }
            
            /**
             * An XML param element.
             *
             * This is a complex type.
             */
            public interface Param extends XmlObject
            {
                /**
                 * All five attributes are optional and have isSet and unset pairs. nativeTypeCode
                 * returns a primitive int, so an unset code and a stored 0 look alike unless
                 * isSetNativeTypeCode is checked. xqueryType is a QName, so its namespace is part
                 * of its value.
                 */
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("param6c88elemtype");
                
                /**
                 * Gets the "name" attribute
                 */
                public java.lang.String getName();
                
                /**
                 * Gets (as xml) the "name" attribute
                 */
                public org.apache.xmlbeans.XmlString xgetName();
                
                /**
                 * True if has "name" attribute
                 */
                public boolean isSetName();
                
                /**
                 * Sets the "name" attribute
                 */
                public void setName(java.lang.String name);
                
                /**
                 * Sets (as xml) the "name" attribute
                 */
                public void xsetName(org.apache.xmlbeans.XmlString name);
                
                /**
                 * Unsets the "name" attribute
                 */
                public void unsetName();
                
                /**
                 * Gets the "nativeType" attribute
                 */
                public java.lang.String getNativeType();
                
                /**
                 * Gets (as xml) the "nativeType" attribute
                 */
                public org.apache.xmlbeans.XmlString xgetNativeType();
                
                /**
                 * True if has "nativeType" attribute
                 */
                public boolean isSetNativeType();
                
                /**
                 * Sets the "nativeType" attribute
                 */
                public void setNativeType(java.lang.String nativeType);
                
                /**
                 * Sets (as xml) the "nativeType" attribute
                 */
                public void xsetNativeType(org.apache.xmlbeans.XmlString nativeType);
                
                /**
                 * Unsets the "nativeType" attribute
                 */
                public void unsetNativeType();
                
                /**
                 * Gets the "nativeTypeCode" attribute
                 */
                public int getNativeTypeCode();
                
                /**
                 * Gets (as xml) the "nativeTypeCode" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetNativeTypeCode();
                
                /**
                 * True if has "nativeTypeCode" attribute
                 */
                public boolean isSetNativeTypeCode();
                
                /**
                 * Sets the "nativeTypeCode" attribute
                 */
                public void setNativeTypeCode(int nativeTypeCode);
                
                /**
                 * Sets (as xml) the "nativeTypeCode" attribute
                 */
                public void xsetNativeTypeCode(org.apache.xmlbeans.XmlInt nativeTypeCode);
                
                /**
                 * Unsets the "nativeTypeCode" attribute
                 */
                public void unsetNativeTypeCode();
                
                /**
                 * Gets the "xqueryType" attribute
                 */
                public javax.xml.namespace.QName getXqueryType();
                
                /**
                 * Gets (as xml) the "xqueryType" attribute
                 */
                public org.apache.xmlbeans.XmlQName xgetXqueryType();
                
                /**
                 * True if has "xqueryType" attribute
                 */
                public boolean isSetXqueryType();
                
                /**
                 * Sets the "xqueryType" attribute
                 */
                public void setXqueryType(javax.xml.namespace.QName xqueryType);
                
                /**
                 * Sets (as xml) the "xqueryType" attribute
                 */
                public void xsetXqueryType(org.apache.xmlbeans.XmlQName xqueryType);
                
                /**
                 * Unsets the "xqueryType" attribute
                 */
                public void unsetXqueryType();
                
                /**
                 * Gets the "kind" attribute
                 */
                public com.bea.ld.annotations.ParamKindType.Enum getKind();
                
                /**
                 * Gets (as xml) the "kind" attribute
                 */
                public com.bea.ld.annotations.ParamKindType xgetKind();
                
                /**
                 * True if has "kind" attribute
                 */
                public boolean isSetKind();
                
                /**
                 * Sets the "kind" attribute
                 */
                public void setKind(com.bea.ld.annotations.ParamKindType.Enum kind);
                
                /**
                 * Sets (as xml) the "kind" attribute
                 */
                public void xsetKind(com.bea.ld.annotations.ParamKindType kind);
                
                /**
                 * Unsets the "kind" attribute
                 */
                public void unsetKind();
                
                /**
                 * This factory creates a Param with none of its optional attributes set.
                 */
                public static final class Factory
                {
                    public static com.bea.ld.annotations.FunctionDocument.Function.Params.Param newInstance() {
                      return (com.bea.ld.annotations.FunctionDocument.Function.Params.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Params.Param.type, null ); }
                    
                    public static com.bea.ld.annotations.FunctionDocument.Function.Params.Param newInstance(XmlOptions options) {
                      return (com.bea.ld.annotations.FunctionDocument.Function.Params.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.Params.Param.type, options ); }
                    
                    private Factory() { } // No instance
                }
                
            }
            
        }
        
        /**
         * An XML interceptor-configuration element.
         *
         * This is a complex type.
         */
        public interface InterceptorConfiguration extends XmlObject
        {
            /**
             * alias-name and file-name are child elements, not attributes. Neither has isSet or
             * unset in this interface, so both are handled as always present once the
             * configuration exists.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("interceptorconfigurationaad4elemtype");
            
            /**
             * Gets the "alias-name" element
             */
            public java.lang.String getAliasName();
            
            /**
             * Gets (as xml) the "alias-name" element
             */
            public org.apache.xmlbeans.XmlString xgetAliasName();
            
            /**
             * Sets the "alias-name" element
             */
            public void setAliasName(java.lang.String aliasName);
            
            /**
             * Sets (as xml) the "alias-name" element
             */
            public void xsetAliasName(org.apache.xmlbeans.XmlString aliasName);
            
            /**
             * Gets the "file-name" element
             */
            public java.lang.String getFileName();
            
            /**
             * Gets (as xml) the "file-name" element
             */
            public org.apache.xmlbeans.XmlString xgetFileName();
            
            /**
             * Sets the "file-name" element
             */
            public void setFileName(java.lang.String fileName);
            
            /**
             * Sets (as xml) the "file-name" element
             */
            public void xsetFileName(org.apache.xmlbeans.XmlString fileName);
            
            /**
             * This factory only creates an empty InterceptorConfiguration; alias-name and
             * file-name must still be set on the result.
             */
            public static final class Factory
            {
                public static com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration newInstance() {
                  return (com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration.type, null ); }
                
                public static com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration newInstance(XmlOptions options) {
                  return (com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.ld.annotations.FunctionDocument.Function.InterceptorConfiguration.type, options ); }
                
                private Factory() { } // No instance
            }
            
        }
        
    }
}
