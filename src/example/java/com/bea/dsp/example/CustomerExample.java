package com.bea.dsp.example;

import com.bea.dsp.dsmediator.client.XmlDataServiceBase;

import commonj.sdo.DataObject;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * A short tour of the data service client against the stand-ins: it reads the customers of the
 * sample application, reads one by its id, renames it and submits it, clears the result cache
 * and reads it again.
 */
public class CustomerExample
{
  /**
   * The client class of the sample physical data service.
   */
  public static class CustomerService extends XmlDataServiceBase
  {
    public CustomerService(Context context)
    {
      super(context, "sample", "ld:sample/CUSTOMER");
    }
  }

  private static XmlCursor child(XmlObject root, String name)
  {
    XmlCursor cursor = root.newCursor();
    cursor.toFirstChild();
    cursor.toChild(name);
    return cursor;
  }

  public static void main(String[] args) throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.bea.ld.standin.RepositoryContextFactory");
    env.put(Context.PROVIDER_URL, args.length > 0 ? args[0] : "stubs/repository");
    CustomerService customers = new CustomerService(new InitialContext(env));

    XmlObject[] all = customers.invoke("getAll", null);
    System.out.println("getAll gives " + all.length + " customers:");
    for (int i = 0; i < all.length; i++)
      System.out.println("  " + child(all[i], "ID").getTextValue() + " " + child(all[i], "NAME").getTextValue());

    Object[] id = new Object[] { Integer.valueOf(1) };
    XmlObject one = customers.invoke("getById", id)[0];
    System.out.println("getById(1) gives " + one.schemaType().getDocumentElementName() + ":\n" + one.xmlText());

    child(one, "NAME").setTextValue("Ada King");
    Properties keys = customers.submit((DataObject)one);
    System.out.println("submit of the renamed customer gives its key " + keys);

    System.out.println("getById(1) before the cache is cleared: " + child(customers.invoke("getById", id)[0], "NAME").getTextValue());
    System.out.println("clearResultCache(getById, 1) gives " + customers.clearResultCache("getById", 1));
    System.out.println("getById(1) after: " + child(customers.invoke("getById", id)[0], "NAME").getTextValue());
  }
}
