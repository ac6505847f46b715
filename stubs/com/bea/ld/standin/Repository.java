/*
 * Part of the stand-in for the data service server's metadata repository, which cannot be had
 * here. It loads one application folder of a repository on disk: every *.xsd file is a schema and
 * every *.ds file a data service (see stubs/repository/sample). A locator is "ld:" followed by the
 * file's path below the repository folder.
 */
package com.bea.ld.standin;

import com.bea.ld.metadata.NodeRef;
import com.bea.ld.metadata.SchemaRef;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class Repository {
  private final File root;
  private final NodeRef.Factory refs = NodeRef.Factory.newInstance();
  /**
   * Keyed by locator, in locator order.
   */
  private final Map schemas = new TreeMap();
  private final Map collections = new TreeMap();

  /**
   * Loads the folder root/application: the schemas first, since the data services refer to them.
   */
  public Repository(File root, String application) throws IOException {
    this.root = root;
    File folder = new File(root, application);
    if (!folder.isDirectory())
      throw new IOException("No application folder " + folder);
    List files = new ArrayList();
    listFiles(folder, files);
    for (Iterator it = files.iterator(); it.hasNext(); ) {
      File file = (File) it.next();
      if (file.getName().endsWith(".xsd"))
        schemas.put(locatorOf(file), new RepositorySchema(this, file));
    }
    for (Iterator it = files.iterator(); it.hasNext(); ) {
      File file = (File) it.next();
      if (file.getName().endsWith(".ds")) {
        DataServiceCollection collection = DataServiceCollection.load(this, file);
        collections.put(collection.getLocator(), collection);
      }
    }
  }

  private static void listFiles(File folder, List files) {
    File[] children = folder.listFiles();
    Arrays.sort(children);
    for (int i = 0; i < children.length; i++) {
      if (children[i].isDirectory())
        listFiles(children[i], files);
      else
        files.add(children[i]);
    }
  }

  String locatorOf(File file) throws IOException {
    String path = root.getCanonicalFile().toURI().relativize(file.getCanonicalFile().toURI()).getPath();
    return "ld:" + path;
  }

  NodeRef.Factory refs() {
    return refs;
  }

  static Document parse(File file) throws IOException {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(file);
    } catch (Exception e) {
      throw new IOException("Cannot read " + file + ": " + e.getMessage(), e);
    }
  }

  public RepositorySchema schema(String locator) {
    return (RepositorySchema) schemas.get(locator);
  }

  public DataServiceCollection collection(String locator) {
    return (DataServiceCollection) collections.get(locator);
  }

  public Collection schemas() {
    return schemas.values();
  }

  public Collection collections() {
    return collections.values();
  }

  /**
   * The schema and, depth first, every schema it depends on; empty for null.
   */
  List schemaClosure(SchemaRef ref) {
    Set closure = new LinkedHashSet();
    addClosure(ref, closure);
    return new ArrayList(closure);
  }

  private void addClosure(SchemaRef ref, Set closure) {
    if (ref == null || !closure.add(ref))
      return;
    RepositorySchema schema = schema(ref.getLocator());
    if (schema != null)
      for (Iterator it = schema.getDependencyRefs().iterator(); it.hasNext(); )
        addClosure((SchemaRef) it.next(), closure);
  }
}
