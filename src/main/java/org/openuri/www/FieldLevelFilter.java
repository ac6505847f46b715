/*
 * One comparison in bean form: a field path, an operator and a value. All three are strings, null
 * until set and stored as given.
 */
package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.filter.FieldLevelFilter.
 */
public class FieldLevelFilter implements Serializable
{
	private String field;
	private String operator;
	private String value;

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
}
