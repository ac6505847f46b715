/*
 * Marker for a data service over a user-defined view that adds nothing to XDS.
 */
package com.bea.ld.metadata;

public interface UserDefinedViewXDS extends XDS {
}
