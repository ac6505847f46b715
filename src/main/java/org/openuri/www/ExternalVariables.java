package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.ExternalVariables: one entry per binding.
 */
public class ExternalVariables implements Serializable
{
	private VariableProperty[] bindingList;

	public VariableProperty[] getBindingList() {
		return bindingList;
	}
	public void setBindingList(VariableProperty[] bindingList) {
		this.bindingList = bindingList;
	}
}
