/*
 * One condition: a field, an operator and a value, all strings, plus an everyChild flag. Filter
 * wraps it, and toProxy copies it into the org.openuri.www form.
 */
package com.bea.ld.filter;

import java.io.Serializable;

public class FieldLevelFilter implements Serializable
{
	String field = null;
	String operator = null;
	String value = null;
	boolean everyChild = false;
	
	public FieldLevelFilter(){
	}
	/**
	 * Package-private, so only classes in com.bea.ld.filter can use this form; it leaves
	 * everyChild false.
	 */
	FieldLevelFilter(String field, String operator, String value)
	{
		this.field = field;
		this.operator = operator;
		this.value = value;		
		everyChild = false;
	}
	/**
	 * Sets everyChild as well; it is the only constructor that does.
	 */
	FieldLevelFilter(String field, String operator, String value, boolean everyChild)
	{
		this.field = field;
		this.operator = operator;
		this.value = value;		
		this.everyChild = everyChild;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public boolean isEveryChild() {
		return everyChild;
	}
	public void setEveryChild(boolean everyChild) {
		this.everyChild = everyChild;
	}
	/**
	 * The proxy receives field, operator and value, copied even when they are null; everyChild
	 * stays on this object only.
	 */
	public org.openuri.www.FieldLevelFilter toProxy()
	{
		org.openuri.www.FieldLevelFilter proxy = new org.openuri.www.FieldLevelFilter();
		proxy.setField( this.getField());
		proxy.setOperator(this.getOperator());
		proxy.setValue(this.getValue());
		return proxy;
	}

}
