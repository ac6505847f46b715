package com.bea.ld.dsmediator.client.exception;

/**
 * Exception raised when streaming encounters an error
 */
public class StreamingException extends Exception {
	public StreamingException(String msg) {
		super(msg);
	}

	/**
	 * Wraps a cause. The detail message is taken from the cause's string form.
	 */
	public StreamingException(Throwable cause) {
		super(cause);
	}

}
