package com.bea.dsp.exceptions;

/**
 * Stands in for an exception whose class the receiving side may not have. It carries the class
 * name, message and stack trace of the original, and disguises its causes the same way, so it
 * can be serialized and printed anywhere.
 */
public class DisguisedException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final String className;

  private DisguisedException(Throwable original)
  {
    super(original.getMessage());
    this.className = original.getClass().getName();
    setStackTrace(original.getStackTrace());
    if (original.getCause() != null)
      initCause(disguise(original.getCause()));
  }

  /**
   * Gives the disguised form of the throwable, or null for null.
   */
  public static DisguisedException disguise(Throwable original)
  {
    return original == null ? null : new DisguisedException(original);
  }

  public String toString()
  {
    String message = getMessage();
    return message != null ? this.className + ": " + message : this.className;
  }
}
