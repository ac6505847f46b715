/*
 * Joins two Filter objects with an operator string. toProxy turns the whole tree into
 * org.openuri.www proxies by calling Filter.toProxy on each side, and Filter in turn calls back
 * into this class for nested compounds.
 */
package com.bea.ld.filter;

import java.io.Serializable;

public class CompoundFilter implements Serializable
{
	Filter filter1 = null;
	Filter filter2 = null;
	String operator = "";

	public CompoundFilter()
	{
	}
	
	CompoundFilter(Filter f1, Filter f2, String operator)
	{		
		filter1 = f1;
		filter2 = f2;
		this.operator = operator;
	}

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
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Both filter1 and filter2 must be set; if either is null, this throws NullPointerException.
	 * The operator is copied as it stands.
	 */
	public org.openuri.www.CompoundFilter  toProxy()
	{
		org.openuri.www.CompoundFilter proxy = new org.openuri.www.CompoundFilter();
		proxy.setFilter1(this.getFilter1().toProxy());
		proxy.setFilter2(this.getFilter2().toProxy());
		proxy.setOperator(this.getOperator());
		return proxy;
	}
}
