package com.bea.ld.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter, ordering and limits of a request, passed to the server with a function call
 * (RequestConfig.setFilter). It is the one place that builds the filter parts.
 *
 * Each part applies to an element path, appliesTo, taken from the element of a result item: the
 * item's own element name (for example "CUSTOMER"), or a path below it to nested elements
 * ("CUSTOMER/ORDERS"). A field is a path relative to the element that appliesTo reaches, ending at
 * the element whose text is compared ("ID" or "ADDRESS/CITY").
 *
 * A field filter compares that text with its value by one of the XQuery comparisons = != &lt;
 * &lt;= &gt; &gt;=, as numbers when both sides are numbers and as strings otherwise. It holds when
 * one node that the field path reaches satisfies the comparison, or, with everyChild, when every
 * such node does. A compound filter joins two filters with "and" or "or". Several filters added
 * for one appliesTo must all hold; an element they leave out is removed with its content.
 *
 * An order-by sorts the elements that appliesTo reaches by the text of its fields, in the order
 * the fields were first added, each "ascending" or "descending". A limit keeps the first max
 * (a whole number) of them, after filtering and ordering.
 */
public class FilterXQuery implements Serializable
{
	/**
	 * Keyed by appliesTo, in the order each appliesTo was first used.
	 */
	private final LinkedHashMap filters = new LinkedHashMap();
	private final LinkedHashMap orderBys = new LinkedHashMap();
	private final LinkedHashMap limits = new LinkedHashMap();

	public FilterXQuery()
	{
	}

	public Filter createFilter(String field, String operator, String value)
	{
		return new Filter(new FieldLevelFilter(field, operator, value));
	}

	public Filter createFilter(String field, String operator, String value, boolean everyChild)
	{
		return new Filter(new FieldLevelFilter(field, operator, value, everyChild));
	}

	public Filter createFilter(Filter f1, Filter f2, String operator)
	{
		return new Filter(new CompoundFilter(f1, f2, operator));
	}

	public void addFilter(String appliesTo, Filter filter)
	{
		List list = (List)filters.get(appliesTo);
		if (list == null)
		{
			list = new ArrayList();
			filters.put(appliesTo, list);
		}
		list.add(filter);
	}

	public void addOrderBy(String appliesTo, String field, String sortCriteria)
	{
		OrderBy orderBy = (OrderBy)orderBys.get(appliesTo);
		if (orderBy == null)
		{
			orderBy = new OrderBy();
			orderBys.put(appliesTo, orderBy);
		}
		orderBy.add(field, sortCriteria);
	}

	/**
	 * A later limit for the same appliesTo replaces the earlier one.
	 */
	public void setLimit(String appliesTo, String max)
	{
		LimitData limit = new LimitData();
		limit.setAppliesTo(appliesTo);
		limit.setMax(max);
		limits.put(appliesTo, limit);
	}

	/**
	 * appliesTo to the List of its Filters.
	 */
	public Map getFilters()
	{
		return filters;
	}

	/**
	 * appliesTo to its OrderBy.
	 */
	public Map getOrderBys()
	{
		return orderBys;
	}

	/**
	 * appliesTo to its LimitData.
	 */
	public Map getLimits()
	{
		return limits;
	}
}
