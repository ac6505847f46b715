package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of one binding: the variable's local name and its value.
 */
public class VariableProperty implements Serializable
{
	private String name;
	private XmlData xmlData;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public XmlData getXmlData() {
		return xmlData;
	}
	public void setXmlData(XmlData xmlData) {
		this.xmlData = xmlData;
	}
}
