/*
 * Stand-in for the data service server's Metadata bean, which cannot be had here. It serves one
 * application folder of a repository on disk (see Repository) and computes every answer from
 * it: lookups by reference, the repository tree, criteria search, HTML reports, and the
 * dependencies and dependents of a node.
 */
package com.bea.ld.standin;

import com.bea.ld.Metadata;
import com.bea.ld.MetadataException;
import com.bea.ld.annotations.XdsDocument;
import com.bea.ld.metadata.Function;
import com.bea.ld.metadata.FunctionCollection;
import com.bea.ld.metadata.FunctionCollectionRef;
import com.bea.ld.metadata.FunctionRef;
import com.bea.ld.metadata.ImpactAnalysisOptions;
import com.bea.ld.metadata.NodeRef;
import com.bea.ld.metadata.ReportSpec;
import com.bea.ld.metadata.RepositoryNode;
import com.bea.ld.metadata.Schema;
import com.bea.ld.metadata.SchemaRef;
import com.bea.ld.metadata.SearchCriteria;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.ejb.EJBHome;

public class RepositoryMetadata extends StandInBean implements Metadata {
  private final Repository repository;

  RepositoryMetadata(Repository repository, EJBHome home) {
    super(home);
    this.repository = repository;
  }

  // lookups

  public FunctionCollection getFunctionCollection(FunctionCollectionRef ref) throws MetadataException {
    DataServiceCollection collection = repository.collection(ref.getLocator());
    if (collection == null)
      throw new MetadataException("No function collection " + ref.getLocator());
    return collection;
  }

  public Schema getSchema(SchemaRef ref) throws MetadataException {
    Schema schema = repository.schema(ref.getLocator());
    if (schema == null)
      throw new MetadataException("No schema " + ref.getLocator());
    return schema;
  }

  public Function getFunction(FunctionRef ref) throws MetadataException {
    String locator = ref.getName().getNamespaceURI() + ".ds";
    Function function = ((DataServiceCollection) getFunctionCollection(repository.refs().createFunctionCollectionRef(locator)))
      .getFunction(ref.getName(), ref.getArity());
    if (function == null)
      throw new MetadataException("No function " + ref.getName() + " of arity " + ref.getArity());
    return function;
  }

  public Collection getFunctionCollections(Collection refs) throws MetadataException {
    List list = new ArrayList();
    for (Iterator it = refs.iterator(); it.hasNext(); )
      list.add(getFunctionCollection((FunctionCollectionRef) it.next()));
    return list;
  }

  public Collection getSchemas(Collection refs) throws MetadataException {
    List list = new ArrayList();
    for (Iterator it = refs.iterator(); it.hasNext(); )
      list.add(getSchema((SchemaRef) it.next()));
    return list;
  }

  public Collection getFunctions(Collection refs) throws MetadataException {
    List list = new ArrayList();
    for (Iterator it = refs.iterator(); it.hasNext(); )
      list.add(getFunction((FunctionRef) it.next()));
    return list;
  }

  /**
   * A container whose leaves reference each data service, then each schema.
   */
  public RepositoryNode getRepositoryRoot() {
    List leaves = new ArrayList();
    for (Iterator it = repository.collections().iterator(); it.hasNext(); )
      leaves.add(new RepositoryTreeNode(RepositoryNode.FUNCTION_COLLECTION_REFERENCE_NODE, (DataServiceCollection) it.next()));
    for (Iterator it = repository.schemas().iterator(); it.hasNext(); )
      leaves.add(new RepositoryTreeNode(RepositoryNode.PRIMARY_SCHEMA_REFERENCE_NODE, (RepositorySchema) it.next()));
    return new RepositoryTreeNode(leaves);
  }

  // search

  /**
   * The refs of the data services whose locator starts with name (null or empty: all) and that
   * meet every constraint of the criteria. Patterns must match a whole value.
   */
  public Collection findFunctionCollectionRefs(String name, SearchCriteria criteria) {
    List found = new ArrayList();
    for (Iterator it = repository.collections().iterator(); it.hasNext(); ) {
      DataServiceCollection collection = (DataServiceCollection) it.next();
      if ((name == null || collection.getLocator().startsWith(name)) && meets(collection, criteria.getConstraints()))
        found.add(collection.getRef(repository));
    }
    return found;
  }

  private boolean meets(DataServiceCollection collection, Map constraints) {
    for (Iterator it = constraints.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      String id = (String) entry.getKey();
      Object constraint = entry.getValue();
      if (constraint instanceof Pattern) {
        if (!anyMatches(values(collection, id), (Pattern) constraint))
          return false;
      } else if (constraint instanceof Character) {
        if (collection.getGenericKind() != ((Character) constraint).charValue())
          return false;
      } else {
        XdsDocument.Xds xds = collection.xds();
        Calendar date = SearchCriteria.CREATION_DATE.equals(id)
          ? (xds.isSetCreationDate() ? xds.getCreationDate() : null) : collection.getModificationDate();
        if (!compares(date, (SearchCriteria.ComparisonReference) constraint))
          return false;
      }
    }
    return true;
  }

  private static List values(DataServiceCollection collection, String id) {
    List values = new ArrayList();
    XdsDocument.Xds xds = collection.xds();
    if (SearchCriteria.FUNCTION_COLLECTION_NAME.equals(id))
      values.add(collection.getName().substring(collection.getName().lastIndexOf('/') + 1));
    else if (SearchCriteria.FUNCTION_COLLECTION_EXTENSION.equals(id))
      values.add(SearchCriteria.XDS_EXTENSION);
    else if (SearchCriteria.FUNCTION_NAME.equals(id))
      for (Iterator it = collection.getFunctions().iterator(); it.hasNext(); )
        values.add(((Function) it.next()).getQName().getLocalPart());
    else if (SearchCriteria.TARGET_TYPE_NAME.equals(id))
      values.add(collection.getTargetType().getQName().getLocalPart());
    else if (SearchCriteria.AUTHOR.equals(id) && xds.isSetAuthor())
      values.add(xds.getAuthor());
    else if (SearchCriteria.COMMENT.equals(id) && xds.isSetComment())
      values.add(xds.getComment());
    else if (SearchCriteria.DOCUMENTATION.equals(id) && xds.isSetDocumentation())
      values.add(xds.getDocumentation());
    return values;
  }

  private static boolean anyMatches(List values, Pattern pattern) {
    for (Iterator it = values.iterator(); it.hasNext(); )
      if (pattern.matcher((String) it.next()).matches())
        return true;
    return false;
  }

  private static boolean compares(Calendar date, SearchCriteria.ComparisonReference reference) {
    if (date == null)
      return reference.areNullsHits();
    int c = date.getTime().compareTo((java.util.Date) reference.getComparable());
    switch (reference.getComparator()) {
      case SearchCriteria.ComparisonReference.COMPARATOR_EQUALS:
        return c == 0;
      case SearchCriteria.ComparisonReference.COMPARATOR_GREATER_THAN:
        return c > 0;
      case SearchCriteria.ComparisonReference.COMPARATOR_GREATER_OR_EQUAL_THAN:
        return c >= 0;
      case SearchCriteria.ComparisonReference.COMPARATOR_NOT_EQUALS:
        return c != 0;
      case SearchCriteria.ComparisonReference.COMPARATOR_LESS_THAN:
        return c < 0;
      default:
        return c <= 0;
    }
  }

  // reports

  /**
   * An HTML report of the spec's data services: a summary gives each service's name and kind; a
   * detail report adds the sections the spec's show* methods allow.
   */
  public String generateReport(ReportSpec spec) {
    StringBuffer html = new StringBuffer();
    String title = escape(spec.getReportTitle());
    if (spec.generateHtmlTags())
      html.append("<html>\n");
    if (spec.generateHeadTags())
      html.append("<head><title>").append(title).append("</title></head>\n");
    if (spec.generateBodyTags())
      html.append("<body>\n");
    html.append("<h1>").append(title).append("</h1>\n");
    String[] locators = spec.getDSLocators();
    for (int i = 0; i < locators.length; i++) {
      DataServiceCollection c = repository.collection(locators[i]);
      if (c == null) {
        html.append("<h2>").append(escape(locators[i])).append("</h2>\n<p>Not in the repository.</p>\n");
        continue;
      }
      html.append("<h2>").append(escape(c.getName())).append("</h2>\n<p>")
        .append(FunctionCollection.GENERIC_KINDS[c.getGenericKind()]).append(" data service</p>\n");
      if (spec.showReturnType())
        section(html, "Return type", Collections.singletonList(c.getTargetType().getQName()));
      if (spec.showReadFunctions())
        section(html, "Read functions", readFunctions(c, spec.showReadFunctionDetail()));
      if (spec.showRelationships())
        section(html, "Relationships", relationships(c, spec.showRelationshipDetail()));
      if (spec.showProperties())
        section(html, "Properties", properties(c));
      try {
        if (spec.showDependencies())
          section(html, "Dependencies", getDependencyRefs(c.getRef(repository)));
        if (spec.showWhereUsed())
          section(html, "Where used", getDependentRefs(c.getRef(repository)));
      } catch (MetadataException e) {
        html.append("<p>").append(escape(e.getMessage())).append("</p>\n");
      }
    }
    if (spec.generateBodyTags())
      html.append("</body>\n");
    if (spec.generateHtmlTags())
      html.append("</html>\n");
    return html.toString();
  }

  private static List readFunctions(DataServiceCollection c, boolean detail) {
    List lines = new ArrayList();
    for (Iterator it = c.getReadFunctions().iterator(); it.hasNext(); ) {
      Function f = (Function) it.next();
      StringBuffer line = new StringBuffer(f.getQName().getLocalPart());
      if (detail) {
        line.append('(');
        for (int i = 0; i < f.getArity(); i++)
          line.append(i > 0 ? ", " : "").append(f.getParameterNames()[i].getLocalPart())
            .append(" as ").append(f.getParameterTypes()[i].getQName());
        line.append(") returns ").append(f.getReturnType().getQName());
      }
      lines.add(line);
    }
    return lines;
  }

  private static List relationships(DataServiceCollection c, boolean detail) {
    List lines = new ArrayList();
    XdsDocument.Xds.RelationshipTarget[] targets = c.xds().getRelationshipTargetArray();
    for (int i = 0; i < targets.length; i++) {
      StringBuffer line = new StringBuffer(targets[i].getRoleName()).append(": ").append(targets[i].getXDS());
      if (detail) {
        line.append(", occurs ").append(targets[i].isSetMinOccurs() ? targets[i].getMinOccurs() : "1")
          .append(" to ").append(targets[i].isSetMaxOccurs() ? targets[i].getMaxOccurs() : "1");
        if (targets[i].isSetRelationship() && targets[i].getRelationship().isSetDescription())
          line.append(", ").append(targets[i].getRelationship().getDescription());
      }
      lines.add(line);
    }
    return lines;
  }

  private static List properties(DataServiceCollection c) {
    List lines = new ArrayList();
    XdsDocument.Xds xds = c.xds();
    if (xds.isSetAuthor())
      lines.add("author: " + xds.getAuthor());
    if (xds.isSetComment())
      lines.add("comment: " + xds.getComment());
    if (xds.isSetCreationDate())
      lines.add("creation date: " + xds.xgetCreationDate().getStringValue());
    if (xds.isSetVersion())
      lines.add("version: " + xds.getVersion());
    if (xds.isSetDocumentation())
      lines.add("documentation: " + xds.getDocumentation());
    for (int i = 0; i < xds.sizeOfPropertyArray(); i++)
      lines.add(xds.getPropertyArray(i).getName() + ": " + xds.getPropertyArray(i).getStringValue());
    return lines;
  }

  private static void section(StringBuffer html, String heading, Collection lines) {
    html.append("<h3>").append(heading).append("</h3>\n<ul>\n");
    for (Iterator it = lines.iterator(); it.hasNext(); )
      html.append("<li>").append(escape(String.valueOf(it.next()))).append("</li>\n");
    html.append("</ul>\n");
  }

  private static String escape(String text) {
    return text == null ? "" : text.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
  }

  // dependencies

  public Collection getDependencyRefs(NodeRef ref) throws MetadataException {
    return getDependencyRefs(ref, ImpactAnalysisOptions.DEFAULT_OPTIONS);
  }

  public Collection getDependentRefs(NodeRef ref) throws MetadataException {
    return getDependentRefs(ref, ImpactAnalysisOptions.DEFAULT_OPTIONS);
  }

  /**
   * What the node directly uses, or with TRANSITIVE_CLOSURE everything it reaches that way.
   */
  public Collection getDependencyRefs(NodeRef ref, ImpactAnalysisOptions options) throws MetadataException {
    return walk(ref, options, false);
  }

  /**
   * The nodes that directly use this one, or with TRANSITIVE_CLOSURE every node that reaches it.
   */
  public Collection getDependentRefs(NodeRef ref, ImpactAnalysisOptions options) throws MetadataException {
    return walk(ref, options, true);
  }

  private Collection walk(NodeRef ref, ImpactAnalysisOptions options, boolean inverse) throws MetadataException {
    boolean relationships = options.isSet(ImpactAnalysisOptions.INCLUDE_RELATIONSHIPS);
    NodeRef start = repository.refs().internalize(ref);
    uses(start, relationships); // an unknown node throws MetadataException here
    LinkedHashSet found = new LinkedHashSet();
    List pending = new ArrayList(step(start, relationships, inverse));
    while (!pending.isEmpty()) {
      NodeRef next = (NodeRef) pending.remove(0);
      if (next.equals(start) || !found.add(next))
        continue;
      if (options.isSet(ImpactAnalysisOptions.TRANSITIVE_CLOSURE))
        pending.addAll(step(next, relationships, inverse));
    }
    return new ArrayList(found);
  }

  private Collection step(NodeRef ref, boolean relationships, boolean inverse) throws MetadataException {
    if (!inverse)
      return uses(ref, relationships);
    List users = new ArrayList();
    for (Iterator it = allRefs().iterator(); it.hasNext(); ) {
      NodeRef node = (NodeRef) it.next();
      if (uses(node, relationships).contains(ref))
        users.add(node);
    }
    return users;
  }

  private List allRefs() {
    List refs = new ArrayList();
    for (Iterator it = repository.collections().iterator(); it.hasNext(); )
      refs.add(((DataServiceCollection) it.next()).getRef(repository));
    for (Iterator it = repository.schemas().iterator(); it.hasNext(); )
      refs.add(repository.refs().createSchemaRef(((RepositorySchema) it.next()).getLocator()));
    return refs;
  }

  /**
   * A data service uses its schema, the data services it reads and, with relationships, its
   * relationship targets; a schema uses the schemas it imports; a function, its return type's
   * schema.
   */
  private Collection uses(NodeRef ref, boolean relationships) throws MetadataException {
    List uses = new ArrayList();
    switch (ref.getKind()) {
      case NodeRef.FUNCTION_COLLECTION:
        DataServiceCollection c = (DataServiceCollection) getFunctionCollection((FunctionCollectionRef) ref);
        uses.addAll(c.getSchemaRefs().values());
        uses.addAll(c.getReads());
        if (relationships) {
          XdsDocument.Xds.RelationshipTarget[] targets = c.xds().getRelationshipTargetArray();
          for (int i = 0; i < targets.length; i++)
            uses.add(repository.refs().createFunctionCollectionRef(targets[i].getXDS()));
        }
        break;
      case NodeRef.PRIMARY_SCHEMA:
        uses.addAll(getSchema((SchemaRef) ref).getDependencyRefs());
        break;
      default:
        SchemaRef schema = getFunction((FunctionRef) ref).getReturnType().getPrimarySchemaRef();
        if (schema != null)
          uses.add(schema);
    }
    return uses;
  }
}
