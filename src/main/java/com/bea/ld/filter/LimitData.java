/*
 * Sets a maximum for whatever appliesTo names; toProxy copies both strings into the
 * org.openuri.www proxy.
 */
package com.bea.ld.filter;

import java.io.Serializable;

public class LimitData implements Serializable
{
	String appliesTo = null;
	/**
	 * Kept as a string and passed to the proxy without parsing; when it is never set, the default
	 * "0" goes out.
	 */
	String max = "0";
	
	public LimitData()
	{
	}

	public String getAppliesTo() {
		return appliesTo;
	}

	public String getMax() {
		return max;
	}

	public void setAppliesTo(String appliesTo) {
		this.appliesTo = appliesTo;
	}

	public void setMax(String max) {
		this.max = max;
	}		
	
	
	public org.openuri.www.LimitData toProxy()
	{
		org.openuri.www.LimitData proxy = new org.openuri.www.LimitData();
		proxy.setMax(this.getMax());
		proxy.setAppliesTo(this.getAppliesTo());
		return proxy;
		
	}

}
