/*
 * Part of the stand-in for the data service server's metadata repository: a schema file of the
 * repository. Its dependencies are the schemas its xs:import and xs:include elements locate.
 */
package com.bea.ld.standin;

import com.bea.ld.metadata.Schema;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RepositorySchema implements Schema {
  private static final String XS = "http://www.w3.org/2001/XMLSchema";

  private final String locator;
  private final String body;
  private final String targetNamespace;
  private final List dependencyRefs = new ArrayList();

  RepositorySchema(Repository repository, File file) throws IOException {
    this.locator = repository.locatorOf(file);
    this.body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    Element schema = Repository.parse(file).getDocumentElement();
    this.targetNamespace = schema.hasAttribute("targetNamespace") ? schema.getAttribute("targetNamespace") : null;
    addDependencies(repository, file, schema.getElementsByTagNameNS(XS, "import"));
    addDependencies(repository, file, schema.getElementsByTagNameNS(XS, "include"));
  }

  private void addDependencies(Repository repository, File file, NodeList elements) throws IOException {
    for (int i = 0; i < elements.getLength(); i++) {
      String location = ((Element) elements.item(i)).getAttribute("schemaLocation");
      if (location.length() > 0)
        dependencyRefs.add(repository.refs().createSchemaRef(
          repository.locatorOf(new File(file.getParentFile(), location))));
    }
  }

  public String getLocator() {
    return locator;
  }

  public String getTargetNamespace() {
    return targetNamespace;
  }

  public String getBody() {
    return body;
  }

  public Collection getDependencyRefs() {
    return Collections.unmodifiableList(dependencyRefs);
  }
}
