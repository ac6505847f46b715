/*
 * Part of the stand-ins for the data service server's bean homes: the EJBHome members, plainly,
 * and the repository folder and application the home serves.
 */
package com.bea.ld.standin;

import java.io.File;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

abstract class StandInHome {
  final File root;
  final String application;

  StandInHome(File root, String application) {
    this.root = root;
    this.application = application;
  }

  public void remove(Handle handle) {
  }

  public void remove(Object primaryKey) {
  }

  public EJBMetaData getEJBMetaData() {
    return null;
  }

  public HomeHandle getHomeHandle() {
    return null;
  }
}
