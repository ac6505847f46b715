package com.bea.ld.metadata;

import java.util.Collection;

/**
 * <p>
 * Provides methods for navigating the Repository structure.
 * A node in the repository is represented by an instance of RepositoryNode
 * and is related to the other nodes in a hierarchical fashion. A node
 * may be a leaf node or a non-leaf node.
 * </p>
 *
 * <p>
 * A leaf node represents a resource entity, that is either a PhysicallyClassifiable
 * FunctionCollection or an auxiliary FunctionCollection in working copy form.
 * The leaf node's kind denotes what specific type of resource the node represents. A
 * leaf node does not have child nodes associated with it.
 * </p>
 *
 * <p>
 * A non-leaf node represents a container entity and provides a means for grouping
 * other related nodes (leaf and/or non-leaf). The non-leaf node's kind denotes
 * what specific type of container the node represents. A non-leaf node has child
 * nodes associated with it that may be leaf nodes and/or other non-leaf nodes.
 * </p>
 *
 */

public interface RepositoryNode extends Node {
  /**
   * CONTAINER_NODE marks a non-leaf node with children, and the two reference kinds mark leaf
   * nodes. Their values 1 and 2 equal NodeRef.FUNCTION_COLLECTION and NodeRef.PRIMARY_SCHEMA.
   */
  public static final char CONTAINER_NODE         = 0;
  public static final char FUNCTION_COLLECTION_REFERENCE_NODE = 1;
  public static final char PRIMARY_SCHEMA_REFERENCE_NODE      = 2;

  public char getKind();

  public Collection getChildren();

  public abstract EntityNode getReference();

}
