/*
 * Checked exception that carries either a message or a wrapped cause, and nothing more.
 */
package com.bea.dsp.dsmediator.client.exception;

public class SDOMediatorException extends Exception{
  public SDOMediatorException(String message) {
    super(message);
  }

  public SDOMediatorException(Throwable e) {
    super(e);
  }
}
