/*
 * Hands out successive data blocks, each repeating the previous block's last backup bytes.
 */
package com.bea.binxml.danube.util;

import java.io.IOException;

public interface SerializedSource
{
    SerializedData getNext(int backup, int minSize) throws IOException;
    void close();
}
