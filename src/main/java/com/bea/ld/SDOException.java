/*
 * Checked exception with a message, constructible only within its package.
 */
package com.bea.ld;

public class SDOException extends Exception
{

    SDOException(String message)
    {
        super(message);
    }
}
