/*
 * Binds an XML document whose root holds one Xds element to a tree of typed Java interfaces, with
 * Apache XMLBeans doing the storage, parsing and validation. Each interface carries a static
 * SchemaType resolved from TypeSystemHolder, and each nested Factory passes that type to the
 * context type loader so that what it creates or parses is an instance of the matching interface.
 * A caller either parses through XdsDocument.Factory and calls getXds, or starts from
 * XdsDocument.Factory.newInstance and grows the tree with addNewXds and the addNew methods beneath
 * it. Accessors share one scheme: get/set exchange plain Java values, xget/xset exchange XMLBeans
 * value objects, isSet/unset mark items that may be absent, and the Array, sizeOf, insertNew,
 * addNew and remove methods manage repeated items by zero-based index.
 */
package com.bea.ld.annotations;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlString;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.namespace.QName;

import schemaorg_apache_xmlbeans.system.s15F252AEF988959C8EC7C74E2BA663D2.TypeSystemHolder;

/**
 * Document-level wrapper: it stands for the whole XML document, not for the Xds element itself,
 * which is why its only accessors deal with that single root child.
 */
public interface XdsDocument extends XmlObject
{
    /**
     * resolveHandle returns a SchemaComponent, so the cast is needed to obtain the SchemaType. The
     * value is fixed when the interface is first initialized, and every factory method below
     * passes it on to tell the loader which type to build or expect.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("xdsea60doctype");
    
    /**
     * The root child is handled as one item: getXds reads it, setXds replaces it, and addNewXds
     * creates an empty one inside this document and returns it so its own members can be filled
     * in. No isSet or unset method exists at this level.
     */
    Xds getXds();
    void setXds(Xds xds);
    Xds addNewXds();
    
    /**
     * Only this outermost factory offers parse methods. The nested factories further down can only
     * create empty, standalone instances of their own types.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of XdsDocument.type. Passing null for the options makes the
         * loader use its defaults, the same as calling the overload below with null.
         */
        public static XdsDocument newInstance() {
          return (XdsDocument) XmlBeans.getContextTypeLoader().newInstance( XdsDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions, such as a document type or
         * character settings, govern how the loader builds the new instance.
         */
        public static XdsDocument newInstance(XmlOptions options) {
          return (XdsDocument) XmlBeans.getContextTypeLoader().newInstance( XdsDocument.type, options );
        }
        
        /**
         * Parses XML text held in the string. Because XdsDocument.type is passed as the expected
         * type, a document whose root does not fit that type is reported by XMLBeans as an
         * XmlException instead of turning into a failed cast on this line.
         */
        public static XdsDocument parse(String xmlAsString)
            throws XmlException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, XdsDocument.type, null );
        }
        
        /**
         * Options let the caller tune parsing, for example to load line numbers or to substitute
         * the expected document element; null behaves like the single-argument form.
         */
        public static XdsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, XdsDocument.type, options );
        }
        
        /**
         * Reads the XML from a file. IOException covers the file being missing or unreadable,
         * while XmlException covers malformed XML or a root that fails to match XdsDocument.type.
         */
        public static XdsDocument parse(java.io.File file)
            throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( file, XdsDocument.type, null );
        }
        
        public static XdsDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( file, XdsDocument.type, options );
        }
        
        /**
         * Fetches and parses the resource at the URL, so this call can block on network input; the
         * two exception types separate fetch failures from XML problems.
         */
        public static XdsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( u, XdsDocument.type, null );
        }
        
        public static XdsDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( u, XdsDocument.type, options );
        }
        
        /**
         * Reads the bytes from the stream and lets XMLBeans detect the character encoding. The
         * stream stays owned by the caller, so this method does not take over closing it.
         */
        public static XdsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( is, XdsDocument.type, null );
        }
        
        public static XdsDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( is, XdsDocument.type, options );
        }
        
        /**
         * Reads characters from the Reader, so the caller has already fixed the encoding. Closing
         * the Reader stays the caller's job.
         */
        public static XdsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( r, XdsDocument.type, null );
        }
        
        public static XdsDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( r, XdsDocument.type, options );
        }
        
        /**
         * Builds the typed tree from an existing DOM node. No IOException is declared because no
         * stream is read; only XmlException can arise, for content that cannot be loaded as this
         * type.
         */
        public static XdsDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( node, XdsDocument.type, null );
        }
        
        public static XdsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( node, XdsDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans streaming API, whose read errors appear as XMLStreamException
         * next to the usual XmlException.
         */
        public static XdsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( xis, XdsDocument.type, null );
        }
        
        public static XdsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (XdsDocument) XmlBeans.getContextTypeLoader().parse( xis, XdsDocument.type, options );
        }
        
        /**
         * Does not build a tree. It wraps the given stream so the events it yields are checked
         * against XdsDocument.type as the caller consumes them; the variant below takes XmlOptions
         * as well.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XdsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XdsDocument.type, options );
        }
        
        private Factory() { } // No instance
    }
    
    /**
     * Content of the root element. Its many optional children describe a source (Java function,
     * web service, relational database, delimited file or XML file), a user-defined view, fields,
     * keys, relationships and several update-related settings, while targetType is its one member
     * without isSet or unset.
     */
    public interface Xds extends XmlObject
    {
        /**
         * Distinct from XdsDocument.type: this resolves the element's own content type, and
         * Xds.Factory uses it to create a detached Xds that is not wrapped in a document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("xds054delemtype");
        
        /**
         * Pattern shared by author and comment: getAuthor returns the text or null when it is
         * absent, xgetAuthor returns the XmlString node itself, and isSetAuthor lets a caller tell
         * an absent item from an empty string before reading or clearing it with unsetAuthor.
         */
        String getAuthor();
        XmlString xgetAuthor();
        boolean isSetAuthor();
        void setAuthor(String author);
        void xsetAuthor(XmlString author);
        void unsetAuthor();
        
        String getComment();
        XmlString xgetComment();
        boolean isSetComment();
        void setComment(String comment);
        void xsetComment(XmlString comment);
        void unsetComment();
        
        /**
         * The Calendar form and the XmlDateTime form describe the same stored value;
         * xsetCreationDate takes it in schema form and keeps the exact lexical text, which the
         * Calendar conversion may not carry over unchanged.
         */
        Calendar getCreationDate();
        XmlDateTime xgetCreationDate();
        boolean isSetCreationDate();
        void setCreationDate(Calendar creationDate);
        void xsetCreationDate(XmlDateTime creationDate);
        void unsetCreationDate();
        
        /**
         * Free text stored as a string like author and comment, with the same null-when-absent
         * behavior through getDocumentation and the same isSet check before unsetDocumentation.
         */
        String getDocumentation();
        XmlString xgetDocumentation();
        boolean isSetDocumentation();
        void setDocumentation(String documentation);
        void xsetDocumentation(XmlString documentation);
        void unsetDocumentation();
        
        /**
         * BigDecimal keeps the decimal exactly, so a value such as 1.10 is not rounded through a
         * double. When the item is absent getVersion returns null, so check isSetVersion first.
         */
        BigDecimal getVersion();
        XmlDecimal xgetVersion();
        boolean isSetVersion();
        void setVersion(BigDecimal version);
        void xsetVersion(XmlDecimal version);
        void unsetVersion();
        
        /**
         * Repeated Property children. getPropertyArray() returns them in document order,
         * getPropertyArray(i) picks one, and sizeOfPropertyArray gives the count; an index outside
         * 0 to size minus one raises IndexOutOfBoundsException in XMLBeans.
         */
        Property[] getPropertyArray();
        Property getPropertyArray(int i);
        int sizeOfPropertyArray();
        /**
         * The array form replaces the whole list of Property children at once, while
         * setPropertyArray(i, property) replaces only the child at position i, which must already
         * exist.
         */
        void setPropertyArray(Property[] propertyArray);
        void setPropertyArray(int i, Property property);
        /**
         * insertNewProperty(i) puts a new empty Property before the current item i, so with three
         * items index 3 appends and index 0 prepends. addNewProperty always appends, and
         * removeProperty(i) shifts the later items down by one.
         */
        Property insertNewProperty(int i);
        Property addNewProperty();
        void removeProperty(int i);
        
        /**
         * Optional JavaFunction child. getJavaFunction returns null when it is absent,
         * addNewJavaFunction creates an empty one inside this Xds for the caller to fill, and
         * unsetJavaFunction deletes it.
         */
        JavaFunction getJavaFunction();
        boolean isSetJavaFunction();
        void setJavaFunction(JavaFunction javaFunction);
        JavaFunction addNewJavaFunction();
        void unsetJavaFunction();
        
        /**
         * The WebService, RelationalDB, DelimitedFile and XmlFile members that follow share the
         * JavaFunction shape; nothing in these methods stops a caller from setting more than one
         * of them, so any limit comes from schema validation.
         */
        WebService getWebService();
        boolean isSetWebService();
        void setWebService(WebService webService);
        WebService addNewWebService();
        void unsetWebService();
        
        RelationalDB getRelationalDB();
        boolean isSetRelationalDB();
        void setRelationalDB(RelationalDB relationalDB);
        RelationalDB addNewRelationalDB();
        void unsetRelationalDB();
        
        DelimitedFile getDelimitedFile();
        boolean isSetDelimitedFile();
        void setDelimitedFile(DelimitedFile delimitedFile);
        DelimitedFile addNewDelimitedFile();
        void unsetDelimitedFile();
        
        XmlFile getXmlFile();
        boolean isSetXmlFile();
        void setXmlFile(XmlFile xmlFile);
        XmlFile addNewXmlFile();
        void unsetXmlFile();
        
        /**
         * Typed as plain XmlObject, so any content can be placed here; addNewUserDefinedView
         * returns an untyped node that callers must fill through generic XMLBeans means such as a
         * cursor or set.
         */
        XmlObject getUserDefinedView();
        boolean isSetUserDefinedView();
        void setUserDefinedView(XmlObject userDefinedView);
        XmlObject addNewUserDefinedView();
        void unsetUserDefinedView();
        
        /**
         * Repeated Field children, indexed the same way as the Property list: positions run from 0
         * to sizeOfFieldArray minus one, insertNewField(i) inserts before i and removeField(i)
         * shifts the rest down.
         */
        Field[] getFieldArray();
        Field getFieldArray(int i);
        int sizeOfFieldArray();
        void setFieldArray(Field[] fieldArray);
        void setFieldArray(int i, Field field);
        Field insertNewField(int i);
        Field addNewField();
        void removeField(int i);
        
        /**
         * Repeated Key children. Each Key holds its own list of Key.Field entries, which is a
         * separate type from the Field list just above.
         */
        Key[] getKeyArray();
        Key getKeyArray(int i);
        int sizeOfKeyArray();
        void setKeyArray(Key[] keyArray);
        void setKeyArray(int i, Key key);
        Key insertNewKey(int i);
        Key addNewKey();
        void removeKey(int i);
        
        /**
         * Repeated RelationshipTarget children, managed by index exactly like the Property and
         * Field lists; each entry carries its own role name, cardinality and optional
         * Relationship.
         */
        RelationshipTarget[] getRelationshipTargetArray();
        RelationshipTarget getRelationshipTargetArray(int i);
        int sizeOfRelationshipTargetArray();
        void setRelationshipTargetArray(RelationshipTarget[] relationshipTargetArray);
        void setRelationshipTargetArray(int i, RelationshipTarget relationshipTarget);
        RelationshipTarget insertNewRelationshipTarget(int i);
        RelationshipTarget addNewRelationshipTarget();
        void removeRelationshipTarget(int i);
        
        /**
         * Optional single child naming a function by QName together with an arity; both of its
         * members are required once the child exists.
         */
        FunctionForDecomposition getFunctionForDecomposition();
        boolean isSetFunctionForDecomposition();
        void setFunctionForDecomposition(FunctionForDecomposition functionForDecomposition);
        FunctionForDecomposition addNewFunctionForDecomposition();
        void unsetFunctionForDecomposition();
        
        /**
         * Optional single child giving a class name and, if wanted, a class file, with the same
         * null-when-absent getter and addNew or unset pair as the other optional children.
         */
        JavaUpdateExit getJavaUpdateExit();
        boolean isSetJavaUpdateExit();
        void setJavaUpdateExit(JavaUpdateExit javaUpdateExit);
        JavaUpdateExit addNewJavaUpdateExit();
        void unsetJavaUpdateExit();
        
        /**
         * Optional single child holding the Updated and Projected markers and a list of named
         * fields.
         */
        OptimisticLockingFields getOptimisticLockingFields();
        boolean isSetOptimisticLockingFields();
        void setOptimisticLockingFields(OptimisticLockingFields optimisticLockingFields);
        OptimisticLockingFields addNewOptimisticLockingFields();
        void unsetOptimisticLockingFields();
        
        /**
         * Optional single child whose content is a list of NCName strings rather than nested
         * elements.
         */
        SecureResources getSecureResources();
        boolean isSetSecureResources();
        void setSecureResources(SecureResources secureResources);
        SecureResources addNewSecureResources();
        void unsetSecureResources();
        
        /**
         * ReadOnly has no members of its own, so isSetReadOnly is the only way to read this
         * setting: present means set, and unsetReadOnly removes it.
         */
        ReadOnly getReadOnly();
        boolean isSetReadOnly();
        void setReadOnly(ReadOnly readOnly);
        ReadOnly addNewReadOnly();
        void unsetReadOnly();
        
        /**
         * The only Xds member without isSet or unset, so a valid Xds is expected to carry it; the
         * QName keeps both namespace URI and local part, which the xget/xset forms expose as an
         * XmlQName.
         */
        QName getTargetType();
        XmlQName xgetTargetType();
        void setTargetType(QName targetType);
        void xsetTargetType(XmlQName targetType);
        
        /**
         * Creates a detached Xds of Xds.type, outside any document; to get one already placed
         * under a document, use addNewXds on an XdsDocument instead.
         */
        public static final class Factory
        {
            public static Xds newInstance() {
              return (Xds) XmlBeans.getContextTypeLoader().newInstance( Xds.type, null );
            }
            
            public static Xds newInstance(XmlOptions options) {
              return (Xds) XmlBeans.getContextTypeLoader().newInstance( Xds.type, options );
            }
            
            private Factory() { } // No instance
        }
        
        /**
         * Extends XmlString, so the Property's text is its value, read and written with the
         * inherited string methods, while the name below is a separate optional item on it.
         */
        public interface Property extends XmlString
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("property69ccelemtype");
            
            /**
             * The name can be absent, in which case getName returns null; isSetName tells that
             * apart from an empty name before unsetName clears it.
             */
            String getName();
            XmlString xgetName();
            boolean isSetName();
            void setName(String name);
            void xsetName(XmlString name);
            void unsetName();
            
            public static final class Factory
            {
                public static Property newInstance() {
                  return (Property) XmlBeans.getContextTypeLoader().newInstance( Property.type, null );
                }
                
                public static Property newInstance(XmlOptions options) {
                  return (Property) XmlBeans.getContextTypeLoader().newInstance( Property.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * Holds one required string value; with no isSet or unset, it is expected once a
         * JavaFunction exists.
         */
        public interface JavaFunction extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("javafunctionb7e7elemtype");
            
            /**
             * The Java side uses the name class1 for this value; get and set exchange it as a
             * String, xget and xset as XmlString.
             */
            String getClass1();
            XmlString xgetClass1();
            void setClass1(String class1);
            void xsetClass1(XmlString class1);
            
            public static final class Factory
            {
                public static JavaFunction newInstance() {
                  return (JavaFunction) XmlBeans.getContextTypeLoader().newInstance( JavaFunction.type, null );
                }
                
                public static JavaFunction newInstance(XmlOptions options) {
                  return (JavaFunction) XmlBeans.getContextTypeLoader().newInstance( JavaFunction.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * Both members are anyURI values and both are required. The String accessors give the
         * lexical URI text, and the XmlAnyURI forms keep the schema-typed node.
         */
        public interface WebService extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("webservice6b60elemtype");
            
            /**
             * The lexical URI text is kept as given; any format check happens only when the
             * document is validated against the schema.
             */
            String getWsdl();
            XmlAnyURI xgetWsdl();
            void setWsdl(String wsdl);
            void xsetWsdl(XmlAnyURI wsdl);
            
            String getTargetNamespace();
            XmlAnyURI xgetTargetNamespace();
            void setTargetNamespace(String targetNamespace);
            void xsetTargetNamespace(XmlAnyURI targetNamespace);
            
            public static final class Factory
            {
                public static WebService newInstance() {
                  return (WebService) XmlBeans.getContextTypeLoader().newInstance( WebService.type, null );
                }
                
                public static WebService newInstance(XmlOptions options) {
                  return (WebService) XmlBeans.getContextTypeLoader().newInstance( WebService.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * Connection and dialect description for a relational source. Only name and the required
         * members of its nested Properties lack isSet, so every other setting here may be left
         * out.
         */
        public interface RelationalDB extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("relationaldb87bcelemtype");
            
            /**
             * Optional nested RelationalDB.Properties, which is distinct from the Field.Properties
             * type further down despite sharing the simple name.
             */
            Properties getProperties();
            boolean isSetProperties();
            void setProperties(Properties properties);
            Properties addNewProperties();
            void unsetProperties();
            
            /**
             * Required string, so it has no isSet or unset; an absent name in parsed input still
             * comes back as null from getName.
             */
            String getName();
            XmlString xgetName();
            void setName(String name);
            void xsetName(XmlString name);
            
            /**
             * dbType, dbVersion, driver, uri, username, password, SID and the source binding
             * provider class name all follow the optional string pattern: null when absent, isSet
             * to check, unset to remove.
             */
            String getDbType();
            XmlString xgetDbType();
            boolean isSetDbType();
            void setDbType(String dbType);
            void xsetDbType(XmlString dbType);
            void unsetDbType();
            
            String getDbVersion();
            XmlString xgetDbVersion();
            boolean isSetDbVersion();
            void setDbVersion(String dbVersion);
            void xsetDbVersion(XmlString dbVersion);
            void unsetDbVersion();
            
            String getDriver();
            XmlString xgetDriver();
            boolean isSetDriver();
            void setDriver(String driver);
            void xsetDriver(XmlString driver);
            void unsetDriver();
            
            String getUri();
            XmlString xgetUri();
            boolean isSetUri();
            void setUri(String uri);
            void xsetUri(XmlString uri);
            void unsetUri();
            
            String getUsername();
            XmlString xgetUsername();
            boolean isSetUsername();
            void setUsername(String username);
            void xsetUsername(XmlString username);
            void unsetUsername();
            
            String getPassword();
            XmlString xgetPassword();
            boolean isSetPassword();
            void setPassword(String password);
            void xsetPassword(XmlString password);
            void unsetPassword();
            
            String getSID();
            XmlString xgetSID();
            boolean isSetSID();
            void setSID(String sid);
            void xsetSID(XmlString sid);
            void unsetSID();
            
            String getSourceBindingProviderClassName();
            XmlString xgetSourceBindingProviderClassName();
            boolean isSetSourceBindingProviderClassName();
            void setSourceBindingProviderClassName(String sourceBindingProviderClassName);
            void xsetSourceBindingProviderClassName(XmlString sourceBindingProviderClassName);
            void unsetSourceBindingProviderClassName();
            
            public static final class Factory
            {
                public static RelationalDB newInstance() {
                  return (RelationalDB) XmlBeans.getContextTypeLoader().newInstance( RelationalDB.type, null );
                }
                
                public static RelationalDB newInstance(XmlOptions options) {
                  return (RelationalDB) XmlBeans.getContextTypeLoader().newInstance( RelationalDB.type, options );
                }
                
                private Factory() { } // No instance
            }
            
            /**
             * Dialect settings of the relational source. catalogSeparator, identifierQuote,
             * nullSortOrder and the three supports flags are required, while the four quote
             * strings for catalog, schema, table and column are optional.
             */
            public interface Properties extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("properties703belemtype");
                
                /**
                 * Required strings; no isSet method is offered, so a caller cannot tell an absent
                 * value from one never written except by getting null back.
                 */
                String getCatalogSeparator();
                XmlString xgetCatalogSeparator();
                void setCatalogSeparator(String catalogSeparator);
                void xsetCatalogSeparator(XmlString catalogSeparator);
                
                String getIdentifierQuote();
                XmlString xgetIdentifierQuote();
                void setIdentifierQuote(String identifierQuote);
                void xsetIdentifierQuote(XmlString identifierQuote);
                
                /**
                 * The catalog, schema, table and column quotes share the optional string pattern,
                 * each with its own isSet and unset.
                 */
                String getCatalogQuote();
                XmlString xgetCatalogQuote();
                boolean isSetCatalogQuote();
                void setCatalogQuote(String catalogQuote);
                void xsetCatalogQuote(XmlString catalogQuote);
                void unsetCatalogQuote();
                
                String getSchemaQuote();
                XmlString xgetSchemaQuote();
                boolean isSetSchemaQuote();
                void setSchemaQuote(String schemaQuote);
                void xsetSchemaQuote(XmlString schemaQuote);
                void unsetSchemaQuote();
                
                String getTableQuote();
                XmlString xgetTableQuote();
                boolean isSetTableQuote();
                void setTableQuote(String tableQuote);
                void xsetTableQuote(XmlString tableQuote);
                void unsetTableQuote();
                
                String getColumnQuote();
                XmlString xgetColumnQuote();
                boolean isSetColumnQuote();
                void setColumnQuote(String columnQuote);
                void xsetColumnQuote(XmlString columnQuote);
                void unsetColumnQuote();
                
                /**
                 * Returns a NullSortOrderType.Enum constant instead of a string, so only the
                 * values defined by that type can be set through setNullSortOrder.
                 */
                NullSortOrderType.Enum getNullSortOrder();
                NullSortOrderType xgetNullSortOrder();
                void setNullSortOrder(NullSortOrderType.Enum nullSortOrder);
                void xsetNullSortOrder(NullSortOrderType nullSortOrder);
                
                /**
                 * The three supports flags return primitive booleans and have no isSet, so an
                 * absent flag cannot be distinguished from one set to false through these getters.
                 */
                boolean getSupportsCatalogsInDataManipulation();
                XmlBoolean xgetSupportsCatalogsInDataManipulation();
                void setSupportsCatalogsInDataManipulation(boolean supportsCatalogsInDataManipulation);
                void xsetSupportsCatalogsInDataManipulation(XmlBoolean supportsCatalogsInDataManipulation);
                
                boolean getSupportsLikeEscapeClause();
                XmlBoolean xgetSupportsLikeEscapeClause();
                void setSupportsLikeEscapeClause(boolean supportsLikeEscapeClause);
                void xsetSupportsLikeEscapeClause(XmlBoolean supportsLikeEscapeClause);
                
                boolean getSupportsSchemasInDataManipulation();
                XmlBoolean xgetSupportsSchemasInDataManipulation();
                void setSupportsSchemasInDataManipulation(boolean supportsSchemasInDataManipulation);
                void xsetSupportsSchemasInDataManipulation(XmlBoolean supportsSchemasInDataManipulation);
                
                public static final class Factory
                {
                    public static Properties newInstance() {
                      return (Properties) XmlBeans.getContextTypeLoader().newInstance( Properties.type, null );
                    }
                    
                    public static Properties newInstance(XmlOptions options) {
                      return (Properties) XmlBeans.getContextTypeLoader().newInstance( Properties.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }
        }
        
        /**
         * Describes a delimited or fixed-width text source. Every member is optional, so callers
         * should test isSet before trusting a primitive getter such as getInferredSchema or
         * getHasHeader.
         */
        public interface DelimitedFile extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("delimitedfile569celemtype");
            
            /**
             * file and schema are anyURI values handled as strings; each may be absent and is
             * cleared with its own unset method.
             */
            String getFile();
            XmlAnyURI xgetFile();
            boolean isSetFile();
            void setFile(String file);
            void xsetFile(XmlAnyURI file);
            void unsetFile();
            
            String getSchema();
            XmlAnyURI xgetSchema();
            boolean isSetSchema();
            void setSchema(String schema);
            void xsetSchema(XmlAnyURI schema);
            void unsetSchema();
            
            /**
             * A primitive boolean cannot signal absence, so check isSetInferredSchema before
             * relying on what getInferredSchema returns.
             */
            boolean getInferredSchema();
            XmlBoolean xgetInferredSchema();
            boolean isSetInferredSchema();
            void setInferredSchema(boolean inferredSchema);
            void xsetInferredSchema(XmlBoolean inferredSchema);
            void unsetInferredSchema();
            
            /**
             * Optional delimiter string; this interface has nothing that ties it to fixedLength,
             * so it cannot force a caller to pick one of the two.
             */
            String getDelimiter();
            XmlString xgetDelimiter();
            boolean isSetDelimiter();
            void setDelimiter(String delimiter);
            void xsetDelimiter(XmlString delimiter);
            void unsetDelimiter();
            
            /**
             * Stored as positiveInteger, so schema validation accepts only values of 1 or more: a
             * width of 80 passes, while 0 or a negative BigInteger fails validation.
             */
            BigInteger getFixedLength();
            XmlPositiveInteger xgetFixedLength();
            boolean isSetFixedLength();
            void setFixedLength(BigInteger fixedLength);
            void xsetFixedLength(XmlPositiveInteger fixedLength);
            void unsetFixedLength();
            
            /**
             * Same boolean pattern as inferredSchema: isSetHasHeader tells whether the value was
             * given, because getHasHeader alone cannot show absence.
             */
            boolean getHasHeader();
            XmlBoolean xgetHasHeader();
            boolean isSetHasHeader();
            void setHasHeader(boolean hasHeader);
            void xsetHasHeader(XmlBoolean hasHeader);
            void unsetHasHeader();
            
            public static final class Factory
            {
                public static DelimitedFile newInstance() {
                  return (DelimitedFile) XmlBeans.getContextTypeLoader().newInstance( DelimitedFile.type, null );
                }
                
                public static DelimitedFile newInstance(XmlOptions options) {
                  return (DelimitedFile) XmlBeans.getContextTypeLoader().newInstance( DelimitedFile.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * Like DelimitedFile this pairs a file URI with a schema URI, but here the schema is
         * required and carries no isSet or unset.
         */
        public interface XmlFile extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("xmlfile8bbeelemtype");
            
            String getFile();
            XmlAnyURI xgetFile();
            boolean isSetFile();
            void setFile(String file);
            void xsetFile(XmlAnyURI file);
            void unsetFile();
            
            /**
             * Required, unlike file above; the String accessors give the lexical URI and the
             * XmlAnyURI forms the typed node.
             */
            String getSchema();
            XmlAnyURI xgetSchema();
            void setSchema(String schema);
            void xsetSchema(XmlAnyURI schema);
            
            public static final class Factory
            {
                public static XmlFile newInstance() {
                  return (XmlFile) XmlBeans.getContextTypeLoader().newInstance( XmlFile.type, null );
                }
                
                public static XmlFile newInstance(XmlOptions options) {
                  return (XmlFile) XmlBeans.getContextTypeLoader().newInstance( XmlFile.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * One field of the view, distinct from Key.Field and OptimisticLockingFields.Field, which
         * resolve other handles. It needs an xpath, a type and a Properties child, and may carry
         * an Extension.
         */
        public interface Field extends XmlObject
        {
            /**
             * A constant on the interface; it is separate from the getType and setType methods
             * below, which deal with the field's own type string.
             */
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("fieldc117elemtype");
            
            /**
             * Optional Extension child with the native-side details; getExtension returns null
             * when absent and addNewExtension creates it in place.
             */
            Extension getExtension();
            boolean isSetExtension();
            void setExtension(Extension extension);
            Extension addNewExtension();
            void unsetExtension();
            
            /**
             * Required child with no isSet or unset; addNewProperties creates the Field.Properties
             * node that holds the immutable, nullable and transient flags.
             */
            Properties getProperties();
            void setProperties(Properties properties);
            Properties addNewProperties();
            
            /**
             * Required string with no isSet; get and set use String while xget and xset use
             * XmlString.
             */
            String getXpath();
            XmlString xgetXpath();
            void setXpath(String xpath);
            void xsetXpath(XmlString xpath);
            
            /**
             * Despite the name, getType returns this field's stored type string and has nothing to
             * do with the static SchemaType constant Field.type.
             */
            String getType();
            XmlString xgetType();
            void setType(String type);
            void xsetType(XmlString type);
            
            public static final class Factory
            {
                public static Field newInstance() {
                  return (Field) XmlBeans.getContextTypeLoader().newInstance( Field.type, null );
                }
                
                public static Field newInstance(XmlOptions options) {
                  return (Field) XmlBeans.getContextTypeLoader().newInstance( Field.type, options );
                }
                
                private Factory() { } // No instance
            }
            
            /**
             * Native details for a Field, every one of them optional; the int getters return
             * primitives, so their isSet methods are the only sign of absence.
             */
            public interface Extension extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("extension54fcelemtype");
                
                /**
                 * Optional AutoNumber child; getAutoNumber returns null when absent,
                 * addNewAutoNumber creates it, and it needs a type once created.
                 */
                AutoNumber getAutoNumber();
                boolean isSetAutoNumber();
                void setAutoNumber(AutoNumber autoNumber);
                AutoNumber addNewAutoNumber();
                void unsetAutoNumber();
                
                /**
                 * nativeXpath and nativeType follow the optional string pattern, with null from
                 * the getter when the item is absent.
                 */
                String getNativeXpath();
                XmlString xgetNativeXpath();
                boolean isSetNativeXpath();
                void setNativeXpath(String nativeXpath);
                void xsetNativeXpath(XmlString nativeXpath);
                void unsetNativeXpath();
                
                String getNativeType();
                XmlString xgetNativeType();
                boolean isSetNativeType();
                void setNativeType(String nativeType);
                void xsetNativeType(XmlString nativeType);
                void unsetNativeType();
                
                /**
                 * nativeTypeCode and nativeSize are ints; since a primitive cannot show absence,
                 * test isSetNativeTypeCode or isSetNativeSize before use.
                 */
                int getNativeTypeCode();
                XmlInt xgetNativeTypeCode();
                boolean isSetNativeTypeCode();
                void setNativeTypeCode(int nativeTypeCode);
                void xsetNativeTypeCode(XmlInt nativeTypeCode);
                void unsetNativeTypeCode();
                
                int getNativeSize();
                XmlInt xgetNativeSize();
                boolean isSetNativeSize();
                void setNativeSize(int nativeSize);
                void xsetNativeSize(XmlInt nativeSize);
                void unsetNativeSize();
                
                /**
                 * Exposed as Object because the Java value of a ScaleType is not fixed to one
                 * class; callers must check its runtime class, and xgetNativeFractionalDigits
                 * gives the typed node.
                 */
                Object getNativeFractionalDigits();
                ScaleType xgetNativeFractionalDigits();
                boolean isSetNativeFractionalDigits();
                void setNativeFractionalDigits(Object nativeFractionalDigits);
                void xsetNativeFractionalDigits(ScaleType nativeFractionalDigits);
                void unsetNativeFractionalDigits();
                
                public static final class Factory
                {
                    public static Extension newInstance() {
                      return (Extension) XmlBeans.getContextTypeLoader().newInstance( Extension.type, null );
                    }
                    
                    public static Extension newInstance(XmlOptions options) {
                      return (Extension) XmlBeans.getContextTypeLoader().newInstance( Extension.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
                
                /**
                 * Needs a type value and may carry a sequence object name.
                 */
                public interface AutoNumber extends XmlObject
                {
                    public static final SchemaType type = (SchemaType)
                        TypeSystemHolder.typeSystem.resolveHandle("autonumber2018elemtype");
                    
                    /**
                     * Returns an AutoNumberType.Enum constant, which is separate from the static
                     * SchemaType constant AutoNumber.type despite the similar name.
                     */
                    AutoNumberType.Enum getType();
                    AutoNumberType xgetType();
                    void setType(AutoNumberType.Enum type);
                    void xsetType(AutoNumberType type);
                    
                    /**
                     * Optional string; getSequenceObjectName returns null when absent, so test
                     * isSetSequenceObjectName first.
                     */
                    String getSequenceObjectName();
                    XmlString xgetSequenceObjectName();
                    boolean isSetSequenceObjectName();
                    void setSequenceObjectName(String sequenceObjectName);
                    void xsetSequenceObjectName(XmlString sequenceObjectName);
                    void unsetSequenceObjectName();
                    
                    public static final class Factory
                    {
                        public static AutoNumber newInstance() {
                          return (AutoNumber) XmlBeans.getContextTypeLoader().newInstance( AutoNumber.type, null );
                        }
                        
                        public static AutoNumber newInstance(XmlOptions options) {
                          return (AutoNumber) XmlBeans.getContextTypeLoader().newInstance( AutoNumber.type, options );
                        }
                        
                        private Factory() { } // No instance
                    }
                }
            }
            
            /**
             * Holds three optional boolean flags for a Field; distinct from
             * RelationalDB.Properties, which holds quoting and dialect settings.
             */
            public interface Properties extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("propertiesd978elemtype");
                
                /**
                 * immutable, nullable and transient all pair a primitive getter with isSet and
                 * unset, so the getter alone cannot show whether a flag was written.
                 */
                boolean getImmutable();
                XmlBoolean xgetImmutable();
                boolean isSetImmutable();
                void setImmutable(boolean immutable);
                void xsetImmutable(XmlBoolean immutable);
                void unsetImmutable();
                
                boolean getNullable();
                XmlBoolean xgetNullable();
                boolean isSetNullable();
                void setNullable(boolean nullable);
                void xsetNullable(XmlBoolean nullable);
                void unsetNullable();
                
                /**
                 * The Java parameter is named xtransient because transient is a reserved word in
                 * Java; the stored item is still the one read by getTransient.
                 */
                boolean getTransient();
                XmlBoolean xgetTransient();
                boolean isSetTransient();
                void setTransient(boolean xtransient);
                void xsetTransient(XmlBoolean xtransient);
                void unsetTransient();
                
                public static final class Factory
                {
                    public static Properties newInstance() {
                      return (Properties) XmlBeans.getContextTypeLoader().newInstance( Properties.type, null );
                    }
                    
                    public static Properties newInstance(XmlOptions options) {
                      return (Properties) XmlBeans.getContextTypeLoader().newInstance( Properties.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }
        }
        
        /**
         * A key built from an ordered list of Key.Field entries plus an optional name.
         */
        public interface Key extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("key2e12elemtype");
            
            /**
             * Uses Key.Field, not Xds.Field; the list is indexed from 0 to sizeOfFieldArray minus
             * one, and insertNewField(i) inserts before i.
             */
            Field[] getFieldArray();
            Field getFieldArray(int i);
            int sizeOfFieldArray();
            void setFieldArray(Field[] fieldArray);
            void setFieldArray(int i, Field field);
            Field insertNewField(int i);
            Field addNewField();
            void removeField(int i);
            
            /**
             * Optional name, null when absent; isSetName tells it apart from an empty string.
             */
            String getName();
            XmlString xgetName();
            boolean isSetName();
            void setName(String name);
            void xsetName(XmlString name);
            void unsetName();
            
            public static final class Factory
            {
                public static Key newInstance() {
                  return (Key) XmlBeans.getContextTypeLoader().newInstance( Key.type, null );
                }
                
                public static Key newInstance(XmlOptions options) {
                  return (Key) XmlBeans.getContextTypeLoader().newInstance( Key.type, options );
                }
                
                private Factory() { } // No instance
            }
            
            /**
             * A field reference inside a key: a required xpath and an optional Extension, with
             * none of the type or Properties members of Xds.Field.
             */
            public interface Field extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("field6a5celemtype");
                
                /**
                 * Optional; addNewExtension creates the Key.Field.Extension child in place, and
                 * that child then requires a nativeXpath.
                 */
                Extension getExtension();
                boolean isSetExtension();
                void setExtension(Extension extension);
                Extension addNewExtension();
                void unsetExtension();
                
                String getXpath();
                XmlString xgetXpath();
                void setXpath(String xpath);
                void xsetXpath(XmlString xpath);
                
                public static final class Factory
                {
                    public static Field newInstance() {
                      return (Field) XmlBeans.getContextTypeLoader().newInstance( Field.type, null );
                    }
                    
                    public static Field newInstance(XmlOptions options) {
                      return (Field) XmlBeans.getContextTypeLoader().newInstance( Field.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
                
                /**
                 * Carries only a required nativeXpath, unlike Xds.Field.Extension, which has
                 * several optional native details.
                 */
                public interface Extension extends XmlObject
                {
                    public static final SchemaType type = (SchemaType)
                        TypeSystemHolder.typeSystem.resolveHandle("extensionbe81elemtype");
                    
                    String getNativeXpath();
                    XmlString xgetNativeXpath();
                    void setNativeXpath(String nativeXpath);
                    void xsetNativeXpath(XmlString nativeXpath);
                    
                    public static final class Factory
                    {
                        public static Extension newInstance() {
                          return (Extension) XmlBeans.getContextTypeLoader().newInstance( Extension.type, null );
                        }
                        
                        public static Extension newInstance(XmlOptions options) {
                          return (Extension) XmlBeans.getContextTypeLoader().newInstance( Extension.type, options );
                        }
                        
                        private Factory() { } // No instance
                    }
                }
            }
        }
        
        /**
         * Describes one relationship end: required roleName and XDS strings, an optional
         * roleNumber, optional minOccurs, maxOccurs and opposite, and an optional Relationship
         * child.
         */
        public interface RelationshipTarget extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("relationshiptarget1938elemtype");
            
            /**
             * Optional Relationship child; its only member is an optional description.
             */
            Relationship getRelationship();
            boolean isSetRelationship();
            void setRelationship(Relationship relationship);
            Relationship addNewRelationship();
            void unsetRelationship();
            
            /**
             * Required string with no isSet or unset.
             */
            String getRoleName();
            XmlString xgetRoleName();
            void setRoleName(String roleName);
            void xsetRoleName(XmlString roleName);
            
            /**
             * BigInteger keeps the full integer without overflow; the range allowed is set by
             * RoleType, which xgetRoleNumber and xsetRoleNumber expose.
             */
            BigInteger getRoleNumber();
            RoleType xgetRoleNumber();
            boolean isSetRoleNumber();
            void setRoleNumber(BigInteger roleNumber);
            void xsetRoleNumber(RoleType roleNumber);
            void unsetRoleNumber();
            
            /**
             * Required string; the accessor name uses capitals, and the parameter of setXDS is
             * named xds.
             */
            String getXDS();
            XmlString xgetXDS();
            void setXDS(String xds);
            void xsetXDS(XmlString xds);
            
            /**
             * minOccurs and maxOccurs return Object because an AllNNI value is not tied to one
             * Java class; check the runtime class before casting, or use the xget form for the
             * typed node.
             */
            Object getMinOccurs();
            AllNNI xgetMinOccurs();
            boolean isSetMinOccurs();
            void setMinOccurs(Object minOccurs);
            void xsetMinOccurs(AllNNI minOccurs);
            void unsetMinOccurs();
            
            Object getMaxOccurs();
            AllNNI xgetMaxOccurs();
            boolean isSetMaxOccurs();
            void setMaxOccurs(Object maxOccurs);
            void xsetMaxOccurs(AllNNI maxOccurs);
            void unsetMaxOccurs();
            
            /**
             * Optional string, null when absent; isSetOpposite separates that case from an empty
             * string.
             */
            String getOpposite();
            XmlString xgetOpposite();
            boolean isSetOpposite();
            void setOpposite(String opposite);
            void xsetOpposite(XmlString opposite);
            void unsetOpposite();
            
            public static final class Factory
            {
                public static RelationshipTarget newInstance() {
                  return (RelationshipTarget) XmlBeans.getContextTypeLoader().newInstance( RelationshipTarget.type, null );
                }
                
                public static RelationshipTarget newInstance(XmlOptions options) {
                  return (RelationshipTarget) XmlBeans.getContextTypeLoader().newInstance( RelationshipTarget.type, options );
                }
                
                private Factory() { } // No instance
            }
            
            /**
             * Only an optional description; an empty Relationship is still valid content for its
             * parent.
             */
            public interface Relationship extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("relationshipeffcelemtype");
                
                String getDescription();
                XmlString xgetDescription();
                boolean isSetDescription();
                void setDescription(String description);
                void xsetDescription(XmlString description);
                void unsetDescription();
                
                public static final class Factory
                {
                    public static Relationship newInstance() {
                      return (Relationship) XmlBeans.getContextTypeLoader().newInstance( Relationship.type, null );
                    }
                    
                    public static Relationship newInstance(XmlOptions options) {
                      return (Relationship) XmlBeans.getContextTypeLoader().newInstance( Relationship.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }
        }
        
        /**
         * Both members are required, so neither has isSet or unset.
         */
        public interface FunctionForDecomposition extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("functionfordecomposition7209elemtype");
            
            QName getName();
            XmlQName xgetName();
            void setName(QName name);
            void xsetName(XmlQName name);
            
            /**
             * getArity returns a primitive int; with no isSet method, a missing value cannot be
             * told apart from one written through these getters.
             */
            int getArity();
            XmlInt xgetArity();
            void setArity(int arity);
            void xsetArity(XmlInt arity);
            
            public static final class Factory
            {
                public static FunctionForDecomposition newInstance() {
                  return (FunctionForDecomposition) XmlBeans.getContextTypeLoader().newInstance( FunctionForDecomposition.type, null );
                }
                
                public static FunctionForDecomposition newInstance(XmlOptions options) {
                  return (FunctionForDecomposition) XmlBeans.getContextTypeLoader().newInstance( FunctionForDecomposition.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * className is required and classFile is optional, so only the latter has isSet and unset.
         */
        public interface JavaUpdateExit extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("javaupdateexitb5d8elemtype");
            
            String getClassName();
            XmlString xgetClassName();
            void setClassName(String className);
            void xsetClassName(XmlString className);
            
            /**
             * Optional string; getClassFile returns null when absent.
             */
            String getClassFile();
            XmlString xgetClassFile();
            boolean isSetClassFile();
            void setClassFile(String classFile);
            void xsetClassFile(XmlString classFile);
            void unsetClassFile();
            
            public static final class Factory
            {
                public static JavaUpdateExit newInstance() {
                  return (JavaUpdateExit) XmlBeans.getContextTypeLoader().newInstance( JavaUpdateExit.type, null );
                }
                
                public static JavaUpdateExit newInstance(XmlOptions options) {
                  return (JavaUpdateExit) XmlBeans.getContextTypeLoader().newInstance( JavaUpdateExit.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * Groups two optional marker children, Updated and Projected, with a repeated list of
         * named fields.
         */
        public interface OptimisticLockingFields extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("optimisticlockingfieldsf8eeelemtype");
            
            /**
             * Updated and Projected carry no members, so isSetUpdated and isSetProjected hold all
             * the information; addNew turns a marker on and unset turns it off.
             */
            Updated getUpdated();
            boolean isSetUpdated();
            void setUpdated(Updated updated);
            Updated addNewUpdated();
            void unsetUpdated();
            
            Projected getProjected();
            boolean isSetProjected();
            void setProjected(Projected projected);
            Projected addNewProjected();
            void unsetProjected();
            
            /**
             * Uses OptimisticLockingFields.Field, which holds only a name, and is indexed from 0
             * like the other lists.
             */
            Field[] getFieldArray();
            Field getFieldArray(int i);
            int sizeOfFieldArray();
            void setFieldArray(Field[] fieldArray);
            void setFieldArray(int i, Field field);
            Field insertNewField(int i);
            Field addNewField();
            void removeField(int i);
            
            public static final class Factory
            {
                public static OptimisticLockingFields newInstance() {
                  return (OptimisticLockingFields) XmlBeans.getContextTypeLoader().newInstance( OptimisticLockingFields.type, null );
                }
                
                public static OptimisticLockingFields newInstance(XmlOptions options) {
                  return (OptimisticLockingFields) XmlBeans.getContextTypeLoader().newInstance( OptimisticLockingFields.type, options );
                }
                
                private Factory() { } // No instance
            }
            
            /**
             * Marker type with no accessors: only its presence under the parent counts, and that
             * is read through isSetUpdated.
             */
            public interface Updated extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("updated6a97elemtype");
                
                public static final class Factory
                {
                    public static Updated newInstance() {
                      return (Updated) XmlBeans.getContextTypeLoader().newInstance( Updated.type, null );
                    }
                    
                    public static Updated newInstance(XmlOptions options) {
                      return (Updated) XmlBeans.getContextTypeLoader().newInstance( Updated.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }
            
            /**
             * Marker type like Updated; its presence is read through isSetProjected on the parent.
             */
            public interface Projected extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("projectedd37aelemtype");
                
                public static final class Factory
                {
                    public static Projected newInstance() {
                      return (Projected) XmlBeans.getContextTypeLoader().newInstance( Projected.type, null );
                    }
                    
                    public static Projected newInstance(XmlOptions options) {
                      return (Projected) XmlBeans.getContextTypeLoader().newInstance( Projected.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }
            
            /**
             * A third Field type, separate from Xds.Field and Key.Field, holding one required name
             * string.
             */
            public interface Field extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("field2c38elemtype");
                
                String getName();
                XmlString xgetName();
                void setName(String name);
                void xsetName(XmlString name);
                
                public static final class Factory
                {
                    public static Field newInstance() {
                      return (Field) XmlBeans.getContextTypeLoader().newInstance( Field.type, null );
                    }
                    
                    public static Field newInstance(XmlOptions options) {
                      return (Field) XmlBeans.getContextTypeLoader().newInstance( Field.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }
        }
        
        /**
         * A list of string values, not of element objects, so the add and insert methods take a
         * String and return nothing.
         */
        public interface SecureResources extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("secureresourcesa523elemtype");
            
            /**
             * Each entry is stored as an NCName, so schema validation rejects values holding a
             * colon or whitespace; the String forms do not check this by themselves.
             */
            String[] getSecureResourceArray();
            String getSecureResourceArray(int i);
            XmlNCName[] xgetSecureResourceArray();
            XmlNCName xgetSecureResourceArray(int i);
            int sizeOfSecureResourceArray();
            void setSecureResourceArray(String[] secureResourceArray);
            void setSecureResourceArray(int i, String secureResource);
            void xsetSecureResourceArray(XmlNCName[] secureResourceArray);
            void xsetSecureResourceArray(int i, XmlNCName secureResource);
            /**
             * insertSecureResource(i, s) places s before the current entry i, addSecureResource
             * appends, and removeSecureResource(i) shifts the later entries down by one.
             */
            void insertSecureResource(int i, String secureResource);
            void addSecureResource(String secureResource);
            void removeSecureResource(int i);
            
            public static final class Factory
            {
                public static SecureResources newInstance() {
                  return (SecureResources) XmlBeans.getContextTypeLoader().newInstance( SecureResources.type, null );
                }
                
                public static SecureResources newInstance(XmlOptions options) {
                  return (SecureResources) XmlBeans.getContextTypeLoader().newInstance( SecureResources.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
        
        /**
         * Marker type with no accessors; the parent's isSetReadOnly is the only way to read it.
         */
        public interface ReadOnly extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("readonly409felemtype");
            
            /**
             * Creates a detached ReadOnly; addNewReadOnly on an Xds creates one already placed
             * under that element.
             */
            public static final class Factory
            {
                public static ReadOnly newInstance() {
                  return (ReadOnly) XmlBeans.getContextTypeLoader().newInstance( ReadOnly.type, null );
                }
                
                public static ReadOnly newInstance(XmlOptions options) {
                  return (ReadOnly) XmlBeans.getContextTypeLoader().newInstance( ReadOnly.type, options );
                }
                
                private Factory() { } // No instance
            }
        }
    }
}
