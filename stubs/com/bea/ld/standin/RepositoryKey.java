/*
 * Part of the stand-in for the data service server's metadata repository: a key of a data
 * service, from its xds annotation.
 */
package com.bea.ld.standin;

import com.bea.ld.metadata.Key;
import com.bea.ld.metadata.Type;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class RepositoryKey implements Key {
  private final Type type;
  private final List selector;
  private final Set fields;

  RepositoryKey(Type type, List selector, Set fields) {
    this.type = type;
    this.selector = selector;
    this.fields = fields;
  }

  public Type getType() {
    return type;
  }

  public List getSelector() {
    return Collections.unmodifiableList(selector);
  }

  public Set getFields() {
    return Collections.unmodifiableSet(fields);
  }
}
