/*
 * Named query options kept in one map: string, string-array and integer attributes, plus on and
 * off features stored as the strings "true" and "false". All kinds share the same map, so a name
 * stored through one setter and read through a getter of another type throws ClassCastException;
 * for instance getAttribute on a name set by setIntegerAttribute.
 */
package com.bea.ld;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class QueryAttributes
    implements Serializable
{

    public void setAttribute(String attributeName, String attributeValue)
    {
        attributes.put(attributeName, attributeValue);
    }

    public void setStringArrayAttribute(String attributeName, String attributeValue[])
    {
        attributes.put(attributeName, attributeValue);
    }

    public void setIntegerAttribute(String attributeName, int value)
    {
        attributes.put(attributeName, new Integer(value));
    }

    public void enableFeature(String featureName)
    {
        attributes.put(featureName, "true");
    }

    public void disableFeature(String featureName)
    {
        attributes.put(featureName, "false");
    }

    /**
     * Only the exact string "true" counts, so an unset feature, or one set through setAttribute to
     * "TRUE", reads as off.
     */
    public boolean featureEnabled(String featureName)
    {
        return "true".equals(attributes.get(featureName));
    }

    public String getAttribute(String attributeName)
    {
        return (String)attributes.get(attributeName);
    }

    public String[] getStringArrayAttribute(String attributeName)
    {
        return (String[])attributes.get(attributeName);
    }

    /**
     * A name that was never set reads as 0, the same as a stored 0.
     */
    public int getIntegerAttribute(String attributeName)
    {
        Integer val = (Integer)attributes.get(attributeName);
        return val != null ? val.intValue() : 0;
    }

    /**
     * Returns a shallow copy, so callers cannot change this object's map, though any String arrays
     * inside are still shared.
     */
    Map getAttributes()
    {
        return new HashMap(attributes);
    }

    /**
     * Known attribute and feature names; the map accepts any other string as a name as well.
     */
    public static final String BASE_URI = "base_uri";
    public static final String FUNCTION_ARITY = "function_arity";
    public static final String OUTPUT_FILENAME = "output_filename";
    public static final String COMPILE_ONLY = "compile_only";
    public static final String FORCE_COMPILE = "force_compile";
    public static final String RETURN_STRUCTURAL_TYPE = "return_structural_type";
    public static final String RETURN_TOPLEVEL_TYPE = "return_toplevel_type";
    public static final String RETURN_QUERY_PLAN = "return_query_plan";
    public static final String DO_NOT_CACHE_QUERY_PLAN = "do_not_cache_query_plan";
    public static final String RETURN_AUDIT_PROPERTIES = "return_audit_properties";
    public static final String RETURN_DATA_SERVICE_AUDIT = "return_data_service_audit";
    public static final String GET_CURRENT_DATA = "get_current_data";
    public static final String REFRESH_CACHE_EARLY = "refresh_cache_early";
    public static final String TIMEOUT = "timeout";
    public static final String WRAP_SEQUENCE_RESULTS = "wrap_sequence_results";
    static final long serialVersionUID = 2L;
    private final Map attributes = new HashMap();
}
