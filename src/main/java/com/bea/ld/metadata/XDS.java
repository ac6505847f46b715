/*
 * Data service metadata: a function collection plus its target type, its read, navigate and
 * side-effect functions, keys, relationships, secured resources and read-only flag.
 */
package com.bea.ld.metadata;

import java.util.Collection;

public interface XDS extends FunctionCollection {

  public Type getTargetType();

  public Collection getReadFunctions();

  public Collection getNavigateFunctions();

  public Collection getSideEffectFunctions();

  public Collection getKeys();

  public Collection getRelationships();

  public Collection getSecureResources();

  public boolean isReadOnly();
}
