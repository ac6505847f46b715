/*
 * Compiles and caches XMLBeans schema types from schemas held by a metadata server, along with the
 * raw schema bytes behind each compiled type. The two getSchemaType methods and
 * getPrimarySchemaType first look in the cache, then fetch function or function collection
 * metadata. The private getSchemaType then collects the primary schema and, recursively, its
 * dependencies, and compiles them together. Each key is also recorded under its data service name,
 * so clear can drop one service's types while flush empties every table.
 */
package com.bea.dsp.dsmediator.client;

import com.bea.ld.Metadata;
import com.bea.ld.MetadataException;
import com.bea.ld.metadata.Function;
import com.bea.ld.metadata.FunctionCollection;
import com.bea.ld.metadata.FunctionCollectionRef;
import com.bea.ld.metadata.FunctionRef;
import com.bea.ld.metadata.NodeRef;
import com.bea.ld.metadata.Schema;
import com.bea.ld.metadata.SchemaRef;
import com.bea.ld.metadata.XDS;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * This is the collection class that cache the schema type(of dataservice), schema streams
 * and the logical dataservice names(the function collection name or the data service name).
 */
public class SchemaTypeCache {
	/**
	 * Namespace name recorded for dependent schemas that have no target namespace, since the
	 * multiple-definition option needs a name for each.
	 */
	private static final String LOCAL = "##local";
	
	/**
	 * schemaTypeMap maps a QName key to its compiled SchemaType, ds2SchemaList maps a data service
	 * name to the list of keys it uses, and schemaStreamMap maps a compiled SchemaType to its
	 * schema streams.
	 */
	Hashtable schemaTypeMap = null;
	Hashtable ds2SchemaList = null;
	Hashtable schemaStreamMap = null;

	/**
	 * Appended to a data service name to name its function collection, so "ld:logical/flights" is
	 * looked up as "ld:logical/flights.ds".
	 */
	static final String DSEXT=".ds";

	public SchemaTypeCache() {
		schemaTypeMap = new Hashtable();
		ds2SchemaList = new Hashtable();
		schemaStreamMap = new Hashtable();
	}

	/**
	 * Creates the key list for dsName even on a cache hit; on a miss it compiles the return type
	 * of function dsName:fName with the given arity and caches the result only when it is
	 * non-null.
	 */
	protected SchemaType getSchemaType(
        Metadata metadataServer,
        QName schemaID, String dsName, String fName, int arity)
		throws RemoteException, MetadataException, XmlException {
		ArrayList dsSchemas = (ArrayList)ds2SchemaList.get(dsName);
		if (dsSchemas == null) {
			dsSchemas = new ArrayList();
			ds2SchemaList.put(dsName, dsSchemas);
		}

		if (schemaTypeMap.get(schemaID) != null) {
			if (!dsSchemas.contains(schemaID))
				dsSchemas.add(schemaID);
			return (SchemaType)schemaTypeMap.get(schemaID);
		}
		FunctionRef fr = NodeRef.Factory.newInstance().createFunctionRef(new QName(dsName, fName), arity);
		Function ffc = metadataServer.getFunction(fr);

		SchemaType st = getSchemaType(metadataServer, ffc.getReturnType().getPrimarySchemaRef(), ffc.getReturnType().getQName());
		if (st!=null) {
			schemaTypeMap.put(schemaID, st);	
			dsSchemas.add(schemaID);
		}
		return st;
	}

	/**
	 * Returns null when the metadata server has no schema for sr; otherwise the primary schema is
	 * always first in both the parse list and the stream list.
	 */
	private SchemaType getSchemaType(Metadata metadataServer, SchemaRef sr, QName element) throws RemoteException, MetadataException, XmlException {
		XmlObject xmlObj = null;
		SchemaTypeSystem sts = null;
		ArrayList schemaArray = new ArrayList();
		ArrayList schemaStreams = new ArrayList();
		Schema sm = metadataServer.getSchema(sr);
		if (sm==null) return null;
		xmlObj = XmlObject.Factory.parse(sm.getBody());
		schemaArray.add(xmlObj);
		schemaStreams.add(new ByteArrayInputStream(sm.getBody().getBytes()));
		Set aSet = new HashSet();
		// Only the dependencies' target namespaces go into aSet; the primary schema's namespace is
		// not added.
		addDependentSchemas(metadataServer, sm, schemaArray, schemaStreams, aSet);
		XmlOptions options = new XmlOptions();
		// Lets the compile accept several definitions of the same name within the collected
		// namespaces, since dependencies can be shared by more than one schema.
		options.setCompileMdefNamespaces(aSet);
		sts =
			XmlBeans.compileXsd(
				(XmlObject[])schemaArray.toArray(new XmlObject[0]),
				XmlBeans.getBuiltinTypeSystem(),options);
		// Keyed by the document type of the element asked for, which is also the returned key that
		// getSchemaStreams is called with.
		SchemaType st = sts.findDocumentType(element);
		// Hashtable rejects a null key, so an element with no document type in the compiled system
		// throws NullPointerException here instead of returning null.
		schemaStreamMap.put(
			st,
			(InputStream[])schemaStreams.toArray(new InputStream[0]));
		return st;
	}

	/**
	 * Depth-first walk: each dependency is parsed and added before its own dependencies, which
	 * extend the same lists and namespace set.
	 */
	private void addDependentSchemas(Metadata metadataServer, Schema parent, ArrayList schemaArray, ArrayList schemaStreams, Set targetNamespaceSet) throws RemoteException, MetadataException, XmlException {
		Schema sm = null;
		XmlObject xmlObj = null;
		String targetNS = null;
		Collection schemaList = metadataServer.getSchemas(parent.getDependencyRefs());		
		Iterator it = schemaList.iterator();
		while(it.hasNext()) {
			sm = (Schema)it.next();
			xmlObj = XmlObject.Factory.parse(sm.getBody());
			schemaArray.add(xmlObj);
			targetNS=((SchemaDocument)xmlObj).getSchema().getTargetNamespace();
			// schemas without a target namespace are registered as "##local"
			targetNamespaceSet.add(targetNS==null || targetNS.trim().length()==0?LOCAL:targetNS);
			schemaStreams.add(new ByteArrayInputStream(sm.getBody().getBytes()));
			addDependentSchemas(metadataServer, sm, schemaArray, schemaStreams, targetNamespaceSet);
		}
	}

	/**
	 * A type the context loader already knows is returned uncached and is not recorded under
	 * dsName, so clear and getSchemaStreams never see it.
	 */
	public SchemaType getPrimarySchemaType(Metadata metadataServer, String dsName) throws RemoteException, MetadataException, XmlException {
		FunctionCollectionRef fcr= NodeRef.Factory.newInstance().createFunctionCollectionRef(dsName+DSEXT);  
		FunctionCollection fc = metadataServer.getFunctionCollection(fcr);
		QName aName = ((XDS)fc).getTargetType().getQName();
		
		SchemaType st = XmlBeans.getContextTypeLoader().findDocumentType(aName);
		if (st != null) return st;
		
		// A cache hit here returns without adding aName to dsName's list.
		if (schemaTypeMap.get(aName) != null) {
			return (SchemaType)schemaTypeMap.get(aName);
		}
		st = getSchemaType(metadataServer, ((XDS)fc).getTargetType().getPrimarySchemaRef(), aName);
		if (st == null) return null;
		schemaTypeMap.put(aName, st);	
		ArrayList dsSchemas = (ArrayList)ds2SchemaList.get(dsName);
		if (dsSchemas == null) {
			dsSchemas = new ArrayList();
			ds2SchemaList.put(dsName, dsSchemas);
		}
		dsSchemas.add(aName);
		return st;
	}

	/**
	 * Clears all memory stored.
	 */
	public void flush() {
		schemaTypeMap.clear();
		schemaStreamMap.clear();
		ds2SchemaList.clear();
	}

	/**
     * Clears all schema types belonging to this data service.
     *
     * @param dsName  the qualified data service name.(ex. ld:logical/flighs)
	 */
	public void clear(String dsName) {
		// Removing the list first means a second clear of the same name does nothing.
		if (ds2SchemaList.containsKey(dsName)) {
			ArrayList nameList = (ArrayList)ds2SchemaList.remove(dsName);
			Iterator it = nameList.iterator();
			while (it.hasNext())
				clearSchemaType(it.next());
		}
	}

	/**
	 * Returns null for types not compiled by this cache, such as those found by the context type
	 * loader.
	 */
	protected InputStream[] getSchemaStreams(SchemaType st) {
		return (InputStream[])schemaStreamMap.get(st);
	}

	private void clearSchemaType(Object key) {
		// A type listed under several data services is gone once the first of them is cleared.
		Object st = schemaTypeMap.remove(key);
		if (st != null)
			schemaStreamMap.remove(st);
	}

	/**
	 * Prints to standard error; a key recorded under several data services is printed once for
	 * each.
	 */
	public void dump() {
		Iterator it = ds2SchemaList.keySet().iterator();
		Iterator iit = null;
		ArrayList nameList;
		while (it.hasNext()) {
			nameList = (ArrayList)ds2SchemaList.get(it.next());
			iit = nameList.iterator();
			while (iit.hasNext()) {
				System.err.println("schema identifier: "+iit.next());
			}
		}
	}

	public void dump(String dsName) {
		if (ds2SchemaList.containsKey(dsName)) {
			ArrayList nameList = (ArrayList)ds2SchemaList.get(dsName);
			Iterator it = nameList.iterator();
			while (it.hasNext())
				System.err.println("schema identifier: "+it.next());
		}
	}
}
