/*
 * Checks two parts of the metadata API. NodeRef.Factory gives one ref per locator, or per function
 * name and arity, and internalize turns an equal ref made by another factory into this factory's
 * own instance. SearchCriteria takes a pattern constraint only for text properties such as AUTHOR
 * and needs a ComparisonReference for CREATION_DATE.
 */
package com.bea.ld.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

public class MetadataApiTest
{
    @Test
    public void factoryKeepsOneRefPerLocatorAndInternalizesForeignRefs()
    {
        NodeRef.Factory factory = NodeRef.Factory.newInstance();
        FunctionCollectionRef ref = factory.createFunctionCollectionRef("ld:sample/CUSTOMER.ds");
        // Asking again for the same locator gives the very same object, not merely an equal one.
        assertSame(ref, factory.createFunctionCollectionRef("ld:sample/CUSTOMER.ds"));
        assertEquals("ld:sample/CUSTOMER.ds", factory.createSchemaRef("ld:sample/CUSTOMER.ds").getLocator());

        // A second factory keeps its own refs: its ref for the same locator is equal but a
        // different object.
        NodeRef.Factory other = NodeRef.Factory.newInstance();
        FunctionCollectionRef foreign = other.createFunctionCollectionRef("ld:sample/CUSTOMER.ds");
        assertNotSame(ref, foreign);
        assertEquals(ref, foreign);
        assertSame(ref, factory.internalize(foreign));

        // Function refs are keyed by QName and arity. The ref made by the other factory for the
        // same pair internalizes to this one.
        FunctionRef f = factory.createFunctionRef(new QName("ld:sample/CUSTOMER", "getById"), 1);
        assertSame(f, factory.internalize(other.createFunctionRef(new QName("ld:sample/CUSTOMER", "getById"), 1)));
        SchemaRef s = factory.createSchemaRef("ld:sample/schemas/CUSTOMER.xsd");
        assertSame(s, factory.internalize(other.createSchemaRef("ld:sample/schemas/CUSTOMER.xsd")));
    }

    @Test
    public void searchCriteriaRefusesPatternOnDateAndTakesComparison()
    {
        SearchCriteria criteria = SearchCriteria.Factory.create();
        // A pattern is refused for CREATION_DATE, a date property.
        assertThrows(IllegalArgumentException.class,
            () -> criteria.setConstraint(SearchCriteria.CREATION_DATE, Pattern.compile(".*")));
        // A null pattern is refused even for AUTHOR, with this exact message.
        IllegalArgumentException noPattern = assertThrows(IllegalArgumentException.class,
            () -> criteria.setConstraint(SearchCriteria.AUTHOR, (Pattern)null));
        assertEquals("A pattern constraint needs a pattern.", noPattern.getMessage());

        SearchCriteria.ComparisonReference ref = SearchCriteria.ComparisonReference.Factory.create(
            Calendar.getInstance(), SearchCriteria.ComparisonReference.COMPARATOR_LESS_THAN, false);
        criteria.setConstraint(SearchCriteria.CREATION_DATE, ref);
        // The comparison reference is stored as given, under CREATION_DATE.
        assertSame(ref, criteria.getConstraints().get(SearchCriteria.CREATION_DATE));
        // FUNCTION_COLLECTION_EXTENSION is present in the constraints although this test never set
        // it.
        assertTrue(criteria.getConstraints().containsKey(SearchCriteria.FUNCTION_COLLECTION_EXTENSION));
    }
}
