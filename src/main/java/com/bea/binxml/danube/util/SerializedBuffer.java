/*
 * Reads serialized values out of a ByteBuffer. Indexed reads are absolute, and the other reads are
 * relative and move the buffer position. createData picks the format: version 1 stores ints in
 * four bytes and char-array lengths in two, while the version 2 subclass stores both as
 * variable-length ints of seven bits per byte. Every shortfall becomes a NotEnoughDataException
 * whose count is the bytes needed from the marked position, so mark() is called at the start of a
 * record before reading it.
 */
package com.bea.binxml.danube.util;

import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

/**
 * Package-private; instances come only from createData.
 */
class SerializedBuffer implements SerializedData
{
    public long getLong(int index) throws NotEnoughDataException
    {
        try
        {
            return m_buf.getLong(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            // Absolute reads leave the position alone. The count runs from the mark to the end of
            // the value: with mark 100 and index 110, a long gives 110+8-100 = 18.
            throw new NotEnoughDataException(index + 8 - m_marked_pos);
        }
    }

    public int getInt(int index) throws NotEnoughDataException
    {
        try
        {
            return m_buf.getInt(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new NotEnoughDataException(index + 4 - m_marked_pos);
        }
    }

    public int getInt() throws NotEnoughDataException
    {
        try
        {
            return m_buf.getInt();
        }
        catch (BufferUnderflowException e)
        {
            // A relative read that underflows has not moved the position, so the count is position
            // minus mark plus 4.
            throw createNotEnoughDataException(4);
        }
    }

    public double getDouble(int index) throws NotEnoughDataException
    {
        try
        {
            return m_buf.getDouble(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new NotEnoughDataException(index + 8 - m_marked_pos);
        }
    }

    public short getShort(int index) throws NotEnoughDataException
    {
        try
        {
            return m_buf.getShort(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new NotEnoughDataException(index + 2 - m_marked_pos);
        }
    }

    public float getFloat(int index) throws NotEnoughDataException
    {
        try
        {
            return m_buf.getFloat(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new NotEnoughDataException(index + 4 - m_marked_pos);
        }
    }

    public byte getByte(int index) throws NotEnoughDataException
    {
        try
        {
            // Java returns a signed byte instead of unsigned
            return m_buf.get(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new NotEnoughDataException(index + 1 - m_marked_pos);
        }
    }

    /**
     * Decodes from index without moving the cursor: the finally block puts the position back even
     * when decoding throws.
     */
    public char[] copyCharArray(int index) throws NotEnoughDataException,
            UTFDataFormatException
    {
        char[] retval = null;
        int orig_position = m_buf.position();
        try
        {
            m_buf.position(index);
            retval = decodeCharArray();
            m_buf.position(orig_position);
        }
        finally
        {
            m_buf.position(orig_position);
        }
        return retval;
    }

    public byte[] copyByteArray(int index) throws NotEnoughDataException
    {
        byte[] retval = null;
        int orig_position = m_buf.position();
        try
        {
            m_buf.position(index);
            retval = copyByteArray();
            m_buf.position(orig_position);
        }
        finally
        {
            m_buf.position(orig_position);
        }

        return retval;
    }

    /**
     * The fixed-width lengths ignore index and read nothing.
     */
    public short lengthLong(int index) throws NotEnoughDataException
    {
        return 8;
    }

    public short lengthInt(int index) throws NotEnoughDataException
    {
        return 4;
    }

    /**
     * Returns 4 without consuming anything; the version 2 override reads and consumes the value.
     */
    public short lengthInt() throws NotEnoughDataException
    {
        return 4;
    }

    public short lengthDouble(int index) throws NotEnoughDataException
    {
        return 8;
    }

    public short lengthShort(int index) throws NotEnoughDataException
    {
        return 2;
    }

    public short lengthFloat(int index) throws NotEnoughDataException
    {
        return 4;
    }

    /**
     * Consumes the two-byte prefix; the result counts encoded bytes, not chars.
     */
    public int lengthCharArray() throws NotEnoughDataException
    {
        try
        {
            // The length is stored as an unsigned 16-bit value
            return m_buf.getChar();
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(2);
        }
    }

    /**
     * Consumes the length field, leaving the position at the first data byte.
     */
    public int lengthByteArray() throws NotEnoughDataException
    {
        return getInt();
    }

    public int position()
    {
        return m_buf.position();
    }

    /**
     * Each advance reads and discards one value to move the position by its width, then returns
     * the new position.
     */
    public int advanceLong() throws NotEnoughDataException
    {
        try
        {
            m_buf.getLong();
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(8);
        }

        return m_buf.position();
    }

    public int advanceDouble() throws NotEnoughDataException
    {
        try
        {
            m_buf.getDouble();
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(8);
        }

        return m_buf.position();
    }

    public int advanceShort() throws NotEnoughDataException
    {
        try
        {
            m_buf.getShort();
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(2);
        }

        return m_buf.position();
    }

    public int advanceByte() throws NotEnoughDataException
    {
        try
        {
            m_buf.get();
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(1);
        }

        return m_buf.position();
    }

    public int advanceFloat() throws NotEnoughDataException
    {
        try
        {
            m_buf.getFloat();
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(4);
        }

        return m_buf.position();
    }

    public int advanceCharArray() throws NotEnoughDataException
    {
        // The position is already past the length prefix, so the size wanted counts the data
        // alone.
        int strlen = lengthCharArray();

        try
        {
            // now advance past the end of the array data
            m_buf.position(m_buf.position() + strlen);
        }
        catch (IllegalArgumentException e)
        {
            throw createNotEnoughDataException(strlen);
        }

        return m_buf.position();
    }

    public int advanceByteArray() throws NotEnoughDataException
    {
        int strlen = lengthByteArray();

        try
        {
            // now advance past the end of the array data
            m_buf.position(m_buf.position() + strlen);
        }
        catch (IllegalArgumentException e)
        {
            throw createNotEnoughDataException(strlen);
        }

        return m_buf.position();
    }

    /**
     * ByteBuffer.position rejects a target past the limit with IllegalArgumentException, which is
     * reported as a shortfall of that many bytes past the current position.
     */
    public int advance(int bytes) throws NotEnoughDataException
    {
        try
        {
            m_buf.position(m_buf.position() + bytes);
        }
        catch (IllegalArgumentException e)
        {
            throw createNotEnoughDataException(bytes);
        }

        return m_buf.position();
    }

    /**
     * Returns the limit, not the capacity: bytes past the limit are never read.
     */
    public int size()
    {
        return m_buf.limit();
    }

    public void mark()
    {
        // Stores the base for shortfall counts; the ByteBuffer's own mark is left untouched.
        m_marked_pos = m_buf.position();
    }

    public int markedPosition()
    {
        return m_marked_pos;
    }

    // End Interface


    // Begin SerializedStream hidden class implementation

    static SerializedData createData(ByteBuffer buf, int version)
    {
        // Version 1 gives the base class and version 2 gives the variable-length subclass. The
        // buffer is stored as given, so its position is the read cursor.
        SerializedBuffer sbuf = null;
        if (version == 1)
            sbuf = new SerializedBuffer();
        else if (version == 2)
            sbuf = new V2SerializedBuffer();

        sbuf.setByteBuffer(buf);
        return sbuf;
    }

    static class V2SerializedBuffer extends SerializedBuffer
    {
        // Length will be set by getInt and lengthInt methods
        private short m_length;

        V2SerializedBuffer()
        {
            super();
        }

        public int getInt() throws NotEnoughDataException
        {
            int b = 0;
            int sum = 0;
            int shift = 0;

            m_length = 0;

            do
            {
                ++m_length;
                try
                {
                    b = m_buf.get();
                }
                catch (BufferUnderflowException e)
                {
                    // The bytes already read are counted in the position, so one more byte is
                    // wanted past it.
                    throw createNotEnoughDataException(1);
                }
                // Little-endian base-128: each byte adds its low seven bits, and a set high bit
                // means another byte follows. The masks also strip the sign extension of the byte.
                // Bytes 0x96 0x01 give 22 + (1 << 7) = 150, with m_length 2.
                sum += (b & 0x7F) << shift;
                shift += 7;
            }
            while ((b & 0x80) == 0x80);

            return sum;
        }

        public short lengthInt() throws NotEnoughDataException
        {
            // Reads and consumes the value to learn its width, so the position moves past it.
            getInt();

            return m_length;
        }

        public int getInt(int index) throws NotEnoughDataException
        {
            int b = 0;
            int sum = 0;
            int shift = 0;

            m_length = 0;

            do
            {
                ++m_length;
                try
                {
                    b = m_buf.get(index++);
                }
                catch (IndexOutOfBoundsException e)
                {
                    // index is already past the missing byte.
                    throw new NotEnoughDataException(index - m_marked_pos);
                }
                sum += (b & 0x7F) << shift;
                shift += 7;
            }
            while ((b & 0x80) == 0x80);

            return sum;
        }

        public short lengthInt(int index) throws NotEnoughDataException
        {
            // Decodes the int at index only to measure its width; the position is unchanged.
            getInt(index);

            return m_length;
        }

        /**
         * Here the char-array length is a variable-length int instead of a fixed two bytes.
         */
        public int lengthCharArray() throws NotEnoughDataException
        {
            return getInt();
        }
    }

    // End SerializedStream hidden class implementation


    // Begin internal methods

    // The UTF-8 charset
    private static final Charset utf8 = Charset.forName("UTF-8");

    protected char[] decodeCharArray() throws NotEnoughDataException, UTFDataFormatException
    {
        int start_pos = m_buf.position();
        int str_len = lengthCharArray();
        // The prefix width depends on the version, so it is measured as the change in position: 2
        // in version 1, or 1 in version 2 for lengths under 128.
        int len_len = m_buf.position() - start_pos;

        int old_limit = m_buf.limit();
        // Compares the bytes left after the prefix with the stated length before decoding.
        if (str_len > old_limit - m_buf.position())
        {
            throw createNotEnoughDataException(str_len);
        }
        int new_limit = start_pos + len_len + str_len;

        // Narrowing the limit to the end of the string stops the decoder there. decode moves the
        // position to new_limit, leaving the cursor just after the string.
        m_buf.limit(new_limit);
        CharBuffer chars = utf8.decode(m_buf);
        char[] c;
        if (chars.hasArray() && chars.limit() == chars.capacity())
        {
            // Sharing the array will not work if the capacity is different than the limit.
            c = chars.array();
        }
        else
        {
            // Otherwise copies only the decoded chars, from the start of the CharBuffer.
            c = new char[chars.limit()];
            chars.rewind();
            chars.get(c);
        }

        // Restores the full limit so later reads can see the rest of the block.
        m_buf.limit(old_limit);

        return c;
    }

    protected byte[] copyByteArray() throws NotEnoughDataException
    {
        int bytelen = lengthByteArray();

        // The length prefix is four bytes in version 1 or a variable-length int in version 2. This
        // check throws before an array of the stated size is allocated.
        if (bytelen > m_buf.remaining())
        {
            throw createNotEnoughDataException(bytelen);
        }

        byte[] retval = new byte[bytelen];
        try
        {
            m_buf.get(retval);
        }
        catch (BufferUnderflowException e)
        {
            throw createNotEnoughDataException(bytelen);
        }

        return retval;
    }



    /**
     * Private, so only createData and the nested subclass construct instances.
     */
    private SerializedBuffer()
    {
    }

    private void setByteBuffer(ByteBuffer buf)
    {
        m_buf = buf;
    }

    protected NotEnoughDataException createNotEnoughDataException(int extra)
    {
        // The count runs from the mark through the wanted bytes: mark 100, position 104 and extra
        // 4 give 8.
        return new NotEnoughDataException(m_buf.position() - m_marked_pos + extra);
    }

    // End internal methods

    // Begin member variable declarations

    // ByteBuffer to hold onto data
    protected ByteBuffer m_buf;

    /**
     * Zero until mark() is called.
     */
    protected int m_marked_pos;

}
