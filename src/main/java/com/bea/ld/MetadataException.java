package com.bea.ld;

/**
 * Thrown by the metadata server when a requested repository entity cannot be found or read.
 */
public class MetadataException extends Exception
{
    public MetadataException(String message)
    {
        super(message);
    }
}
