/*
 * Assigns ids to character sequences, starting at 1, and keeps both directions of the mapping. A
 * HashMap goes from a content-compared wrapper to its id, and a list is indexed by id minus one. A
 * wrapper can cover a slice of an array, so a lookup can test part of a buffer without copying it.
 * flush empties both collections and restarts the numbering.
 */
package com.bea.binxml.danube.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Dictionary
{
    /**
     * Keys are wrappers compared by content; values are Integer ids.
     */
    private Map  map;
    private List list;
    /**
     * Last id handed out; ids start at 1, so this also counts the entries in the list.
     */
    private int  size;

    public Dictionary()
    {
        map = new HashMap();
        list = new ArrayList();
        size = 0;
    }

    public int getSize()
    {
        return size;
    }

    public void flush()
    {
        map.clear();
        list.clear();
        size = 0;
    }

    public void addEntry(char[] c)
    {
        CharWrapper cw = new CharWrapper(c);
        // There is no duplicate check: adding equal text again points the map at the new id, while
        // the old id still resolves through the list.
        map.put(cw, new Integer(++size));
        list.add(cw);
    }

    public void addEntry(String string)
    {
        addEntry(string.toCharArray());
    }

    /**
     * With copy set, the entry keeps its own copy, so later writes to c leave it unchanged;
     * otherwise the caller's array is stored.
     */
    public void addEntry(char[] c, boolean copy)
    {
        char[] real = c;
        if (copy)
        {
            real = new char[c.length];
            for (int i = 0; i < c.length; i++)
            {
                real[i] = c[i];
            }
        }
        addEntry(real);
    }

    public char[] getEntry(int id)
    {
        CharWrapper cw = (CharWrapper) list.get(id-1);
        char[] real = cw.c;
        // A wrapper covering its whole array hands that array back. A slice, say offset 2 length 3
        // of a 10-char array, is copied into a new 3-char array. id runs from 1 to size.
        if (cw.offset != 0 || cw.length != cw.c.length)
        {
            real = new char[cw.length];
            for (int i = 0, j = cw.offset; j < cw.offset + cw.length; j++)
            {
                real[i++] = cw.c[j];
            }
        }
        return real;
    }
    /**
     * Returns the existing id on a hit. On a miss the slice is added and its id is returned
     * negated, for example -4 for the fourth entry, so the sign tells a hit from an addition.
     */
    public int lookupEntry(char[] c, int offset, int length)
    {
        CharWrapper cw = new CharWrapper(c, offset, length);
        Integer i = (Integer) map.get(cw);
        if (i != null)
        {
            return i.intValue();
        }
        else
        {
            int iv = ++size;
            list.add(cw);
            map.put(cw, new Integer(iv));
            return -iv;
        }
    }

    public int lookupEntry(String string)
    {
        return lookupEntry(string.toCharArray(), 0, string.length());
    }

    public int lookupEntry(char[] c, int offset, int length, boolean copy)
    {
        char[] real = c;
        if (copy)
        {
            real = new char[length];
            for (int i = 0, j = offset; j < offset + length; j++)
            {
                real[i++] = c[j];
            }
            // The copy starts at index 0, so the slice offset is reset to match it.
            offset = 0;
        }
        return lookupEntry(real, offset, length);
    }

    private class CharWrapper
    {
        public char[] c;
        public int offset;
        public int length;

        public CharWrapper(char[] c)
        {
            this(c, 0, c.length);
        }

        public CharWrapper(char[] c, int start, int length)
        {
            this.c = c;
            this.offset = start;
            this.length = length;
            calcHashCode();
        }

        public void calcHashCode()
        {
            hash = 0;
            for (int i = offset; i < offset+length; i++)
            {
                // Operator precedence makes each term (c[i]*31) XOR (offset+length-i).
                hash += c[i] * 31 ^ offset + length - i;
            }
        }


        // hashCode
        public int hash;

        public int hashCode()
        {
            return hash;
        }

        public boolean equals(Object o)
        {
            CharWrapper cw = (CharWrapper) o;
            if (length != cw.length)
            {
                return false;
            }
            for (int i = offset, j = cw.offset; i < offset + length; i++)
            {
                if (c[i] != cw.c[j++])
                {
                    return false;
                }
            }
            return true;
        }
    }

}
