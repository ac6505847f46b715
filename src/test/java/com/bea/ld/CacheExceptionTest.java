/*
 * Checks that CacheException keeps each of its three known codes and maps any other code, such as
 * 42, to UNKNOWN with a generic message.
 */
package com.bea.ld;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class CacheExceptionTest
{
    @Test
    public void keepsKnownCodesAndStoresOthersAsUnknown()
    {
        assertEquals(CacheException.NOTENABLED, new CacheException(CacheException.NOTENABLED).cause());
        assertEquals(CacheException.NOTINITIALIZED, new CacheException(CacheException.NOTINITIALIZED).cause());
        assertEquals(CacheException.FAILURE, new CacheException(CacheException.FAILURE).cause());
        CacheException other = new CacheException(42);
        assertEquals(CacheException.UNKNOWN, other.cause());
        assertEquals("The result cache could not carry out the request.", other.getMessage());
    }
}
