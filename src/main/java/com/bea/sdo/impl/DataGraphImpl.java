package com.bea.sdo.impl;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * The data graph of a root data object. It attaches itself to the root, keeps the schemas of
 * the root's type, and its string form is the data graph submit sends: an sdo:datagraph element
 * around the root's XML.
 */
public class DataGraphImpl implements DataGraph
{
    private static final long serialVersionUID = 1L;

    private final XmlObject root;
    private InputStream[] schemaStreams;

    public DataGraphImpl(XmlObject root)
    {
        this.root = root;
        if(root instanceof XmlObjectWrapper)
            ((XmlObjectWrapper)root).setDataGraph(this);
    }

    public void setInputStreamArray(InputStream[] schemaStreams)
    {
        this.schemaStreams = schemaStreams;
    }

    public DataObject getRootObject()
    {
        return (DataObject)root;
    }

    public ChangeSummary getChangeSummary()
    {
        throw new UnsupportedOperationException("getChangeSummary");
    }

    public Type getType(String uri, String typeName)
    {
        throw new UnsupportedOperationException("getType");
    }

    public DataObject createRootObject(String namespaceURI, String typeName)
    {
        throw new UnsupportedOperationException("createRootObject");
    }

    public DataObject createRootObject(Type type)
    {
        throw new UnsupportedOperationException("createRootObject");
    }

    public String toString()
    {
        return "<sdo:datagraph xmlns:sdo=\"commonj.sdo\">" + root.xmlText() + "</sdo:datagraph>";
    }
}
