package com.bea.ld;

/**
 * A failed query. It keeps the audit of the call, when there is one.
 */
public class QueryException extends Exception
{
    private final DataServiceAudit audit;

    public QueryException(String message, DataServiceAudit audit)
    {
        super(message);
        this.audit = audit;
    }

    public DataServiceAudit getDataServiceAudit()
    {
        return audit;
    }

    /**
     * The wrapped failure, or this exception when it wraps none.
     */
    public Throwable unwrap()
    {
        return getCause() != null ? getCause() : this;
    }
}
