/*
 * Remote exception whose message is always the text under key CBL0001 in the UIMessages resource
 * bundle, read once when the class loads, and whose numeric cause code is clamped to one of four
 * negative constants that callers read back through cause().
 */
package com.bea.ld;

import com.bea.dsp.exceptions.DisguisedException;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

public class CacheException extends RemoteException
{
    private static final ResourceBundle captions;
    static final String strSetCache;
    private static final long serialVersionUID = 4L;
    public static final int NOTENABLED = -1;
    public static final int NOTINITIALIZED = -2;
    public static final int FAILURE = -3;
    public static final int UNKNOWN = -4;
    public final int _cause;

    static 
    {
        // The bundle is looked up for the default locale; a missing bundle or key makes class
        // initialization fail, so no CacheException can be built at all.
        captions = ResourceBundle.getBundle("com.bea.ld.resources.UIMessages", Locale.getDefault());
        strSetCache = captions.getString("CBL0001");
    }

    public CacheException(int cause)
    {
        super(strSetCache);
        // Any code other than -1, -2 or -3 is stored as UNKNOWN; for example 0 or 7 both become
        // -4.
        if(cause == NOTENABLED)
            _cause = NOTENABLED;
        else
        if(cause == NOTINITIALIZED)
            _cause = NOTINITIALIZED;
        else
        if(cause == FAILURE)
            _cause = FAILURE;
        else
            _cause = UNKNOWN;
    }

    public int cause()
    {
        return _cause;
    }

    public Throwable initCause(Throwable cause)
    {
        // What gets attached is whatever DisguisedException.disguise returns for the argument, not
        // necessarily the argument itself; returning this allows chaining like the inherited
        // method.
        super.initCause(DisguisedException.disguise(cause));
        return this;
    }
}
