package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of com.bea.ld.filter.OrderBy: its fields in order.
 */
public class OrderBy implements Serializable
{
	private OrderByField[] orderByFieldList;

	public OrderByField[] getOrderByFieldList() {
		return orderByFieldList;
	}
	public void setOrderByFieldList(OrderByField[] orderByFieldList) {
		this.orderByFieldList = orderByFieldList;
	}
}
