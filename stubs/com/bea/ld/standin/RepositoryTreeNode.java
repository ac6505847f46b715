/*
 * Part of the stand-in for the data service server's metadata repository: the repository root,
 * a container, and its leaves, each referencing a data service or a schema.
 */
package com.bea.ld.standin;

import com.bea.ld.metadata.EntityNode;
import com.bea.ld.metadata.RepositoryNode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RepositoryTreeNode implements RepositoryNode {
  private final char kind;
  private final List children;
  private final EntityNode reference;

  RepositoryTreeNode(List children) {
    this.kind = CONTAINER_NODE;
    this.children = children;
    this.reference = null;
  }

  RepositoryTreeNode(char kind, EntityNode reference) {
    this.kind = kind;
    this.children = Collections.EMPTY_LIST;
    this.reference = reference;
  }

  public char getKind() {
    return kind;
  }

  public Collection getChildren() {
    return Collections.unmodifiableList(children);
  }

  public EntityNode getReference() {
    return reference;
  }
}
