/*
 * Pairs an appliesTo path with its max. The max stays a string here, and the setter accepts any
 * text.
 */
package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.filter.LimitData.
 */
public class LimitData implements Serializable
{
	private String appliesTo;
	private String max;

	public String getAppliesTo() {
		return appliesTo;
	}
	public void setAppliesTo(String appliesTo) {
		this.appliesTo = appliesTo;
	}
	public String getMax() {
		return max;
	}
	public void setMax(String max) {
		this.max = max;
	}
}
