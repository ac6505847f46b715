package com.bea.ld.metadata;

/**
 * <p>
 * A node that stands for a repository entity (a function collection, a function or a schema),
 * as opposed to a node that only structures the repository.
 * </p>
 *
 * @see RepositoryNode#getReference
 */
public interface EntityNode extends Node {
}
