/*
 * Declares the XmlBeans typed view of an XML document with one root element, Xfl. Xfl holds
 * optional descriptive scalars, a repeating list of named string properties, and optional
 * children: a Java function, a web service, a relational database with its SQL quoting and
 * capability flags, an untyped user view, and custom native functions. Each nested interface pairs
 * a SchemaType constant, resolved from TypeSystemHolder, with a Factory that passes that constant
 * to the context type loader, so created or parsed objects carry the matching schema type. Callers
 * begin at XflDocument.Factory, reach the root through getXfl or addNewXfl, and walk down with the
 * nested getters and addNew methods.
 */
package com.bea.ld.annotations;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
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
 * Whole-document type: an instance stands for the document itself, and its single Xfl child is
 * reached through the three accessors below.
 */
public interface XflDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised. Every XflDocument.Factory method hands it
     * to the loader, and the cast on each result depends on the loader building this type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("xfl7fc9doctype");

    /**
     * Static entry points only. Each pair of overloads differs just in XmlOptions; the
     * one-argument forms pass null, so the loader uses its default options.
     */
    static final class Factory
    {
        public static XflDocument newInstance()
        {
            // XmlBeans.getContextTypeLoader works through the current thread's context class
            // loader, so the compiled type system must be visible to that class loader for the
            // handles above to resolve. newInstance gives a document with no root yet, to be
            // filled through addNewXfl.
            return (XflDocument) XmlBeans.getContextTypeLoader().newInstance( XflDocument.type, null );
        }

        public static XflDocument newInstance(XmlOptions options)
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().newInstance( XflDocument.type, options );
        }

        public static XflDocument parse(String xmlAsString) throws XmlException
        {
            // Parses the text and types the result as this document. Malformed XML, or content the
            // loader will not accept as this type, is reported as XmlException rather than
            // returned.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, XflDocument.type, null );
        }

        public static XflDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            // The same as the one-argument form, but with caller options such as error listeners
            // or load settings in place of the defaults.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, XflDocument.type, options );
        }

        public static XflDocument parse(File file) throws XmlException, IOException
        {
            // The loader opens and reads the file itself. Failure to open or read it comes back as
            // IOException, kept apart from XmlException for parse problems.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( file, XflDocument.type, null );
        }

        public static XflDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( file, XflDocument.type, options );
        }

        public static XflDocument parse(URL url) throws XmlException, IOException
        {
            // The loader opens and reads the URL, so access or transfer failures surface as
            // IOException.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( url, XflDocument.type, null );
        }

        public static XflDocument parse(URL url, XmlOptions options) throws XmlException, IOException
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( url, XflDocument.type, options );
        }

        public static XflDocument parse(InputStream inputStream) throws XmlException, IOException
        {
            // Raw bytes are handed over undecoded, so the parser decides how to decode them. The
            // caller keeps the stream and decides when to close it.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( inputStream, XflDocument.type, null );
        }

        public static XflDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( inputStream, XflDocument.type, options );
        }

        public static XflDocument parse(Reader reader) throws XmlException, IOException
        {
            // A Reader already supplies decoded characters, so any encoding named in the XML
            // declaration does not drive decoding here.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( reader, XflDocument.type, null );
        }

        public static XflDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( reader, XflDocument.type, options );
        }

        public static XflDocument parse(Node node) throws XmlException
        {
            // Builds the typed object from an existing DOM node instead of from text, with the
            // same type check as the other parse forms.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( node, XflDocument.type, null );
        }

        public static XflDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( node, XflDocument.type, options );
        }

        public static XflDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Reads events from an XmlBeans XMLInputStream. Errors in the stream itself arrive as
            // XMLStreamException, separate from XmlException.
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( xis, XflDocument.type, null );
        }

        public static XflDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (XflDocument) XmlBeans.getContextTypeLoader().parse( xis, XflDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Does not build an object. It returns a stream over xis whose events are checked
            // against this document type as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XflDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XflDocument.type, options );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }

    /**
     * Reads the root element. setXfl replaces it, and addNewXfl creates a fresh empty one and
     * returns it so the caller can fill in its children.
     */
    public XflDocument.Xfl getXfl();

    public void setXfl(XflDocument.Xfl xfl);

    public XflDocument.Xfl addNewXfl();

    /**
     * Content of the root element. Its scalars, its single children and its Property list are all
     * reached through the accessors below, which work on this one element.
     */
    public interface Xfl extends XmlObject
    {
        /**
         * Type handle for the root element's content, passed by Xfl.Factory to the loader.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("xflbd5felemtype");

        /**
         * Only newInstance is offered at this level, with no parse methods. To read an Xfl from
         * text, parse the whole XflDocument and call getXfl.
         */
        static final class Factory
        {
            public static XflDocument.Xfl newInstance()
            {
                return (XflDocument.Xfl) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.type, null );
            }

            public static XflDocument.Xfl newInstance(XmlOptions options)
            {
                return (XflDocument.Xfl) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.type, options );
            }

            private Factory()
            {
            } // No instance of this class allowed
        }

        /**
         * Each optional scalar has six accessors. get and set convert to and from a Java value,
         * xget and xset work on the typed XmlString, isSet reports whether the value is present,
         * and unset removes it.
         */
        public java.lang.String getAuthor();

        public org.apache.xmlbeans.XmlString xgetAuthor();

        public boolean isSetAuthor();

        public void setAuthor(java.lang.String author);

        public void xsetAuthor(org.apache.xmlbeans.XmlString author);

        public void unsetAuthor();

        public java.lang.String getComment();

        public org.apache.xmlbeans.XmlString xgetComment();

        public boolean isSetComment();

        public void setComment(java.lang.String comment);

        public void xsetComment(org.apache.xmlbeans.XmlString comment);

        public void unsetComment();

        /**
         * CreationDate converts between java.util.Calendar and the XML dateTime form held by
         * XmlDateTime; the x forms give the typed value directly.
         */
        public java.util.Calendar getCreationDate();

        public org.apache.xmlbeans.XmlDateTime xgetCreationDate();

        public boolean isSetCreationDate();

        public void setCreationDate(java.util.Calendar creationDate);

        public void xsetCreationDate(org.apache.xmlbeans.XmlDateTime creationDate);

        public void unsetCreationDate();

        public java.lang.String getDocumentation();

        public org.apache.xmlbeans.XmlString xgetDocumentation();

        public boolean isSetDocumentation();

        public void setDocumentation(java.lang.String documentation);

        public void xsetDocumentation(org.apache.xmlbeans.XmlString documentation);

        public void unsetDocumentation();

        /**
         * Version maps to BigDecimal rather than double, so a decimal such as 0.1 is held exactly;
         * xgetVersion gives the XmlDecimal form.
         */
        public java.math.BigDecimal getVersion();

        public org.apache.xmlbeans.XmlDecimal xgetVersion();

        public boolean isSetVersion();

        public void setVersion(java.math.BigDecimal version);

        public void xsetVersion(org.apache.xmlbeans.XmlDecimal version);

        public void unsetVersion();

        /**
         * Property repeats and is indexed from zero in document order. sizeOfPropertyArray gives
         * the count, so with three entries the valid indexes are 0, 1 and 2.
         */
        public XflDocument.Xfl.Property[] getPropertyArray();

        public XflDocument.Xfl.Property getPropertyArray(int i);

        public int sizeOfPropertyArray();

        /**
         * The array form replaces the whole list at once. The indexed form replaces a single entry
         * and leaves the others where they are.
         */
        public void setPropertyArray(XflDocument.Xfl.Property[] propertyArray);

        public void setPropertyArray(int i, XflDocument.Xfl.Property property);

        /**
         * insertNewProperty places a new empty entry at index i and shifts later ones up by one:
         * inserting at 1 into [a, b] gives [a, new, b]. addNewProperty appends at the end, and
         * both return the new entry for filling.
         */
        public XflDocument.Xfl.Property insertNewProperty(int i);

        public XflDocument.Xfl.Property addNewProperty();

        /**
         * Later entries move down after a removal. When deleting several entries by index, working
         * from the highest index down keeps the remaining indexes valid.
         */
        public void removeProperty(int i);

        /**
         * JavaFunction, WebService, RelationalDB, UserDefinedView and CustomNativeFunctions each
         * occur at most once. get reads the child, isSet tests for it, addNew creates it, and
         * unset removes it.
         */
        public XflDocument.Xfl.JavaFunction getJavaFunction();

        public boolean isSetJavaFunction();

        public void setJavaFunction(XflDocument.Xfl.JavaFunction javaFunction);

        public XflDocument.Xfl.JavaFunction addNewJavaFunction();

        public void unsetJavaFunction();

        public XflDocument.Xfl.WebService getWebService();

        public boolean isSetWebService();

        public void setWebService(XflDocument.Xfl.WebService webService);

        public XflDocument.Xfl.WebService addNewWebService();

        public void unsetWebService();

        public XflDocument.Xfl.RelationalDB getRelationalDB();

        public boolean isSetRelationalDB();

        public void setRelationalDB(XflDocument.Xfl.RelationalDB relationalDB);

        public XflDocument.Xfl.RelationalDB addNewRelationalDB();

        public void unsetRelationalDB();

        /**
         * UserDefinedView is typed only as XmlObject, so this interface gives its content no typed
         * accessors. It is read or built through the general XmlObject and cursor methods.
         */
        public XmlObject getUserDefinedView();

        public boolean isSetUserDefinedView();

        public void setUserDefinedView(XmlObject userDefinedView);

        public XmlObject addNewUserDefinedView();

        public void unsetUserDefinedView();

        public XflDocument.Xfl.CustomNativeFunctions getCustomNativeFunctions();

        public boolean isSetCustomNativeFunctions();

        public void setCustomNativeFunctions(XflDocument.Xfl.CustomNativeFunctions customNativeFunctions);

        public XflDocument.Xfl.CustomNativeFunctions addNewCustomNativeFunctions();

        public void unsetCustomNativeFunctions();

        /**
         * Holds one Relational child. It has no isSet or unset, so that child cannot be tested for
         * or removed through this interface.
         */
        public interface CustomNativeFunctions extends XmlObject
        {
            /**
             * Type handle used by this interface's Factory, and by the loader when the element is
             * parsed as part of a document.
             */
            public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("customnativefunctionsc270elemtype");

            public XflDocument.Xfl.CustomNativeFunctions.Relational getRelational();

            public void setRelational(XflDocument.Xfl.CustomNativeFunctions.Relational relational);

            public XflDocument.Xfl.CustomNativeFunctions.Relational addNewRelational();

            static final class Factory
            {
                public static XflDocument.Xfl.CustomNativeFunctions newInstance()
                {
                    return (XflDocument.Xfl.CustomNativeFunctions) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.CustomNativeFunctions.type, null );
                }

                public static XflDocument.Xfl.CustomNativeFunctions newInstance(XmlOptions options)
                {
                    return (XflDocument.Xfl.CustomNativeFunctions) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.CustomNativeFunctions.type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }

            /**
             * Holds a list of data source names as plain strings, with no further structure per
             * entry.
             */
            public interface Relational extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                        TypeSystemHolder.typeSystem.resolveHandle("relationala05delemtype");

                /**
                 * DataSource repeats, indexed from zero. The String forms give Java values and the
                 * XmlString forms give typed XML values, in the same order, so index 2 names the
                 * same entry in both.
                 */
                public java.lang.String[] getDataSourceArray();

                public java.lang.String getDataSourceArray(int i);

                public XmlString[] xgetDataSourceArray();

                public XmlString xgetDataSourceArray(int i);

                public int sizeOfDataSourceArray();

                public void setDataSourceArray(java.lang.String[] dataSourceArray);

                public void setDataSourceArray(int i, java.lang.String dataSource);

                public void xsetDataSourceArray(XmlString[] dataSourceArray);

                public void xsetDataSourceArray(int i, XmlString dataSource);

                /**
                 * insertDataSource and addDataSource take the string value directly. The Property
                 * list is different: its insertNew and addNew methods return an empty element for
                 * the caller to fill.
                 */
                public void insertDataSource(int i, java.lang.String dataSource);

                public void addDataSource(java.lang.String dataSource);

                public void removeDataSource(int i);

                static final class Factory
                {
                    public static XflDocument.Xfl.CustomNativeFunctions.Relational newInstance()
                    {
                        return (XflDocument.Xfl.CustomNativeFunctions.Relational) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.CustomNativeFunctions.Relational.type, null );
                    }

                    public static XflDocument.Xfl.CustomNativeFunctions.Relational newInstance(XmlOptions options)
                    {
                        return (XflDocument.Xfl.CustomNativeFunctions.Relational) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.CustomNativeFunctions.Relational.type, options );
                    }

                    private Factory()
                    {
                    } // No instance of this class allowed
                }
            }
        }

        /**
         * Settings for a relational source: an optional Properties child, a Name, and optional
         * strings that describe the database and how to reach it.
         */
        public interface RelationalDB extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("relationaldb3fceelemtype");

            public XflDocument.Xfl.RelationalDB.Properties getProperties();

            public boolean isSetProperties();

            public void setProperties(XflDocument.Xfl.RelationalDB.Properties properties);

            public XflDocument.Xfl.RelationalDB.Properties addNewProperties();

            public void unsetProperties();

            /**
             * Name has no isSet or unset, unlike the other strings here, so this interface offers
             * no way to test for its absence or remove it.
             */
            public java.lang.String getName();

            public org.apache.xmlbeans.XmlString xgetName();

            public void setName(java.lang.String name);

            public void xsetName(org.apache.xmlbeans.XmlString name);

            public java.lang.String getDbType();

            public org.apache.xmlbeans.XmlString xgetDbType();

            public boolean isSetDbType();

            public void setDbType(java.lang.String dbType);

            public void xsetDbType(org.apache.xmlbeans.XmlString dbType);

            public void unsetDbType();

            public java.lang.String getDbVersion();

            public org.apache.xmlbeans.XmlString xgetDbVersion();

            public boolean isSetDbVersion();

            public void setDbVersion(java.lang.String dbVersion);

            public void xsetDbVersion(org.apache.xmlbeans.XmlString dbVersion);

            public void unsetDbVersion();

            public java.lang.String getDriver();

            public org.apache.xmlbeans.XmlString xgetDriver();

            public boolean isSetDriver();

            public void setDriver(java.lang.String driver);

            public void xsetDriver(org.apache.xmlbeans.XmlString driver);

            public void unsetDriver();

            public java.lang.String getUri();

            public org.apache.xmlbeans.XmlString xgetUri();

            public boolean isSetUri();

            public void setUri(java.lang.String uri);

            public void xsetUri(org.apache.xmlbeans.XmlString uri);

            public void unsetUri();

            public java.lang.String getUsername();

            public org.apache.xmlbeans.XmlString xgetUsername();

            public boolean isSetUsername();

            public void setUsername(java.lang.String username);

            public void xsetUsername(org.apache.xmlbeans.XmlString username);

            public void unsetUsername();

            public java.lang.String getPassword();

            public org.apache.xmlbeans.XmlString xgetPassword();

            public boolean isSetPassword();

            public void setPassword(java.lang.String password);

            public void xsetPassword(org.apache.xmlbeans.XmlString password);

            public void unsetPassword();

            public java.lang.String getSID();

            public org.apache.xmlbeans.XmlString xgetSID();

            public boolean isSetSID();

            public void setSID(java.lang.String sid);

            public void xsetSID(org.apache.xmlbeans.XmlString sid);

            public void unsetSID();

            /**
             * Holds a class name only as text. Nothing in this interface loads or checks that
             * class.
             */
            public java.lang.String getSourceBindingProviderClassName();

            public org.apache.xmlbeans.XmlString xgetSourceBindingProviderClassName();

            public boolean isSetSourceBindingProviderClassName();

            public void setSourceBindingProviderClassName(java.lang.String sourceBindingProviderClassName);

            public void xsetSourceBindingProviderClassName(org.apache.xmlbeans.XmlString sourceBindingProviderClassName);

            public void unsetSourceBindingProviderClassName();

            static final class Factory
            {
                public static XflDocument.Xfl.RelationalDB newInstance()
                {
                    return (XflDocument.Xfl.RelationalDB) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.RelationalDB.type, null );
                }

                public static XflDocument.Xfl.RelationalDB newInstance(XmlOptions options)
                {
                    return (XflDocument.Xfl.RelationalDB) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.RelationalDB.type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }

            /**
             * SQL dialect details. CatalogSeparator, IdentifierQuote, NullSortOrder and the three
             * supports flags have no isSet or unset, while the catalog, schema, table and column
             * quotes can be tested and removed.
             */
            public interface Properties extends XmlObject
            {
                public static final SchemaType type = (SchemaType)
                        TypeSystemHolder.typeSystem.resolveHandle("properties284delemtype");

                public java.lang.String getCatalogSeparator();

                public org.apache.xmlbeans.XmlString xgetCatalogSeparator();

                public void setCatalogSeparator(java.lang.String catalogSeparator);

                public void xsetCatalogSeparator(org.apache.xmlbeans.XmlString catalogSeparator);

                public java.lang.String getIdentifierQuote();

                public org.apache.xmlbeans.XmlString xgetIdentifierQuote();

                public void setIdentifierQuote(java.lang.String identifierQuote);

                public void xsetIdentifierQuote(org.apache.xmlbeans.XmlString identifierQuote);

                public java.lang.String getCatalogQuote();

                public org.apache.xmlbeans.XmlString xgetCatalogQuote();

                public boolean isSetCatalogQuote();

                public void setCatalogQuote(java.lang.String catalogQuote);

                public void xsetCatalogQuote(org.apache.xmlbeans.XmlString catalogQuote);

                public void unsetCatalogQuote();

                public java.lang.String getSchemaQuote();

                public org.apache.xmlbeans.XmlString xgetSchemaQuote();

                public boolean isSetSchemaQuote();

                public void setSchemaQuote(java.lang.String schemaQuote);

                public void xsetSchemaQuote(org.apache.xmlbeans.XmlString schemaQuote);

                public void unsetSchemaQuote();

                public java.lang.String getTableQuote();

                public org.apache.xmlbeans.XmlString xgetTableQuote();

                public boolean isSetTableQuote();

                public void setTableQuote(java.lang.String tableQuote);

                public void xsetTableQuote(org.apache.xmlbeans.XmlString tableQuote);

                public void unsetTableQuote();

                public java.lang.String getColumnQuote();

                public org.apache.xmlbeans.XmlString xgetColumnQuote();

                public boolean isSetColumnQuote();

                public void setColumnQuote(java.lang.String columnQuote);

                public void xsetColumnQuote(org.apache.xmlbeans.XmlString columnQuote);

                public void unsetColumnQuote();

                /**
                 * NullSortOrder is typed by NullSortOrderType, so getNullSortOrder returns one of
                 * its Enum constants and setNullSortOrder takes one instead of free text.
                 */
                public NullSortOrderType.Enum getNullSortOrder();

                public NullSortOrderType xgetNullSortOrder();

                public void setNullSortOrder(NullSortOrderType.Enum nullSortOrder);

                public void xsetNullSortOrder(NullSortOrderType nullSortOrder);

                /**
                 * The flags convert between Java boolean and XmlBoolean. Because the plain getters
                 * return a primitive, they cannot signal an absent value with null; xget gives the
                 * typed object instead.
                 */
                public boolean getSupportsCatalogsInDataManipulation();

                public XmlBoolean xgetSupportsCatalogsInDataManipulation();

                public void setSupportsCatalogsInDataManipulation(boolean supportsCatalogsInDataManipulation);

                public void xsetSupportsCatalogsInDataManipulation(XmlBoolean supportsCatalogsInDataManipulation);

                public boolean getSupportsLikeEscapeClause();

                public XmlBoolean xgetSupportsLikeEscapeClause();

                public void setSupportsLikeEscapeClause(boolean supportsLikeEscapeClause);

                public void xsetSupportsLikeEscapeClause(XmlBoolean supportsLikeEscapeClause);

                public boolean getSupportsSchemasInDataManipulation();

                public XmlBoolean xgetSupportsSchemasInDataManipulation();

                public void setSupportsSchemasInDataManipulation(boolean supportsSchemasInDataManipulation);

                public void xsetSupportsSchemasInDataManipulation(XmlBoolean supportsSchemasInDataManipulation);

                static final class Factory
                {
                    public static XflDocument.Xfl.RelationalDB.Properties newInstance()
                    {
                        return (XflDocument.Xfl.RelationalDB.Properties) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.RelationalDB.Properties.type, null );
                    }

                    public static XflDocument.Xfl.RelationalDB.Properties newInstance(XmlOptions options)
                    {
                        return (XflDocument.Xfl.RelationalDB.Properties) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.RelationalDB.Properties.type, options );
                    }

                    private Factory()
                    {
                    } // No instance of this class allowed
                }
            }
        }

        /**
         * Wsdl and TargetNamespace are plain Strings in get and set but XmlAnyURI in xget and
         * xset. Neither has isSet or unset.
         */
        public interface WebService extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("webservice2372elemtype");

            public String getWsdl();

            public org.apache.xmlbeans.XmlAnyURI xgetWsdl();

            public void setWsdl(String wsdl);

            public void xsetWsdl(org.apache.xmlbeans.XmlAnyURI wsdl);

            public String getTargetNamespace();

            public org.apache.xmlbeans.XmlAnyURI xgetTargetNamespace();

            public void setTargetNamespace(String targetNamespace);

            public void xsetTargetNamespace(org.apache.xmlbeans.XmlAnyURI targetNamespace);

            static final class Factory
            {
                public static XflDocument.Xfl.WebService newInstance()
                {
                    return (XflDocument.Xfl.WebService) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.WebService.type, null );
                }

                public static XflDocument.Xfl.WebService newInstance(XmlOptions options)
                {
                    return (XflDocument.Xfl.WebService) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.WebService.type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * Carries a single string, read with getClass1 or xgetClass1 and written with setClass1 or
         * xsetClass1, with no isSet or unset.
         */
        public interface JavaFunction extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("javafunction6ff9elemtype");

            public java.lang.String getClass1();

            public org.apache.xmlbeans.XmlString xgetClass1();

            public void setClass1(java.lang.String ClassArg1);

            public void xsetClass1(org.apache.xmlbeans.XmlString ClassArg1);

            static final class Factory
            {
                public static XflDocument.Xfl.JavaFunction newInstance()
                {
                    return (XflDocument.Xfl.JavaFunction) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.JavaFunction.type, null );
                }

                public static XflDocument.Xfl.JavaFunction newInstance(XmlOptions options)
                {
                    return (XflDocument.Xfl.JavaFunction) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.JavaFunction.type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * Extends XmlString, so each entry carries its own text through the inherited string-value
         * methods. Name, handled below, is a separate optional value beside that text.
         */
        public interface Property extends XmlString
        {
            public static final SchemaType type = (SchemaType)
                    TypeSystemHolder.typeSystem.resolveHandle("property21deelemtype");

            public java.lang.String getName();

            public org.apache.xmlbeans.XmlString xgetName();

            /**
             * isSetName reports whether the entry has a name at all, and unsetName removes it.
             * Neither touches the entry's own text value.
             */
            public boolean isSetName();

            public void setName(java.lang.String name);

            public void xsetName(org.apache.xmlbeans.XmlString name);

            public void unsetName();

            static final class Factory
            {
                /**
                 * Creates a standalone entry of this type. To add one to an Xfl, use
                 * insertNewProperty or addNewProperty.
                 */
                public static XflDocument.Xfl.Property newInstance()
                {
                    return (XflDocument.Xfl.Property) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.Property.type, null );
                }

                public static XflDocument.Xfl.Property newInstance(XmlOptions options)
                {
                    return (XflDocument.Xfl.Property) XmlBeans.getContextTypeLoader().newInstance( XflDocument.Xfl.Property.type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }
    }
}
