/*
 * One sort key of an order-by, a field path and its direction, held in package-private fields.
 * toProxy turns it into the web-service bean of the same shape.
 */
package com.bea.ld.filter;

import java.io.Serializable;

public class OrderByField implements Serializable
{
	/**
	 * Read directly by OrderBy. The sort criteria is "ascending" or "descending".
	 */
	String field = null;
	String sortCriteria = null;

	public OrderByField()
	{
	}

	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getSortCriteria() {
		return sortCriteria;
	}
	public void setSortCriteria(String sortCriteria) {
		this.sortCriteria = sortCriteria;
	}

	/**
	 * Each call builds a new bean and copies both strings into it. Later setter calls on this
	 * object do not reach a proxy already made.
	 */
	public org.openuri.www.OrderByField toProxy()
	{
		org.openuri.www.OrderByField proxy = new org.openuri.www.OrderByField();
		proxy.setField(this.getField());
		proxy.setSortCriteria(this.getSortCriteria());
		return proxy;
	}
}
