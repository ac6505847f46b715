/*
 * A plain serializable bean with no checks. filter1, filter2 and operator start null, and each
 * setter stores what it is given, null included.
 */
package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.filter.CompoundFilter: two filters joined by an operator.
 */
public class CompoundFilter implements Serializable
{
	private Filter filter1;
	private Filter filter2;
	private String operator;

	public Filter getFilter1() {
		return filter1;
	}
	public void setFilter1(Filter filter1) {
		this.filter1 = filter1;
	}
	public Filter getFilter2() {
		return filter2;
	}
	public void setFilter2(Filter filter2) {
		this.filter2 = filter2;
	}
	public String getOperator() {
		return operator;
	}
	/**
	 * The operator is kept as any string. Nothing here limits it to "and" or "or".
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}
}
