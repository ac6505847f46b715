/*
 * Part of the stand-ins for the data service server's beans: the EJBObject members, plainly.
 * The beans live in the caller's process, so they have no handle or primary key.
 */
package com.bea.ld.standin;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

abstract class StandInBean {
  private final EJBHome home;

  StandInBean(EJBHome home) {
    this.home = home;
  }

  public EJBHome getEJBHome() {
    return home;
  }

  public Object getPrimaryKey() {
    return null;
  }

  public void remove() {
  }

  public Handle getHandle() {
    return null;
  }

  public boolean isIdentical(EJBObject other) {
    return other == this;
  }
}
