package com.bea.ld.dsmediator.client.exception;

/**
 * SDO mediator exception.
 */
public class SDOMediatorException extends Exception 
{
    /**
     * Constructs the exception with a message
     */
	public SDOMediatorException(String message) 
	{
		super(message);
	}
	/**
	 * Despite the parameter name, the argument is the cause, and the message is taken from its
	 * string form.
	 */
	public SDOMediatorException(Throwable cause)
	{
		super(cause);
	}
}
