package com.bea.binxml.danube.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class maintains the namespace mappings.  It supports:
 *   scoping/backing out of namespace declarations
 *   reverse lookups from namespace -> prefix
 *   multiple prefix bindings for the same namespace uri.
 *
 * openScope() and closeScope() should be called (along with an appropriate <code>try-finally</code>)
 * around xml elements, to provide scope for any namespaces declared.
 */
public class NamespaceTable 
{
	/**
	 * tail is the newest binding; older ones chain through prev, so every lookup scans newest to
	 * oldest.
	 */
	NamespaceBinding tail;
	int depth;
	int count;
	
	//xmlns maps to the XMLNS_NAMESPACE uri - per the spec
	public final static String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";
	
	private static class NamespaceBinding
	{
		String namespaceURI;
		String prefix;
		int depth;
		NamespaceBinding overrides;
		NamespaceBinding overriddenBy;
		NamespaceBinding prev;
		
		public NamespaceBinding(String prefix, String namespaceURI, int depth)
		{
			this.namespaceURI = namespaceURI;
			this.prefix = prefix;
			this.depth = depth;
			
			this.prev = null;
			this.overrides = null;
			this.overriddenBy = null;
		}
		
		public String toString ()
		{
			return "namespaceURI = " + namespaceURI + " prefix = " + prefix;
		}
	}
	
	/**
	 * Construct a new table.  Will prebind xmlns as per the spec
	 */
	public NamespaceTable()
	{
		super();
		this.depth = -1;   //this will make sure that the root scope is 0.
		this.count = 0;
		
		// Added while depth is still -1, below every opened scope, so closeScope never backs this
		// binding out.
		addBinding("xmlns", XMLNS_NAMESPACE);
	}
	
	/**
	 * Open a new scope.  Any namespace adds will be added to this scope
	 */
	public void openScope()
	{
		// Bindings added from here on carry the new depth.
		depth++;
	}
	
	/**
	 * Close the most recent scope.  Removes all the mappings added since the last open scope
	 * call
	 */
	public void closeScope()
	{
		// Throws when no scope is open. Otherwise bindings deeper than the reduced depth are
		// unlinked from the tail. Each of them clears overriddenBy on the binding it overrode,
		// which makes that binding visible again to namespace-to-prefix lookups.
		if (depth >= 0)
		{
			//close the current scope and keep 'tailing' back until we've hit the top
			//or the current depth has been backed up.
			
			depth--;
			
			//if the tail's depth is already small enough, don't even try.
			if (tail.depth <= depth)
				return;
			
			NamespaceBinding curr = tail;
			while( ( curr != null ) &&  ( curr.depth > depth ) )
			{
				if (curr.overrides != null)
					curr.overrides.overriddenBy = null;
				tail = curr;
				curr = curr.prev;
			}
			tail.prev = null;
			tail = curr;
		}
		else
			throw new RuntimeException ("Trying to close unopened scope");
	}
	
	/**
	 * Add a binding from a prefix to a namespace uri.  This will add it in the context of the
	 * current scope and will be removed when it is backed out.
	 */
	public void addBinding(String prefix, String namespaceURI)
	{
		// Rebinding a prefix already bound in the same scope throws. A binding from an outer scope
		// is instead linked as overridden, so it is hidden until this scope closes.
		NamespaceBinding nb = new NamespaceBinding(prefix, namespaceURI, depth);
		NamespaceBinding oldBinding = getBindingForPrefix(prefix);
		
		if (oldBinding != null)
		{
			if (oldBinding.depth == this.depth)
				throw new IllegalStateException ("Attempt to re-bind prefix " + prefix); //$NON-NLS-1$
			
			oldBinding.overriddenBy = nb;
			nb.overrides = oldBinding;
		}
		
		//add it to the tail of the list!
		nb.prev = tail;
		tail = nb;
	}
	
	/**
	 * Find the first binding for the prefix
	 */
	private NamespaceBinding getBindingForPrefix(String prefix)
	{
		NamespaceBinding curr = tail;
		
		// Because String.equals is slow, pre-compare hashCodes.  If the hashCodes
		//  are different, the strings can't be equal.  If the hashCodes are the same,
		//  then the strings might be equal, so call String.equals
		while (curr != null)
		{
			if ((prefix.hashCode() == curr.prefix.hashCode()) &&
					prefix.equals(curr.prefix))
				break;
			
			curr = curr.prev;
		}
		
		return curr;
	}
	
    /**
     * Finds the most recent prefix for a given namespace uri.  Overridden bindings are
     * passed over.
     */ 
    private NamespaceBinding getBindingForNamespaceURI(String namespaceURI)
    {
		NamespaceBinding curr = tail;
		
		// Because String.equals is slow, pre-compare hashCodes.  If the hashCodes
		//  are different, the strings can't be equal.  If the hashCodes are the same,
		//  then the strings might be equal, so call String.equals
		while (curr != null)
		{
			if (curr.overriddenBy == null && (namespaceURI.hashCode() == curr.namespaceURI.hashCode()) &&
				namespaceURI.equals(curr.namespaceURI))
			{
				break;
			}
			
			curr = curr.prev;
		}
		
		return curr;
    }
	
	/**
	 * Finds all the prefixes that map to a given namespace uri, passing over
	 * overridden bindings
	 */
	private void getBindingsForNamespaceURI(String namespaceURI, List prefixes)
	{
		NamespaceBinding curr = tail;
		
		// Collects newest first and passes over overridden bindings.
		while (curr != null)
		{
			if (curr.overriddenBy == null && (namespaceURI.hashCode() == curr.namespaceURI.hashCode()) &&
					namespaceURI.equals(curr.namespaceURI))
			{
				prefixes.add(curr.prefix);		
			}
			curr = curr.prev;
		}
	}
	
	/**
	 * Retrieve the most recently bound prefix for the namespace uri
	 */
	public String getPrefixForNamespace(String namespaceURI)
	{
		NamespaceBinding nbl = getBindingForNamespaceURI(namespaceURI);
		return ( nbl == null ? null : nbl.prefix);
	}
	
	/**
	 * Retrieve the most recently bound namespace for the prefix
	 */
	public String getNamespaceForPrefix(String prefix)
	{
		NamespaceBinding nbl = getBindingForPrefix(prefix);
		return ( nbl == null ? null : nbl.namespaceURI );
	}

	/**
	 * Retrieve the prefixes bound to a namespace uri
	 */
	public Iterator getAllPrefixesForNamespace(String namespaceURI)
	{
		ArrayList prefixes = new ArrayList();
		getBindingsForNamespaceURI(namespaceURI, prefixes);
		return prefixes.iterator();
	}
	
	/**
	 * Retrieves all the currently scoped prefix bindings.  The Key is prefix, the value
	 *   is the namespace.  The values are NOT guaranteed to be unique.
	 */
	public Map getAllCurrentNamespaces()
	{
		//no need to worry about overridings.
		Map retval = new HashMap();
		NamespaceBinding curr = tail;
		// Stops at the first binding from an outer scope, so inherited bindings are left out. A
		// scope that declared nothing gives an empty map.
		while (curr != null)
		{
			//take them newest to oldest, only from the current scope.
			if (curr.depth != depth)
				break;
			retval.put(curr.prefix, curr.namespaceURI);
			curr = curr.prev;
		}
		
		return retval;
	}
	
	/**
	 * Generate a prefix that is not yet bound and bind it to the namespace.
	 */
	public String generatePrefixForNamespace(String namespaceURI)
	{
		String prefix = null;
		do
		{
			// The counter is never reset, so successive calls try ns0, ns1 and so on, skipping any
			// already bound. With ns0 bound by a caller, the first call yields ns1.
			prefix = "ns" + count++;
		}
		while (getBindingForPrefix(prefix) != null);
		
		// Lands in the current scope and is removed with it, but the counter stays advanced.
		addBinding(prefix, namespaceURI);
		return prefix;
	}
}
