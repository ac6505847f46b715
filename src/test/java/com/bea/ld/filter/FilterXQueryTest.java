/*
 * Builds FilterXQuery objects and reads back the filters, order-bys and limits it keeps per path.
 * getFilters maps a path to a list of Filter objects, getOrderBys maps a path to one OrderBy, and
 * getLimits maps a path to one LimitData. The test then turns each into its org.openuri.www proxy
 * with toProxy and checks that field names, operators, values, sort criteria and limits carry over
 * in insertion order.
 */
package com.bea.ld.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

public class FilterXQueryTest
{
    @Test
    public void filterOrderByAndLimitKeepTreeOrderAndValuesAsProxies()
    {
        FilterXQuery query = new FilterXQuery();
        Filter city = query.createFilter("ADDRESS/CITY", "=", "Oslo");
        // The fourth argument true is what sets isEveryChild on this field filter, as checked
        // below.
        Filter since = query.createFilter("SINCE", ">=", "2020", true);
        query.addFilter("CUSTOMER", query.createFilter(city, since, "and"));
        query.addOrderBy("CUSTOMER", "LAST_NAME", "ascending");
        query.addOrderBy("CUSTOMER", "FIRST_NAME", "descending");
        query.setLimit("CUSTOMER/ORDERS", "2");

        // Each path maps to a list, and the compound "and" filter is its first entry.
        Filter filter = (Filter)((List)query.getFilters().get("CUSTOMER")).get(0);
        assertEquals(true, filter.getCompoundFilter().getFilter2().getFieldLevelFilter().isEveryChild());
        org.openuri.www.Filter proxy = filter.toProxy();
        // A compound filter's proxy has only the compound part set; its field-level filter is
        // null.
        assertNull(proxy.getFieldLevelFilter());
        assertEquals("and", proxy.getCompoundFilter().getOperator());
        org.openuri.www.FieldLevelFilter left = proxy.getCompoundFilter().getFilter1().getFieldLevelFilter();
        assertEquals("ADDRESS/CITY", left.getField());
        assertEquals("=", left.getOperator());
        assertEquals("Oslo", left.getValue());
        assertEquals("SINCE", proxy.getCompoundFilter().getFilter2().getFieldLevelFilter().getField());

        // The two order-by fields keep the order in which they were added.
        org.openuri.www.OrderByField[] fields = ((OrderBy)query.getOrderBys().get("CUSTOMER")).toProxy().getOrderByFieldList();
        assertEquals(2, fields.length);
        assertEquals("LAST_NAME", fields[0].getField());
        assertEquals("ascending", fields[0].getSortCriteria());
        assertEquals("FIRST_NAME", fields[1].getField());
        assertEquals("descending", fields[1].getSortCriteria());
        // An OrderBy with no fields gives a null field list in its proxy, not an empty array.
        assertNull(new OrderBy().toProxy().getOrderByFieldList());

        org.openuri.www.LimitData limit = ((LimitData)query.getLimits().get("CUSTOMER/ORDERS")).toProxy();
        assertEquals("CUSTOMER/ORDERS", limit.getAppliesTo());
        // The limit stays the string it was set as.
        assertEquals("2", limit.getMax());
    }

    @Test
    public void orderByKeepsFirstPositionOfFieldAddedAgain()
    {
        FilterXQuery query = new FilterXQuery();
        query.addOrderBy("CUSTOMER", "A", "ascending");
        query.addOrderBy("CUSTOMER", "B", "ascending");
        // Adding A again replaces its sort criteria but keeps its first position, so there are
        // still two fields: A (descending) then B.
        query.addOrderBy("CUSTOMER", "A", "descending");
        OrderByField[] fields = ((OrderBy)query.getOrderBys().get("CUSTOMER")).getOrderByFieldList();
        assertEquals(2, fields.length);
        assertEquals("A", fields[0].getField());
        assertEquals("descending", fields[0].getSortCriteria());
        assertEquals("B", fields[1].getField());
    }
}
