package com.bea.ld;

import java.util.List;

/**
 * The audit of one data service call: its records, the records of one type, and the values a
 * property takes across the records.
 */
public interface DataServiceAudit
{
    public abstract List getAllRecords();

    public abstract List getRecords(String type);

    public abstract Object[] getProperty(String id);

    public abstract String getVersion();
}
