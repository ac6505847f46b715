/*
 * Tests the query server end to end as a client sees it. Before each test a home object is looked
 * up through JNDI and narrowed, and it creates a fresh Server. Each test then calls
 * executeFunction, executeProcedure, submit or cleanFunctionCache on functions of the
 * ld:sample/CUSTOMER namespace and checks the items, item types, audit records or exceptions that
 * come back. The counts asserted (three customers after a submit, two after one removal) only hold
 * if every created server starts from the same three customers, whatever order the tests run in.
 */
package com.bea.ld;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bea.dsp.SubmitResult;
import com.bea.ld.dsmediator.DataServiceException;
import com.bea.ld.filter.FilterXQuery;
import com.bea.ld.standin.RepositoryContextFactory;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.rmi.PortableRemoteObject;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

public class QueryServerTest
{
    /**
     * Read function called with null parameters; it answers one item per customer.
     */
    static final QName GET_ALL = new QName("ld:sample/CUSTOMER", "getAll");
    /**
     * Read function taking one parameter, the customer ID, bound at index 0.
     */
    static final QName GET_BY_ID = new QName("ld:sample/CUSTOMER", "getById");
    /**
     * Replaced by connect before each test, so no test sees another test's Server.
     */
    Server server;

    /**
     * Each call builds a new InitialContext. The raw Hashtable carries only the factory class and
     * provider URL, so lookups are answered by RepositoryContextFactory rather than by any default
     * JNDI provider.
     */
    static Context context() throws Exception
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, RepositoryContextFactory.class.getName());
        env.put(Context.PROVIDER_URL, "stubs/repository");
        return new InitialContext(env);
    }

    @BeforeEach
    public void connect() throws Exception
    {
        // The name of the sample application's server home. The end of the first test shows that
        // any other application name fails the lookup.
        Object home = context().lookup("com.bea.ld.apps.sample.server");
        // The looked-up object is narrowed to ServerHome before use, as RMI-IIOP requires for
        // remote references, and create gives the Server these tests call.
        server = ((ServerHome)PortableRemoteObject.narrow(home, ServerHome.class)).create();
    }

    /**
     * Binds the int at index 0, the first and only parameter of GET_BY_ID, and leaves all other
     * indexes unbound.
     */
    static FunctionParameters id(int id)
    {
        FunctionParameters params = new FunctionParameters();
        params.setInt(0, id);
        return params;
    }

    @Test
    public void readFunctionGivesTheItemMatchingItsParameter() throws Exception
    {
        // A null filter and default QueryAttributes mean a plain read, so exactly one item is
        // expected for ID 2.
        String[] items = server.executeFunction(GET_BY_ID, id(2), new QueryAttributes(), null).getItems();
        assertEquals(1, items.length);
        assertTrue(items[0].contains("<NAME>Niels Abel</NAME>"), items[0]);

        // The same function also accepts its ID as an element. Only the element's text "3" matters
        // for matching, not its name.
        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .newDocument().createElement("ID");
        element.setTextContent("3");
        FunctionParameters tokens = new FunctionParameters();
        tokens.setElement(0, element, true);
        assertTrue(server.executeFunction(GET_BY_ID, tokens, new QueryAttributes(), null).getItems()[0].contains("Emmy Noether"));
        // An unknown JNDI name gives NameNotFoundException rather than null.
        assertThrows(NameNotFoundException.class, () -> context().lookup("com.bea.ld.apps.other.server"));
    }

    @Test
    public void filterOnNestedPathAndOrderByShapeTheChildren() throws Exception
    {
        // The filter and the order-by on CUSTOMER/ORDERS shape the children of each customer,
        // while the filter on CUSTOMER picks which customers are returned.
        FilterXQuery filter = new FilterXQuery();
        filter.addFilter("CUSTOMER/ORDERS", filter.createFilter("AMOUNT", ">", "10"));
        filter.addOrderBy("CUSTOMER/ORDERS", "AMOUNT", "descending");
        filter.addFilter("CUSTOMER", filter.createFilter("ADDRESS/CITY", "=", "London"));
        String[] items = server.executeFunction(GET_ALL, null, new QueryAttributes(), filter).getItems();
        assertEquals(1, items.length);
        // Whitespace is stripped so the expected fragment does not depend on how the server
        // indents its XML.
        String item = items[0].replaceAll("\\s", "");
        // Order 11 (amount 120.50) must come before order 13 because the order-by is descending on
        // AMOUNT.
        assertTrue(item.contains("<ORDERS><ORDER_ID>11</ORDER_ID><AMOUNT>120.50</AMOUNT></ORDERS><ORDERS><ORDER_ID>13</ORDER_ID>"), item);
        // Order 12 must be dropped by the AMOUNT > 10 filter.
        assertFalse(item.contains("<ORDER_ID>12</ORDER_ID>"), item);

        // every order of Ada is not over 100, Niels lives in Oslo, Emmy has no orders at all
        filter = new FilterXQuery();
        // The true argument makes the ORDERS/AMOUNT test hold only when every order matches, so a
        // customer with no orders passes it. Both the Oslo customer and the customer without
        // orders match the "or". The Oslo customer's name sorts after the other's, so descending
        // NAME with a limit of 1 keeps only it.
        filter.addFilter("CUSTOMER", filter.createFilter(filter.createFilter("ADDRESS/CITY", "=", "Oslo"),
            filter.createFilter("ORDERS/AMOUNT", ">", "100", true), "or"));
        filter.addOrderBy("CUSTOMER", "NAME", "descending");
        filter.setLimit("CUSTOMER", "1");
        items = server.executeFunction(GET_ALL, null, new QueryAttributes(), filter).getItems();
        assertEquals(1, items.length);
        assertTrue(items[0].contains("Niels Abel"), items[0]);
    }

    @Test
    public void procedureRemovesItsItemsAndAnswersTheCount() throws Exception
    {
        // removeByName takes the name as a string at index 0.
        FunctionParameters name = new FunctionParameters();
        name.setString(0, "Emmy Noether");
        QueryResult result = server.executeProcedure(new QName("ld:sample/CUSTOMER", "removeByName"), name, new QueryAttributes(), null);
        // A procedure answers with a simple value, here the count of removed items, and its type's
        // local name rather than XML.
        assertArrayEquals(new String[] { "1" }, result.getItems());
        assertArrayEquals(new String[] { "integer" }, result.getItemTypes());
        assertEquals(2, server.executeFunction(GET_ALL, null, new QueryAttributes(), null).getItems().length);
    }

    @Test
    public void submitReplacesTheItemAndCachedReadsWaitForCleaning() throws Exception
    {
        // One QueryAttributes object is reused, so the reads differ only by the GET_CURRENT_DATA
        // feature switched on and off below.
        QueryAttributes attributes = new QueryAttributes();
        assertTrue(server.executeFunction(GET_BY_ID, id(1), attributes, null).getItems()[0].contains("Ada Lovelace"));
        // The datagraph carries ID 1, so the submit replaces that customer instead of adding one.
        // The returned key properties echo the ID as the string "1".
        SubmitResult submitted = server.submit(new String[] {
            "<sdo:datagraph xmlns:sdo='commonj.sdo'><c:CUSTOMER xmlns:c='ld:sample/CUSTOMER'><ID>1</ID><NAME>Ada King</NAME></c:CUSTOMER></sdo:datagraph>" },
            "ld:sample/CUSTOMER", attributes);
        assertEquals("1", submitted.getKeyProperties()[0].getProperty("ID"));
        // The renamed customer is not seen yet: this read is expected to come from the cache
        // filled by the first read.
        assertTrue(server.executeFunction(GET_BY_ID, id(1), attributes, null).getItems()[0].contains("Ada Lovelace"));
        attributes.enableFeature(QueryAttributes.GET_CURRENT_DATA);
        // GET_CURRENT_DATA gets past the cache and shows the submitted name.
        assertTrue(server.executeFunction(GET_BY_ID, id(1), attributes, null).getItems()[0].contains("Ada King"));
        attributes.disableFeature(QueryAttributes.GET_CURRENT_DATA);
        // The first clean reports that something was removed. The second returns false because
        // nothing is left to clean.
        assertTrue(server.cleanFunctionCache(GET_BY_ID, 1));
        assertFalse(server.cleanFunctionCache(GET_BY_ID, 1));
        // With the cache cleaned, an ordinary read shows the new name.
        assertTrue(server.executeFunction(GET_BY_ID, id(1), attributes, null).getItems()[0].contains("Ada King"));
        // Still three items, which confirms the submit replaced a customer rather than adding one.
        assertEquals(3, server.executeFunction(GET_ALL, null, attributes, null).getItems().length);
    }

    @Test
    public void auditComesBackOnlyWhenAskedFor() throws Exception
    {
        // Without RETURN_DATA_SERVICE_AUDIT the result carries no audit at all, not an empty one.
        assertNull(server.executeFunction(GET_BY_ID, id(1), new QueryAttributes(), null).getDataServiceAudit());
        QueryAttributes attributes = new QueryAttributes();
        attributes.enableFeature(QueryAttributes.RETURN_DATA_SERVICE_AUDIT);
        DataServiceAudit audit = server.executeFunction(GET_BY_ID, id(1), attributes, null).getDataServiceAudit();
        assertEquals(1, audit.getRecords("evaluation").size());
        // Audit property values come back as arrays, here holding the called function's QName
        // itself.
        assertArrayEquals(new Object[] { GET_BY_ID }, audit.getProperty("evaluation/function"));
        // The audit text starts with an AuditEvent element, followed by one element per record and
        // one property element per entry. The QName is written in its {namespace}local form.
        assertTrue(audit.toString().startsWith("<AuditEvent>\n<evaluation><property name=\"evaluation/function\">{ld:sample/CUSTOMER}getById</property>"), audit.toString());
    }

    @Test
    public void unknownFunctionAndGraphWithoutKeyFail() throws Exception
    {
        QueryAttributes attributes = new QueryAttributes();
        attributes.enableFeature(QueryAttributes.RETURN_DATA_SERVICE_AUDIT);
        // An unknown function fails with a QueryException that still carries the audit when one
        // was asked for, with a single evaluation/error value.
        QueryException unknown = assertThrows(QueryException.class,
            () -> server.executeFunction(new QName("ld:sample/CUSTOMER", "getNone"), null, attributes, null));
        assertEquals(1, unknown.getDataServiceAudit().getProperty("evaluation/error").length);
        // A procedure cannot be run through executeFunction.
        assertThrows(QueryException.class,
            () -> server.executeFunction(new QName("ld:sample/CUSTOMER", "removeByName"), id(1), attributes, null));

        // A datagraph without the ID key fails as a RemoteException. Its detail is a
        // DataServiceException whose message is NO_PKEY_VALUE and whose audit holds one update
        // record.
        RemoteException noKey = assertThrows(RemoteException.class, () -> server.submit(new String[] {
            "<sdo:datagraph xmlns:sdo='commonj.sdo'><c:CUSTOMER xmlns:c='ld:sample/CUSTOMER'><NAME>Nobody</NAME></c:CUSTOMER></sdo:datagraph>" },
            "ld:sample/CUSTOMER", attributes));
        assertEquals(DataServiceException.NO_PKEY_VALUE, noKey.detail.getMessage());
        assertEquals(1, ((DataServiceException)noKey.detail).getDataServiceAudit().getRecords("update").size());
    }
}
