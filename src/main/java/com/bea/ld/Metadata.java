/*
 * Remote EJB interface for browsing a metadata repository. Callers start from the repository root
 * or a named search, get references to function collections, schemas and functions, and resolve
 * those references one at a time or in batches into full objects. Other calls follow dependency
 * links from a node and produce a report from a spec. Most methods declare MetadataException
 * besides RemoteException; findFunctionCollectionRefs and generateReport declare only
 * RemoteException.
 */
package com.bea.ld;

import com.bea.ld.metadata.Function;
import com.bea.ld.metadata.FunctionCollection;
import com.bea.ld.metadata.FunctionCollectionRef;
import com.bea.ld.metadata.FunctionRef;
import com.bea.ld.metadata.ImpactAnalysisOptions;
import com.bea.ld.metadata.NodeRef;
import com.bea.ld.metadata.ReportSpec;
import com.bea.ld.metadata.RepositoryNode;
import com.bea.ld.metadata.Schema;
import com.bea.ld.metadata.SchemaRef;
import com.bea.ld.metadata.SearchCriteria;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface Metadata
    extends EJBObject
{

    public abstract RepositoryNode getRepositoryRoot()
        throws MetadataException, RemoteException;

    public abstract Collection findFunctionCollectionRefs(String name, SearchCriteria criteria)
        throws RemoteException;

    public abstract String generateReport(ReportSpec spec)
        throws RemoteException;

    /**
     * Each dependency query has a second form taking ImpactAnalysisOptions; the one-argument form
     * takes none.
     */
    public abstract Collection getDependencyRefs(NodeRef nodeRef)
        throws MetadataException, RemoteException;

    public abstract Collection getDependencyRefs(NodeRef nodeRef, ImpactAnalysisOptions options)
        throws MetadataException, RemoteException;

    public abstract Collection getDependentRefs(NodeRef nodeRef)
        throws MetadataException, RemoteException;

    public abstract Collection getDependentRefs(NodeRef nodeRef, ImpactAnalysisOptions options)
        throws MetadataException, RemoteException;

    /**
     * The batch forms take and return raw Collections, so these signatures do not fix the element
     * types.
     */
    public abstract Collection getFunctionCollections(Collection functionCollectionRefs)
        throws MetadataException, RemoteException;

    public abstract Collection getSchemas(Collection schemaRefs)
        throws MetadataException, RemoteException;

    public abstract Collection getFunctions(Collection functionRefs)
        throws MetadataException, RemoteException;

    public abstract FunctionCollection getFunctionCollection(FunctionCollectionRef functionCollectionRef)
        throws MetadataException, RemoteException;

    public abstract Schema getSchema(SchemaRef schemaRef)
        throws MetadataException, RemoteException;

    public abstract Function getFunction(FunctionRef functionRef)
        throws MetadataException, RemoteException;
}
