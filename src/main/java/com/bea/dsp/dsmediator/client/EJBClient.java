package com.bea.dsp.dsmediator.client;

import com.bea.dsp.dsmediator.client.exception.SDOMediatorException;
import com.bea.ld.QueryResult;
import com.bea.ld.Server;
import com.bea.ld.ServerHome;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * The connection of a client to the data service server of one application, found through the
 * naming context.
 */
public class EJBClient
{
  protected static final ResourceBundle captions =
    ResourceBundle.getBundle("com.bea.dsp.dsmediator.client.resources.UIMessages", Locale.getDefault());

  protected Context context = null;
  protected String appName = null;
  protected Server dspServer = null;

  public EJBClient(Context context, String appName)
  {
    this.context = context;
    this.appName = appName;
  }

  /**
   * Creates the server bean once, through the home at com.bea.ld.apps.&lt;appName&gt;.server.
   */
  protected void connect()
    throws SDOMediatorException, RemoteException
  {
    if (this.dspServer != null)
      return;
    try {
      Object homeObj = this.context.lookup("com.bea.ld.apps." + this.appName + ".server");
      ServerHome home = (ServerHome)PortableRemoteObject.narrow(homeObj, ServerHome.class);
      this.dspServer = home.create();
    } catch (NamingException e) {
      throw new SDOMediatorException(e);
    } catch (CreateException e) {
      throw new SDOMediatorException(e);
    }
  }

  /**
   * The items of the result, each parsed as XML; an item whose type the result names is a simple
   * value and becomes its Java value through that XML Schema built-in type.
   */
  protected ArrayList getArrayResult(QueryResult result)
    throws SDOMediatorException
  {
    String[] items = result.getItems();
    if (items == null)
      return null;
    String[] types = result.getItemTypes();
    ArrayList list = new ArrayList(items.length);
    try {
      for (int i = 0; i < items.length; i++) {
        String type = types != null && i < types.length ? types[i] : null;
        if (type == null) {
          list.add(XmlObject.Factory.parse(items[i]));
        } else {
          SchemaType st = XmlBeans.getBuiltinTypeSystem().findType(new QName("http://www.w3.org/2001/XMLSchema", type));
          if (st == null)
            throw new SDOMediatorException("Unknown item type " + type);
          list.add(((SimpleValue)st.newValue(items[i])).getObjectValue());
        }
      }
    } catch (XmlException e) {
      throw new SDOMediatorException(e);
    }
    return list;
  }
}
