/*
 * Holds one branch of a filter tree: either a single field condition or a CompoundFilter that
 * nests two more Filters. toProxy converts whichever parts are set, so a nested tree is turned
 * into proxies from the top down.
 */
package com.bea.ld.filter;

import java.io.Serializable;

public class Filter implements Serializable
{
	FieldLevelFilter fieldLevelFilter = null;
	CompoundFilter compoundFilter = null;
	
	public Filter()
	{		
	}
	Filter(FieldLevelFilter f)
	{
		fieldLevelFilter = f;	
	}
	Filter(CompoundFilter f)
	{
		compoundFilter = f;		
	}
	
	public FieldLevelFilter getFieldLevelFilter() {
		return fieldLevelFilter;
	}
	public void setFieldLevelFilter(FieldLevelFilter fieldLevelFilter) {
		this.fieldLevelFilter = fieldLevelFilter;
	}
	public CompoundFilter getCompoundFilter() {
		return compoundFilter;
	}
	public void setCompoundFilter(CompoundFilter compoundFilter) {
		this.compoundFilter = compoundFilter;
	}
	
	/**
	 * Converts each non-null part. If both parts are set, the proxy gets both; if neither is set,
	 * it comes back empty.
	 */
	public org.openuri.www.Filter toProxy()
	{
		org.openuri.www.Filter proxy = new org.openuri.www.Filter();
		// a filter usually holds only one of the two kinds
		if (this.getCompoundFilter() != null)
			proxy.setCompoundFilter(this.getCompoundFilter().toProxy());
		if (this.getFieldLevelFilter() != null)
			proxy.setFieldLevelFilter(this.getFieldLevelFilter().toProxy());
		return proxy;
	}

}
