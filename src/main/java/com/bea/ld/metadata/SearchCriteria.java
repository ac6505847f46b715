package com.bea.ld.metadata;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

/**
 * <p>
 * This class is used to build a set of constraints (with respect to matching
 * properties through patterns, comparing dates, or restricting as to the type
 * of data service) to define search criteria for the criteria-based search
 * method.
 * A newly created instance constrains the function collection extension to
 * <tt>ds</tt> or <tt>xfl</tt>. </br>
 * Patterns used to match properties are java.util.regex.Pattern's.
 * <p>
 *
 * <p>A note on convention: To use this class, it must first be instantiated
 * thru its inner class Factory:</p>
 *
 * <code> SearchCriteria criteria = SearchCriteria.Factory.create(); </code>
 *
 * <p>The class is then used in the
 * {@link SearchFacility#search(SearchCriteria) SearchFacility.search} method
 * in building the search criteria specifying the values to be used by the
 * search to obtain a particular type of data service.</p>
 *
 * @see SearchFacility
 */
public class SearchCriteria implements Serializable {
  private static final ResourceBundle captions = ResourceBundle.getBundle(
    "com.bea.ld.metadata.resources.UIMessages",Locale.getDefault());
  public static final String XDS_EXTENSION = "ds";
  public static final String XQF_EXTENSION = "xfl";

  //function collection properties
  /**
   * Property used to represent the name of a function collection, for search.
   */
  public static final String FUNCTION_COLLECTION_NAME =
                     "LD_PROPERTY:function_collection_name";

  /**
   * Property used to represent the function collection extension name, for
   * search.
   */
  public static final String FUNCTION_COLLECTION_EXTENSION =
                       "LD_PROPERTY:function_collection_extension";

  // function properties
  /**
   * Property used to represent the modification date of a logical store function
   * collection, for search.
   */
  public static final String MODIFICATION_DATE =
                      "LD_PROPERTY:modification_date";

  /**
   * Property used to represent the documentation of a data service function,
   * for search.
   */
  public static final String DOCUMENTATION     = "LD_PROPERTY:documentation";

  /**
   * Property used to represent the name of a data service function, for search.
   */
  public static final String FUNCTION_NAME     = "LD_PROPERTY:function_name";

  /**
   * Property used to represent the target type name, for search.
   */
  public static final String TARGET_TYPE_NAME = "LD_PROPERTY:target_type_name";

  // catalog properties
  /**
   * Property used to represent the author of a logical store function collection
   * catalog entity, for search.
   */
  public static final String AUTHOR            = "LD_PROPERTY:author";

  /**
   * Property used to represent the author comments of a logical store function
   * collection catalog entity, for search.
   */
  public static final String COMMENT           = "LD_PROPERTY:comment";

  /**
   * Property used to represent the creation date of a logical store function
   * collection catalog entity, for search.
   */
  public static final String CREATION_DATE     = "LD_PROPERTY:creation_date";

  // XDS properties

  /**
   * Property used to represent the data service type of a logical store function
   * collection catalog entity, for search.
   */
  public static final String DS_TYPE  = "LD_PROPERTY:data_service_type";

  private static final long serialVersionUID = 1L;

  // utility inner class
  /**
   * Utility class used to hide the Values inner class constructor from the
   * API viewer
   */
  public static class Values {
    /**
     * Utility class used to hide the DataServiceType inner class constructor
     * from the API viewer
     */
    public static class DataServiceType {
      /**
       * Represents the data service type of a logical store function collection
       * catalog entity of type "logical", for search.
       */
      public static final Character LOGICAL = new Character('\0');

      /**
       * Represents the data service type of a logical store function collection
       * catalog entity of type "physical", for search.
       */
      public static final Character PHYSICAL = new Character('\u0001');
    }
  }

  // the factory
  /**
   * Utility class used to hide the Factory inner class constructor from the
   * API viewer
   */
  public static class Factory {

    /**
     * Creates a new instance of a SearchCriteria.
     *
     * @return a new SearchCriteria.
     */
    public static SearchCriteria create() {
      return new SearchCriteria();
    }
  }

  //primary functionality
  private Map constraints = new HashMap();

  protected SearchCriteria() {
    setConstraint(FUNCTION_COLLECTION_EXTENSION,
      Pattern.compile(XDS_EXTENSION + "|" + XQF_EXTENSION));
  }

  /**
   * Adds a pattern-based constraint into the search criteria.
   * If the property values against which the constraint pattern is to be
   * matched are of a date nature, use
   * <tt>setConstraint(String, ComparisonReference)</tt>.
   * If the property values are of a data service type nature,
   * use <tt>setConstraint(String, Character)</tt>.
   *
   * @param idOfProperty constant denoting the property against which the
   * pattern is to be matched; any property except
   * <tt>CREATION_DATE</tt>, <tt>MODIFICATION_DATE</tt> and <tt>DS_TYPE</tt>.
   * @param pattern the target pattern; use <tt>.</tt> to denote any character
   * and <tt>.*</tt> to denote any sequence of text.
   *
   * @see ComparisonReference
   * @see Factory#create
   * @see SearchCriteria#CREATION_DATE
   * @see SearchCriteria#MODIFICATION_DATE
   */
  public void setConstraint(String idOfProperty, Pattern pattern) {
    if (CREATION_DATE.equals(idOfProperty)
        || MODIFICATION_DATE.equals(idOfProperty)
        || DS_TYPE.equals(idOfProperty))
      throw new IllegalArgumentException(idOfProperty);
    if (pattern == null)
      throw new IllegalArgumentException(captions.getString("CBLM0001"));
    constraints.put(idOfProperty, pattern);
  }

  /**
   * Add a date/time-based constraint into the search criteria. The property
   * must be one of the <tt>CREATION_DATE</tt> or
   * <tt>MODIFICATION_DATE</tt> constants. If the property values are of a
   * pattern nature, use {@link #setConstraint(String, Pattern)}.
   * If the property values are of a data service type nature,
   * use {@link #setConstraint(String, Character)}.
   *
   * @param idOfProperty the date/time property to which the
   * date/time constraint is to be applied; one of <tt>CREATION_DATE</tt> or
   * <tt>MODIFICATION_DATE</tt>.
   * @param datetime ComparisonReference that represents the
   * target date/time and the kind of date/time comparison needed.
   *
   * @see Calendar
   * @see Pattern
   * @see ComparisonReference
   * @see SearchCriteria#CREATION_DATE
   * @see SearchCriteria#MODIFICATION_DATE
   */
  public void setConstraint(String idOfProperty, ComparisonReference
      datetime) {
    if (!CREATION_DATE.equals(idOfProperty)
        && !MODIFICATION_DATE.equals(idOfProperty))
      throw new IllegalArgumentException(idOfProperty);
    if (datetime == null)
      throw new IllegalArgumentException(captions.getString("CBLM0002"));
    constraints.put(idOfProperty, datetime);
  }

  /**
   * Add a type-based constraint into the search criteria.
   *
   * @param idOfProperty the property to which the
   * data service type constraint is to be applied; must be <tt>DS_TYPE</tt>.
   * @param dsType Character that represents the target data service type.
   *
   * @see Character
   * @see SearchCriteria#DS_TYPE
   */
  public void setConstraint(String idOfProperty, Character dsType) {
    if (!DS_TYPE.equals(idOfProperty))
      throw new IllegalArgumentException(idOfProperty);
    if (dsType == null)
      throw new IllegalArgumentException(captions.getString("CBLM0003"));
    constraints.put(idOfProperty, dsType);
  }

  /**
   * Return a read-only map of the constraints set on this search criteria.
   *
   * @return read-only map of constraints.
   *
   * @see SearchCriteria.ComparisonReference
   */
  public Map getConstraints() {
    return Collections.unmodifiableMap(constraints);
  }

  /**
   * ComparisonReference is used to make a constraint based on comparing
   * date/time values.
   */
  public static class ComparisonReference implements Serializable {

    public static final int COMPARATOR_EQUALS = 0;
    public static final int COMPARATOR_GREATER_THAN = 1;
    public static final int COMPARATOR_GREATER_OR_EQUAL_THAN = 2;
    public static final int COMPARATOR_NOT_EQUALS = 3;
    public static final int COMPARATOR_LESS_THAN = -1;
    public static final int COMPARATOR_LESS_OR_EQUAL_THAN = -2;

    public static class Factory {

      /**
       * Creates a ComparisonReference.
       *
       * @param datetime Calendar date-time.
       * @param comparator comparator to be used; one of
       * <tt>ComparisonReference.COMPARATOR_EQUALS</tt>,
       * <tt>ComparisonReference.COMPARATOR_GREATER_THAN</tt>,
       * <tt>COMPARATOR_GREATER_OR_EQUAL_THAN</tt>,
       * <tt>COMPARATOR_NOT_EQUALS</tt>,
       * <tt>COMPARATOR_LESS_THAN</tt>,
       * <tt>COMPARATOR_LESS_OR_EQUAL_THAN</tt>
       *
       * @param nullsAreHits when set to true, null values are treated
       * as hits.
       *
       * @return a new ComparisonReference.
       */
      public static ComparisonReference create(Calendar datetime, int
          comparator, boolean nullsAreHits) {
        return new ComparisonReference(datetime.getTime(), comparator,
                                       nullsAreHits);
      }
    }

    private final Comparable comparable;
    private final int        comparator;
    private final boolean    nullsAreHits;

    private ComparisonReference(Comparable comparable, int comparator, boolean
        nullsAreHits) {
      if (!(comparator >= COMPARATOR_LESS_OR_EQUAL_THAN &&
            comparator <= COMPARATOR_NOT_EQUALS))
        throw new IllegalArgumentException(comparator+"");
      this.comparable   = comparable;
      this.comparator   = comparator;
      this.nullsAreHits = nullsAreHits;
    }

    /**
     * Method used to get the Comparable object specified.
     *
     * @return the comparable object.
     */
    public Comparable getComparable() {
      return comparable;
    }

    /**
     * Method used to get the comparator value specified.
     *
     * @return the comparator value.
     */
    public int getComparator() {
      return comparator;
    }

    /**
     * Method used to get the null value comparison.
     *
     * @return true if nullsAreHits is set to true, false otherwise.
     */
    public boolean areNullsHits() {
      return nullsAreHits;
    }

    /**
     * Method used to represent ComparisonReference object as String.
     *
     * @return comparable, comparator and nullsAreHits values.
     */
    public String toString() {
      return new StringBuffer().append("COMPARABLE: ").append(comparable).
        append(" - COMPARATOR: ").append(comparator).
        append(" - NULLS_ARE_HITS: ").append(nullsAreHits).toString();
    }
  }

}
