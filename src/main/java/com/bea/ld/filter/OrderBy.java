/*
 * Keeps sort criteria by field name in a LinkedHashMap, so fields come back in the order they were
 * first added. Package code fills it through add; getOrderByFieldList turns the map into
 * OrderByField objects, and toProxy turns those into proxies.
 */
package com.bea.ld.filter;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class OrderBy implements Serializable
{

	LinkedHashMap fieldList = new LinkedHashMap();

	public OrderBy()
	{
	}
	 

	/**
	 * Adding a field again overwrites its criteria but keeps its first position, because a
	 * LinkedHashMap does not reorder a key when it is put again.
	 */
	void add(String field, String sortParam)
	{
		synchronized(fieldList)
		{
			fieldList.put(field, sortParam);
		}
	}
	
	 
	/**
	 * Returns null, not an empty array, when no field is set. For example, add("a","asc") then
	 * add("b","desc") gives [a/asc, b/desc].
	 */
	public OrderByField[] getOrderByFieldList()
	{
		if(fieldList.isEmpty())
			return null;
		OrderByField[] ob = new OrderByField[fieldList.size()];
		Iterator it = fieldList.keySet().iterator();
		int i=0;
		synchronized(fieldList)
		{
			while(it.hasNext())
			{
				ob[i] = new OrderByField();
				ob[i].setField((String)it.next());
				ob[i].setSortCriteria((String)fieldList.get(ob[i].getField()));
				i++;
			}
		}
		return ob;
	}


	/**
	 * Replaces the whole map, so ob must be non-null. If ob names a field twice, the later entry's
	 * criteria win.
	 */
	public void setOrderByFieldList(OrderByField[] ob)
	{
		fieldList = new LinkedHashMap();
		for(int i=0; i<ob.length; i++)
		{
			fieldList.put(ob[i].field, ob[i].sortCriteria);
		}
	}
	
	public org.openuri.www.OrderBy toProxy()
	{
		org.openuri.www.OrderBy proxy = new org.openuri.www.OrderBy();
		// No fields give a proxy with no field list, as getOrderByFieldList gives null.
		if(fieldList.isEmpty())
			return proxy;
		// Each call to getOrderByFieldList builds a new array; the calls here all give the same
		// order as long as the map does not change in between.
		org.openuri.www.OrderByField[] fld = new org.openuri.www.OrderByField[this.getOrderByFieldList().length];
		for(int i=0;i<this.getOrderByFieldList().length;i++)
		{
			fld[i] = this.getOrderByFieldList()[i].toProxy();
		}
		
		proxy.setOrderByFieldList(fld);
		return proxy;
		
	}

}
