package com.bea.sdo.impl;

import commonj.sdo.DataGraph;

import org.apache.xmlbeans.XmlObject;

/**
 * The side of an SDO data object that ties it to the XML it wraps: the root wrapper of its tree,
 * the wrapper of each XmlObject in it, and the data graph it belongs to.
 */
public interface XmlObjectWrapper
{
    public void setRootWrapper(XmlObjectWrapper root);

    public void setWrapper(XmlObject xmlObject, XmlObjectWrapper wrapper);

    public void setDataGraph(DataGraph dataGraph);
}
