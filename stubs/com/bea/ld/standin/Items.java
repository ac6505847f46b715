/*
 * Part of the stand-in for the data service server: the items of a data service as XML text,
 * and the FilterXQuery applied to them as its javadoc says. A path step matches an element by
 * its local name.
 */
package com.bea.ld.standin;

import com.bea.ld.filter.CompoundFilter;
import com.bea.ld.filter.FieldLevelFilter;
import com.bea.ld.filter.Filter;
import com.bea.ld.filter.FilterXQuery;
import com.bea.ld.filter.LimitData;
import com.bea.ld.filter.OrderBy;
import com.bea.ld.filter.OrderByField;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

final class Items {

  private Items() {
  }

  static Element parse(String xml) {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    } catch (Exception e) {
      throw new IllegalArgumentException("Not XML: " + e.getMessage());
    }
  }

  static String text(Node element) {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter writer = new StringWriter();
      transformer.transform(new DOMSource(element), new StreamResult(writer));
      return writer.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e.getMessage());
    }
  }

  /**
   * The elements a path of local names reaches from the element, in document order.
   */
  static List reach(Element from, String path) {
    List reached = Collections.singletonList(from);
    String[] steps = path.split("/");
    for (int i = 0; i < steps.length; i++) {
      List next = new ArrayList();
      for (Iterator it = reached.iterator(); it.hasNext(); )
        for (Node n = ((Node) it.next()).getFirstChild(); n != null; n = n.getNextSibling())
          if (n instanceof Element && steps[i].equals(n.getLocalName()))
            next.add(n);
      reached = next;
    }
    return reached;
  }

  /**
   * The items whose child element named by each parameter has the parameter's value as text.
   */
  static List select(List items, String[] names, String[] values) {
    List selected = new ArrayList();
    for (Iterator it = items.iterator(); it.hasNext(); ) {
      String item = (String) it.next();
      if (matches(parse(item), names, values))
        selected.add(item);
    }
    return selected;
  }

  static boolean matches(Element item, String[] names, String[] values) {
    for (int i = 0; i < names.length; i++) {
      boolean found = false;
      for (Iterator it = reach(item, names[i]).iterator(); it.hasNext(); )
        found |= ((Node) it.next()).getTextContent().equals(values[i]);
      if (!found)
        return false;
    }
    return true;
  }

  /**
   * Filters, then orders, then limits the elements each appliesTo path reaches; the first step
   * of a path names the item element.
   */
  static String[] apply(List items, FilterXQuery filter) {
    Document doc;
    try {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (Exception e) {
      throw new IllegalStateException(e.getMessage());
    }
    Element wrapper = doc.createElement("items");
    doc.appendChild(wrapper);
    for (Iterator it = items.iterator(); it.hasNext(); )
      wrapper.appendChild(doc.importNode(parse((String) it.next()), true));
    if (filter != null) {
      for (Iterator it = filter.getFilters().entrySet().iterator(); it.hasNext(); ) {
        Map.Entry e = (Map.Entry) it.next();
        for (Iterator r = reach(wrapper, (String) e.getKey()).iterator(); r.hasNext(); ) {
          Element element = (Element) r.next();
          for (Iterator f = ((List) e.getValue()).iterator(); f.hasNext(); ) {
            if (!holds((Filter) f.next(), element)) {
              element.getParentNode().removeChild(element);
              break;
            }
          }
        }
      }
      for (Iterator it = filter.getOrderBys().entrySet().iterator(); it.hasNext(); ) {
        Map.Entry e = (Map.Entry) it.next();
        for (Iterator g = siblings(wrapper, (String) e.getKey()).iterator(); g.hasNext(); )
          order((List) g.next(), ((OrderBy) e.getValue()).getOrderByFieldList());
      }
      for (Iterator it = filter.getLimits().values().iterator(); it.hasNext(); ) {
        LimitData limit = (LimitData) it.next();
        int max = Integer.parseInt(limit.getMax().trim());
        for (Iterator g = siblings(wrapper, limit.getAppliesTo()).iterator(); g.hasNext(); ) {
          List group = (List) g.next();
          for (int i = max; i < group.size(); i++)
            ((Node) group.get(i)).getParentNode().removeChild((Node) group.get(i));
        }
      }
    }
    List result = new ArrayList();
    for (Node n = wrapper.getFirstChild(); n != null; n = n.getNextSibling())
      result.add(text(n));
    return (String[]) result.toArray(new String[0]);
  }

  /**
   * The reached elements grouped by their parent.
   */
  private static Iterable siblings(Element wrapper, String path) {
    Map groups = new LinkedHashMap();
    for (Iterator it = reach(wrapper, path).iterator(); it.hasNext(); ) {
      Node n = (Node) it.next();
      List group = (List) groups.get(n.getParentNode());
      if (group == null)
        groups.put(n.getParentNode(), group = new ArrayList());
      group.add(n);
    }
    return groups.values();
  }

  private static void order(List group, final OrderByField[] fields) {
    List sorted = new ArrayList(group);
    Collections.sort(sorted, new Comparator() {
      public int compare(Object a, Object b) {
        for (int i = 0; i < fields.length; i++) {
          int c = compareValues(fieldText((Element) a, fields[i].getField()), fieldText((Element) b, fields[i].getField()));
          if (c != 0)
            return "descending".equals(fields[i].getSortCriteria()) ? -c : c;
        }
        return 0;
      }
    });
    List markers = new ArrayList();
    for (int i = 0; i < group.size(); i++) {
      Node n = (Node) group.get(i);
      Node marker = n.getOwnerDocument().createComment("");
      n.getParentNode().replaceChild(marker, n);
      markers.add(marker);
    }
    for (int i = 0; i < markers.size(); i++) {
      Node marker = (Node) markers.get(i);
      marker.getParentNode().replaceChild((Node) sorted.get(i), marker);
    }
  }

  /**
   * The text of the first element the path reaches, or "" when it reaches none.
   */
  static String fieldText(Element element, String field) {
    List reached = reach(element, field);
    return reached.isEmpty() ? "" : ((Node) reached.get(0)).getTextContent();
  }

  private static boolean holds(Filter filter, Element element) {
    CompoundFilter compound = filter.getCompoundFilter();
    if (compound != null) {
      boolean left = holds(compound.getFilter1(), element);
      boolean right = holds(compound.getFilter2(), element);
      boolean joined;
      if ("and".equals(compound.getOperator()))
        joined = left && right;
      else if ("or".equals(compound.getOperator()))
        joined = left || right;
      else
        throw new IllegalArgumentException("Unknown operator " + compound.getOperator());
      if (!joined)
        return false;
    }
    FieldLevelFilter field = filter.getFieldLevelFilter();
    if (field == null)
      return true;
    List reached = reach(element, field.getField());
    boolean every = field.isEveryChild();
    for (Iterator it = reached.iterator(); it.hasNext(); ) {
      boolean satisfies = satisfies(((Node) it.next()).getTextContent(), field.getOperator(), field.getValue());
      if (satisfies != every)
        return satisfies;
    }
    return every;
  }

  private static boolean satisfies(String text, String operator, String value) {
    int c = compareValues(text, value);
    if ("=".equals(operator))
      return c == 0;
    if ("!=".equals(operator))
      return c != 0;
    if ("<".equals(operator))
      return c < 0;
    if ("<=".equals(operator))
      return c <= 0;
    if (">".equals(operator))
      return c > 0;
    if (">=".equals(operator))
      return c >= 0;
    throw new IllegalArgumentException("Unknown comparison " + operator);
  }

  /**
   * As numbers when both are numbers, else as strings.
   */
  private static int compareValues(String a, String b) {
    try {
      return Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim()));
    } catch (NumberFormatException e) {
      return a.compareTo(b);
    }
  }
}
