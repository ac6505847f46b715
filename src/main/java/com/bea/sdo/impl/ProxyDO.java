package com.bea.sdo.impl;

import commonj.sdo.DataGraph;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * Handles the calls on a proxy that is a DataObject, an XmlObject and an XmlObjectWrapper at
 * once. XmlObject methods go to the wrapped XmlObject, the wrapper methods keep what they are
 * given, getContainer gives null for a root and getDataGraph the graph the root was attached
 * to; any other DataObject method is not supported.
 */
public class ProxyDO implements InvocationHandler
{
    private final XmlObject delegate;
    private XmlObjectWrapper rootWrapper;
    private final Map wrappers = new HashMap();
    private DataGraph dataGraph;

    public ProxyDO(XmlObject delegate)
    {
        this.delegate = delegate;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        String name = method.getName();
        if(method.getDeclaringClass() == XmlObjectWrapper.class)
        {
            if(name.equals("setRootWrapper"))
                rootWrapper = (XmlObjectWrapper)args[0];
            else if(name.equals("setWrapper"))
                wrappers.put(args[0], args[1]);
            else
                dataGraph = (DataGraph)args[0];
            return null;
        }
        if(name.equals("getContainer") && method.getParameterCount() == 0 && rootWrapper == proxy)
            return null;
        if(name.equals("getDataGraph") && method.getParameterCount() == 0)
            return dataGraph;
        if(!method.getDeclaringClass().isInstance(delegate))
            throw new UnsupportedOperationException(name);
        try
        {
            return method.invoke(delegate, args);
        }
        catch(InvocationTargetException e)
        {
            throw e.getCause();
        }
    }
}
