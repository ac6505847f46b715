package com.bea.ld.dsmediator.client.exception;

/**
 * Not Supported Exception
 * <P>
 * This Exception is thrown when something requested isn't supported.
 */
public class NotSupportedException extends Exception {
	
	/**
	 * Constructs the exception with a message
	 */
	public NotSupportedException(String message) {
		// A checked exception, so callers must declare or catch it. Only a message form is
		// offered.
		super(message);
	}
}
