/*
 * One entry of an OrderBy's field list: a field path and its sort criteria. Both are stored as
 * given, with no checks.
 */
package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.filter.OrderByField.
 */
public class OrderByField implements Serializable
{
	private String field;
	private String sortCriteria;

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
}
