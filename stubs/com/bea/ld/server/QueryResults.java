/*
 * Part of the stand-in for the data service server: makes the QueryResultImpl it answers with,
 * whose constructor only this package may call.
 */
package com.bea.ld.server;

public final class QueryResults {

  private QueryResults() {
  }

  public static QueryResultImpl items(String[] items) {
    return new QueryResultImpl(items);
  }

  /**
   * One simple value, with its type's local name so the client can tell it from XML.
   */
  public static QueryResultImpl simple(String value, String typeLocalName) {
    QueryResultImpl result = new QueryResultImpl(new String[] { value });
    result.setExtraData(QueryResultImpl.SIMPLE_LOCALNAMES, new String[] { typeLocalName });
    return result;
  }
}
