/*
 * Stand-in for the home of the data service server's Metadata bean: create() gives a
 * RepositoryMetadata over the application folder of a repository on disk.
 */
package com.bea.ld.standin;

import com.bea.ld.Metadata;
import com.bea.ld.MetadataHome;

import java.io.File;
import java.io.IOException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class RepositoryMetadataHome implements MetadataHome {
  private final File root;
  private final String application;

  public RepositoryMetadataHome(File root, String application) {
    this.root = root;
    this.application = application;
  }

  public Metadata create() throws CreateException {
    try {
      return new RepositoryMetadata(new Repository(root, application), this);
    } catch (IOException e) {
      throw new CreateException(e.getMessage());
    }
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
