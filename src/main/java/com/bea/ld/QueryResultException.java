/*
 * Checked exception that only wraps an underlying cause.
 */
package com.bea.ld;

public class QueryResultException extends Exception
{
    public QueryResultException(Throwable cause)
    {
        super(cause);
    }
}
