package com.bea.ld.metadata;

import java.io.Serializable;

/**
 * <p>
 * The common root of the metadata objects a repository hands out. They travel from the
 * metadata server to the client, so every node is serializable.
 * </p>
 */
public interface Node extends Serializable {
}
