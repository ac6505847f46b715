/*
 * Stand-in for the application server's naming service, which cannot be had here. A caller
 * writes new InitialContext(env) with INITIAL_CONTEXT_FACTORY naming this class and PROVIDER_URL
 * naming a repository folder; lookup then serves, for each application folder in it, the
 * metadata home at com.bea.ld.apps.<application>.metadata and the server home at
 * com.bea.ld.apps.<application>.server. Any other name is not found; the context supports no
 * other operation.
 */
package com.bea.ld.standin;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class RepositoryContextFactory implements InitialContextFactory {

  public Context getInitialContext(Hashtable environment) throws NamingException {
    Object url = environment.get(Context.PROVIDER_URL);
    File[] applications = url == null ? null : new File(url.toString()).listFiles();
    if (applications == null)
      throw new NamingException("No repository folder: " + url);
    final Map bound = new HashMap();
    for (int i = 0; i < applications.length; i++) {
      if (applications[i].isDirectory()) {
        String name = applications[i].getName();
        bound.put("com.bea.ld.apps." + name + ".metadata", new RepositoryMetadataHome(applications[i].getParentFile(), name));
        bound.put("com.bea.ld.apps." + name + ".server", new RepositoryServerHome(applications[i].getParentFile(), name));
      }
    }
    final Hashtable env = (Hashtable) environment.clone();
    return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class }, new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class)
          return method.invoke(this, args);
        if (name.equals("lookup")) {
          Object found = bound.get(String.valueOf(args[0]));
          if (found == null)
            throw new NameNotFoundException(String.valueOf(args[0]));
          return found;
        }
        if (name.equals("getEnvironment"))
          return env;
        if (name.equals("close"))
          return null;
        throw new OperationNotSupportedException(name);
      }
    });
  }
}
