/*
 * Read-only view of an audit record: a type string plus a property map.
 */
package com.bea.ld;

import java.util.Map;

public interface DSPAuditRecord
{
    public abstract String getRecordType();

    public abstract Map getAuditProperties();
}
