/*
 * Stand-in for the home of the data service server bean: create() gives a RepositoryServer over
 * the application folder of a repository on disk. The home keeps the items of each data service
 * in memory, starting from the files, and the result cache; every bean it creates shares them.
 */
package com.bea.ld.standin;

import com.bea.ld.Server;
import com.bea.ld.ServerHome;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

public class RepositoryServerHome extends StandInHome implements ServerHome {
  Repository repository;
  /**
   * Data service locator to the List of its items' XML text.
   */
  final Map items = new HashMap();
  /**
   * Function, arity and parameter values to the List of the items the function gave.
   */
  final Map cache = new HashMap();

  public RepositoryServerHome(File root, String application) {
    super(root, application);
  }

  public synchronized Server create() throws CreateException {
    if (repository == null) {
      try {
        repository = new Repository(root, application);
      } catch (IOException e) {
        throw new CreateException(e.getMessage());
      }
      for (Iterator it = repository.collections().iterator(); it.hasNext(); ) {
        DataServiceCollection collection = (DataServiceCollection) it.next();
        List list = new ArrayList();
        for (Iterator i = collection.getItems().iterator(); i.hasNext(); )
          list.add(Items.text((org.w3c.dom.Node) i.next()));
        items.put(collection.getLocator(), list);
      }
    }
    return new RepositoryServer(this);
  }
}
