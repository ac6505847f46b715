/*
 * Exercises a data service client end to end through a JNDI context built on the repository
 * directory and a Customers client for the CUSTOMER service. Each test invokes read functions or
 * procedures, submits changed or newly created roots, and reads the results back. The helpers fill
 * and text work through XmlCursor on the roots that invoke and createRootDataObject return, which
 * the tests cast between XmlObject and DataObject. Later reads within one test show how submits,
 * procedures, request features and the result cache interact.
 */
package com.bea.dsp.dsmediator.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bea.dsp.RequestConfig;
import com.bea.dsp.dsmediator.client.exception.SDOMediatorException;
import com.bea.ld.Metadata;
import com.bea.ld.MetadataHome;
import com.bea.ld.QueryException;
import com.bea.ld.dsmediator.DataServiceException;
import com.bea.ld.filter.FilterXQuery;
import com.bea.ld.standin.RepositoryContextFactory;

import commonj.sdo.DataObject;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class DataServiceClientTest
{
    /**
     * Document element name of the CUSTOMER service's roots; fill writes it and the type
     * assertions compare against it.
     */
    static final QName CUSTOMER = new QName("ld:sample/CUSTOMER", "CUSTOMER");

    /** A data service's client class, as a caller writes it. */
    static class Customers extends XmlDataServiceBase
    {
        Customers(Context context, String appName, String xdsName)
        {
            super(context, appName, xdsName);
        }
    }

    Context context;
    Customers customers;

    @BeforeEach
    public void connect() throws Exception
    {
        // A raw Hashtable because InitialContext takes a Hashtable environment; the factory class
        // and provider path decide which repository the lookups read.
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, RepositoryContextFactory.class.getName());
        env.put(Context.PROVIDER_URL, "stubs/repository");
        context = new InitialContext(env);
        // A fresh client for each test, built from the context, the application name and the data
        // service name; the error test shows what happens when the context or the name is missing.
        customers = new Customers(context, "sample", "ld:sample/CUSTOMER");
    }

    /** Fills an empty root with a customer of these children. */
    static void fill(DataObject root, String[] children)
    {
        XmlCursor cursor = ((XmlObject)root).newCursor();
        // On the empty fragment the cursor starts at the document start; one token on, it sits
        // before the document end, where beginElement inserts CUSTOMER and leaves the cursor
        // inside it.
        cursor.toNextToken();
        cursor.beginElement(CUSTOMER);
        // Children come as name and text pairs: {"ID","4","NAME","Alan Turing"} inserts ID with 4
        // at i = 0 and NAME at i = 2, and an odd length reads past the end on its last name.
        for (int i = 0; i < children.length; i += 2)
            cursor.insertElementWithText(children[i], children[i + 1]);
    }

    /**
     * Reads the text of one named child of the document element; toFirstChild steps from the
     * document into that element, so toChild searches among its children.
     */
    static String text(XmlObject root, String child)
    {
        XmlCursor cursor = root.newCursor();
        cursor.toFirstChild();
        cursor.toChild(child);
        return cursor.getTextValue();
    }

    @Test
    public void invokeGivesTypedDataObjectRoots() throws Exception
    {
        // A null argument array calls getAll with no parameters, and the sample data holds three
        // customers.
        XmlObject[] roots = customers.invoke("getAll", null);
        assertEquals(3, roots.length);
        assertTrue(roots[0] instanceof DataObject);
        assertEquals(CUSTOMER, roots[0].schemaType().getDocumentElementName());
        // Each returned root stands alone, with no container and a data graph whose root is the
        // object itself, while getType is unsupported.
        assertNull(((DataObject)roots[0]).getContainer());
        assertSame(roots[0], ((DataObject)roots[0]).getDataGraph().getRootObject());
        assertThrows(UnsupportedOperationException.class, () -> ((DataObject)roots[0]).getType());
        assertEquals("Niels Abel", text(customers.invoke("getById", new Object[] { Integer.valueOf(2) })[0], "NAME"));

        // A second client on the PROFILE service shows that the root type follows the service it
        // names, not the client class.
        XmlObject[] profiles = new Customers(context, "sample", "ld:sample/PROFILE").invoke("getProfiles", null);
        assertEquals(new QName("ld:sample/PROFILE", "PROFILE"), profiles[1].schemaType().getDocumentElementName());
    }

    @Test
    public void requestConfigCarriesFilterAndAudit() throws Exception
    {
        FilterXQuery filter = new FilterXQuery();
        // Keeps only CUSTOMER results whose ADDRESS/CITY equals Oslo, so getAll returns just the
        // customer with ID 2.
        filter.addFilter("CUSTOMER", filter.createFilter("ADDRESS/CITY", "=", "Oslo"));
        RequestConfig config = new RequestConfig().enableFeature(RequestConfig.RETURN_DATA_SERVICE_AUDIT).assignFilter(filter);
        XmlObject[] roots = customers.invoke("getAll", null, config);
        assertEquals(1, roots.length);
        assertEquals("2", text(roots[0], "ID"));
        // Because the audit feature was enabled, the config carries an audit afterward, holding
        // one evaluation record.
        assertEquals(1, config.retrieveDataServiceAudit().getRecords("evaluation").size());

        // Without that feature no audit is attached, so retrieveDataServiceAudit stays null.
        RequestConfig plain = new RequestConfig();
        customers.invoke("getAll", null, plain);
        assertNull(plain.retrieveDataServiceAudit());
    }

    @Test
    public void invokeProcedureGivesTheRemovedCount() throws Exception
    {
        // The procedure's result is a one-element array holding the removed count.
        Object[] result = customers.invokeProcedure("removeByName", new Object[] { "Emmy Noether" });
        assertArrayEquals(new Object[] { BigInteger.ONE }, result);
        // With GET_CURRENT_DATA the read reflects the removal: three customers minus one gives
        // two.
        assertEquals(2, customers.invoke("getAll", null, new RequestConfig().enableFeature(RequestConfig.GET_CURRENT_DATA)).length);
    }

    @Test
    public void submitOfAChangedRootGivesItsKeyAndIsReadBack() throws Exception
    {
        XmlObject root = customers.invoke("getById", new Object[] { Integer.valueOf(1) })[0];
        XmlCursor cursor = root.newCursor();
        cursor.toFirstChild();
        cursor.toChild("NAME");
        cursor.setTextValue("Ada King");
        // Submitting the edited root returns its primary key values keyed by property name.
        Properties keys = customers.submit((DataObject)root);
        assertEquals("1", keys.getProperty("ID"));

        // The earlier getById result for argument 1 is still cached, so the old name comes back
        // until that entry is cleared.
        assertEquals("Ada Lovelace", text(customers.invoke("getById", new Object[] { Integer.valueOf(1) })[0], "NAME"));
        // Clearing reports true while an entry for getById with argument 1 exists and false once
        // it is gone.
        assertTrue(customers.clearResultCache("getById", 1));
        assertFalse(customers.clearResultCache("getById", 1));
        assertEquals("Ada King", text(customers.invoke("getById", new Object[] { Integer.valueOf(1) })[0], "NAME"));
    }

    @Test
    public void createdRootFilledAndSubmittedIsAdded() throws Exception
    {
        DataObject created = customers.createRootDataObject();
        XmlObject root = (XmlObject)created;
        assertEquals(CUSTOMER, root.schemaType().getDocumentElementName());
        // A created root is already typed as CUSTOMER but holds no content until fill adds the
        // element.
        assertEquals("<xml-fragment/>", root.xmlText());
        fill(created, new String[] { "ID", "4", "NAME", "Alan Turing" });
        // The array form of submit returns one key set per submitted root.
        assertEquals("4", customers.submit(new DataObject[] { created })[0].getProperty("ID"));
        assertEquals("Alan Turing", text(customers.invoke("getById", new Object[] { Integer.valueOf(4) })[0], "NAME"));
    }

    @Test
    public void schemaTypeSharedByTwoServicesIsClearedForEach() throws Exception
    {
        Metadata metadata = ((MetadataHome)context.lookup("com.bea.ld.apps.sample.metadata")).create();
        SchemaTypeCache cache = new SchemaTypeCache();
        // getAll and getProfiles both resolve to the CUSTOMER element, so the cache hands back one
        // shared type for the two services.
        SchemaType type = cache.getSchemaType(metadata, CUSTOMER, "ld:sample/CUSTOMER", "getAll", 0);
        assertSame(type, cache.getSchemaType(metadata, CUSTOMER, "ld:sample/PROFILE", "getProfiles", 0));
        // After clearing under both service names, the next lookup compiles a new type.
        cache.clear("ld:sample/CUSTOMER");
        cache.clear("ld:sample/PROFILE");
        assertNotSame(type, cache.getSchemaType(metadata, CUSTOMER, "ld:sample/CUSTOMER", "getAll", 0));
    }

    @Test
    public void clientsWithoutContextOrNameAndFailedCallsRaise() throws Exception
    {
        // A missing context or data service name fails with an SDOMediatorException carrying a
        // fixed message.
        SDOMediatorException noContext = assertThrows(SDOMediatorException.class,
            () -> new Customers(null, "sample", "ld:sample/CUSTOMER").invoke("getAll", null));
        assertEquals("The data service client has no naming context.", noContext.getMessage());
        SDOMediatorException noName = assertThrows(SDOMediatorException.class,
            () -> new Customers(context, "sample", null).invoke("getAll", null));
        assertEquals("The data service client has no data service name.", noName.getMessage());

        // An unknown function name comes back as an SDOMediatorException that wraps the
        // QueryException.
        SDOMediatorException unknown = assertThrows(SDOMediatorException.class, () -> customers.invoke("getNone", null));
        assertTrue(unknown.getCause() instanceof QueryException);

        DataObject created = customers.createRootDataObject();
        // Without an ID the created customer lacks its primary key value, so submit fails with
        // NO_PKEY_VALUE.
        fill(created, new String[] { "NAME", "Nobody" });
        RequestConfig config = new RequestConfig().enableFeature(RequestConfig.RETURN_DATA_SERVICE_AUDIT);
        DataServiceException noKey = assertThrows(DataServiceException.class, () -> customers.submit(created, config));
        assertEquals(DataServiceException.NO_PKEY_VALUE, noKey.getMessage());
        // The failure still carries the audit, and it is the same object the config returns.
        assertSame(noKey.getDataServiceAudit(), config.retrieveDataServiceAudit());

        // The proxy's getContainer returns another object, so it is not a root, and each other
        // method, toString included, answers with the text that the error message quotes.
        DataObject part = (DataObject)Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class[] { DataObject.class },
            (proxy, method, args) -> method.getName().equals("getContainer") ? created : "ADDRESS of Nobody");
        SDOMediatorException notRoot = assertThrows(SDOMediatorException.class, () -> customers.submit(part));
        assertEquals("Only root data objects can be submitted: ADDRESS of Nobody belongs to another data object.", notRoot.getMessage());
    }
}
