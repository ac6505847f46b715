package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.filter.Filter: a field filter, a compound filter, or both.
 */
public class Filter implements Serializable
{
	private CompoundFilter compoundFilter;
	private FieldLevelFilter fieldLevelFilter;

	public CompoundFilter getCompoundFilter() {
		return compoundFilter;
	}
	public void setCompoundFilter(CompoundFilter compoundFilter) {
		this.compoundFilter = compoundFilter;
	}
	public FieldLevelFilter getFieldLevelFilter() {
		return fieldLevelFilter;
	}
	public void setFieldLevelFilter(FieldLevelFilter fieldLevelFilter) {
		this.fieldLevelFilter = fieldLevelFilter;
	}
}
