package com.bea.binxml.danube.util;

/**
 * Exception that says that the serialized data block ran out of room before a complete
 *  read could be made.
 */

//m_bytes is the total number of bytes (in this read request) that wasn't satisfied.
// If the read was only partially satisfied, it will be larger than the request i.e.
//  a getInt() where only 1 byte was available would return 4, not 3.   The rule to remember
//  is that the bytes returned are not the number of bytes missing, but the size of the buffer
//  required.


public class NotEnoughDataException extends RuntimeException
{
	private int m_bytes;

	/**
	 * Creates a new not enough data exception 
	 * @param wanted_bytes the size of the buffer required
	 */
	public NotEnoughDataException(int wanted_bytes)
	{
		// SerializedBuffer counts this from its marked position, so a retry needs a block at least
		// this large starting at the mark.
		m_bytes = wanted_bytes;
	}

	/**
	 * Returns the number of bytes that didn't get read
	 * 
	 * @return The number of bytes that didn't get read.
	 */
	public int getWantedBytes()
	{
		return m_bytes;
	}
}
