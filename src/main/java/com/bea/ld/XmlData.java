package com.bea.ld;

/**
 * XML content made of items: each item is the XML text of one result item.
 */
public interface XmlData
{
    public abstract String getString();

    public abstract String[] getItems();
}
