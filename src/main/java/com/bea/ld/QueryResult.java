package com.bea.ld;

/**
 * The result of a function call: its items, and what the request asked for beside them.
 */
public interface QueryResult
    extends XmlData
{
    public abstract XmlData getSchema();

    public abstract XmlData getNonStructuralSchema();

    public abstract XmlData getQueryPlan();

    public abstract DataServiceAudit getDataServiceAudit();

    /**
     * The type names of the items that are simple values, or null when all items are XML.
     */
    public abstract String[] getItemTypes();
}
