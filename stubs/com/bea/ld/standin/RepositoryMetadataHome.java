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

public class RepositoryMetadataHome extends StandInHome implements MetadataHome {

  public RepositoryMetadataHome(File root, String application) {
    super(root, application);
  }

  public Metadata create() throws CreateException {
    try {
      return new RepositoryMetadata(new Repository(root, application), this);
    } catch (IOException e) {
      throw new CreateException(e.getMessage());
    }
  }
}
