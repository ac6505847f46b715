/*
 * Checked exception built from either a message or an underlying cause.
 */
package com.bea.ld.dsmediator.client.exception;

/**
 * ServerPrepare exception.
 */
public class ServerPrepareException extends Exception {
	public ServerPrepareException(String message)
	{
		super(message);
	}
	
	public ServerPrepareException(Throwable cause)
	{
		super(cause);
	}
}
