/*
 * Part of the stand-in for the data service server's metadata repository: a data service file
 * of the repository as an XDS. Its kind follows the physical source its xds annotation names;
 * without one it is a logical (user defined view) data service.
 */
package com.bea.ld.standin;

import com.bea.ld.annotations.FunctionDocument;
import com.bea.ld.annotations.XdsDocument;
import com.bea.ld.metadata.Function;
import com.bea.ld.metadata.FunctionCollectionRef;
import com.bea.ld.metadata.SchemaRef;
import com.bea.ld.metadata.Type;
import com.bea.ld.metadata.XDS;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Reads one data service file of the repository. load parses the file and its xds annotation,
 * returning a RelationalDataServiceCollection when the annotation sets a relational source, and
 * the constructor then fills the fields from the root element. The name gives the locator by
 * adding ".ds", and the schema attribute names the single schema, whose element gives the target
 * type. Each reads child becomes a collection reference, each items child keeps its element
 * children, and each function child becomes a function whose parameters are atomic. A function's
 * return type is atomic when it is in the RepositoryType.XS namespace, and otherwise an element of
 * that schema with Type.STAR. The lists and maps come out as unmodifiable views or fresh lists,
 * and the date as a clone. The kind, keys, relationships and secure resources are read from the
 * annotation on each call.
 */
public class DataServiceCollection implements XDS {
  static final String ANNOTATIONS = "urn:annotations.ld.bea.com";

  private final String name;
  private final String locator;
  private final Calendar modificationDate = Calendar.getInstance();
  private final Map namespaces = new HashMap();
  private final XdsDocument annotation;
  private final Type targetType;
  private final Map schemas = new HashMap();
  private final Map schemaRefs = new HashMap();
  private final List functions = new ArrayList();
  private final List reads = new ArrayList();
  private final List items = new ArrayList();

  DataServiceCollection(Repository repository, File file, Element root, XdsDocument annotation) throws IOException, XmlException {
    this.name = root.getAttribute("name");
    this.locator = name + ".ds";
    this.annotation = annotation;
    modificationDate.setTimeInMillis(file.lastModified());
    declarations(root, namespaces);
    SchemaRef schemaRef = repository.refs().createSchemaRef(root.getAttribute("schema"));
    schemas.put(schemaRef.getLocator(), repository.schema(schemaRef.getLocator()));
    schemaRefs.put(schemaRef.getLocator(), schemaRef);
    this.targetType = new RepositoryType(Type.ELEMENT_KIND, annotation.getXds().getTargetType(), Type.ONE,
                                         schemaRef, repository);
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element))
        continue;
      Element e = (Element) n;
      if (e.getLocalName().equals("reads"))
        reads.add(repository.refs().createFunctionCollectionRef(e.getTextContent().trim()));
      else if (e.getLocalName().equals("function"))
        functions.add(loadFunction(repository, e, schemaRef));
      else if (e.getLocalName().equals("items"))
        for (Node item = e.getFirstChild(); item != null; item = item.getNextSibling())
          if (item instanceof Element)
            items.add(item);
    }
  }

  static DataServiceCollection load(Repository repository, File file) throws IOException {
    Element root = Repository.parse(file).getDocumentElement();
    try {
      XdsDocument annotation = XdsDocument.Factory.parse(child(root, ANNOTATIONS, "xds"), inScope(root));
      if (annotation.getXds().isSetRelationalDB())
        return new RelationalDataServiceCollection(repository, file, root, annotation);
      return new DataServiceCollection(repository, file, root, annotation);
    } catch (XmlException e) {
      throw new IOException("Cannot read the annotations of " + file + ": " + e.getMessage(), e);
    }
  }

  private RepositoryFunction loadFunction(Repository repository, Element e, SchemaRef schemaRef) throws XmlException {
    List names = new ArrayList();
    List types = new ArrayList();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && n.getLocalName().equals("param")) {
        Element param = (Element) n;
        names.add(new QName(param.getAttribute("name")));
        types.add(new RepositoryType(Type.ATOMIC_KIND, qname(param, param.getAttribute("type")), Type.ONE, null, repository));
      }
    }
    QName returns = qname(e, e.getAttribute("returns"));
    Type returnType = RepositoryType.XS.equals(returns.getNamespaceURI())
      ? new RepositoryType(Type.ATOMIC_KIND, returns, Type.ONE, null, repository)
      : new RepositoryType(Type.ELEMENT_KIND, returns, Type.STAR, schemaRef, repository);
    FunctionDocument functionAnnotation = FunctionDocument.Factory.parse(child(e, ANNOTATIONS, "function"), inScope(e));
    return new RepositoryFunction(repository, this, new QName(name, e.getAttribute("name")),
                                  (QName[]) names.toArray(new QName[0]), (Type[]) types.toArray(new Type[0]),
                                  returnType, functionAnnotation);
  }

  /**
   * Adds the namespaces an element declares, but not over the prefixes the map already holds.
   */
  private static void declarations(Node element, Map namespaces) {
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr attr = (Attr) attrs.item(i);
      String prefix = attr.getName().equals("xmlns") ? "" : attr.getLocalName();
      if ((attr.getName().equals("xmlns") || attr.getName().startsWith("xmlns:")) && !namespaces.containsKey(prefix))
        namespaces.put(prefix, attr.getValue());
    }
  }

  /**
   * An annotation is parsed as a document of its own, so it takes the namespaces in scope where
   * it stands: those its parent element and the ones around that declare, the nearest first.
   */
  private static XmlOptions inScope(Element parent) {
    Map namespaces = new HashMap();
    for (Node n = parent; n instanceof Element; n = n.getParentNode())
      declarations(n, namespaces);
    return new XmlOptions().setLoadAdditionalNamespaces(namespaces);
  }

  private static QName qname(Element context, String prefixed) {
    int colon = prefixed.indexOf(':');
    String prefix = colon < 0 ? null : prefixed.substring(0, colon);
    return new QName(context.lookupNamespaceURI(prefix), prefixed.substring(colon + 1));
  }

  private static Element child(Element parent, String namespace, String localName) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && namespace.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName()))
        return (Element) n;
    return null;
  }

  public String getName() {
    return name;
  }

  public String getLocator() {
    return locator;
  }

  public XdsDocument.Xds xds() {
    return annotation.getXds();
  }

  /**
   * The collections this one reads.
   */
  public List getReads() {
    return Collections.unmodifiableList(reads);
  }

  /**
   * The items as they stand in the file.
   */
  public List getItems() {
    return Collections.unmodifiableList(items);
  }

  public char getKind() {
    XdsDocument.Xds xds = xds();
    if (xds.isSetRelationalDB())
      return RELATIONAL_XDS;
    if (xds.isSetWebService())
      return WEBSERVICE_XDS;
    if (xds.isSetJavaFunction())
      return JAVA_FUNCTION_XDS;
    if (xds.isSetDelimitedFile())
      return DELIMITED_FILE_XDS;
    if (xds.isSetXmlFile())
      return XML_FILE_XDS;
    return USER_DEFINED_VIEW_XDS;
  }

  public char getGenericKind() {
    return getKind() == USER_DEFINED_VIEW_XDS ? GENERIC_LOGICAL : GENERIC_PHYSICAL;
  }

  public Calendar getModificationDate() {
    return (Calendar) modificationDate.clone();
  }

  public Map getNamespaces() {
    return Collections.unmodifiableMap(namespaces);
  }

  public Map getSchemas() {
    return Collections.unmodifiableMap(schemas);
  }

  public Map getSchemaRefs() {
    return Collections.unmodifiableMap(schemaRefs);
  }

  public XmlObject getAnnotation() {
    return annotation;
  }

  public Collection getFunctions() {
    return Collections.unmodifiableList(functions);
  }

  public boolean isXDS() {
    return true;
  }

  public Function getFunction(QName name, int arity) {
    for (Iterator it = functions.iterator(); it.hasNext(); ) {
      Function function = (Function) it.next();
      if (function.getQName().equals(name) && function.getArity() == arity)
        return function;
    }
    return null;
  }

  public Type getTargetType() {
    return targetType;
  }

  private Collection functionsOfKind(char kind) {
    List list = new ArrayList();
    for (Iterator it = functions.iterator(); it.hasNext(); ) {
      Function function = (Function) it.next();
      if (function.getKind() == kind)
        list.add(function);
    }
    return list;
  }

  public Collection getReadFunctions() {
    return functionsOfKind(Function.READ);
  }

  public Collection getNavigateFunctions() {
    return functionsOfKind(Function.NAVIGATE);
  }

  public Collection getSideEffectFunctions() {
    return functionsOfKind(Function.HAS_SIDE_EFFECTS);
  }

  /**
   * Each key selects the target element and is made of the fields its annotation lists.
   */
  public Collection getKeys() {
    List keys = new ArrayList();
    XdsDocument.Xds.Key[] annotated = xds().getKeyArray();
    for (int i = 0; i < annotated.length; i++) {
      LinkedHashSet fields = new LinkedHashSet();
      for (int j = 0; j < annotated[i].sizeOfFieldArray(); j++)
        fields.add(annotated[i].getFieldArray(j).getXpath());
      keys.add(new RepositoryKey(targetType, Collections.singletonList(targetType.getQName().getLocalPart()), fields));
    }
    return keys;
  }

  /**
   * The relationship targets of the annotation.
   */
  public Collection getRelationships() {
    return Arrays.asList(xds().getRelationshipTargetArray());
  }

  public Collection getSecureResources() {
    return xds().isSetSecureResources()
      ? Arrays.asList(xds().getSecureResources().getSecureResourceArray()) : Collections.EMPTY_LIST;
  }

  public boolean isReadOnly() {
    return xds().isSetReadOnly();
  }

  FunctionCollectionRef getRef(Repository repository) {
    return repository.refs().createFunctionCollectionRef(locator);
  }
}
