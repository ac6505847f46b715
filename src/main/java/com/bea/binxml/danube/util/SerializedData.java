package com.bea.binxml.danube.util;

import java.io.UTFDataFormatException;

/**
 * Interface provides access to the un-digested Danube unmarshalling data.
 * Provides type checking when using indexed get/copy/advance/length.
 */
public interface SerializedData
{
    /**
     * Returns the value of the long located at index (into the data).
     * @param index of the long reference
     * @return the value of the long reference
     * @throws NotEnoughDataException if not enough data is present
     */
    long getLong(int index)  throws NotEnoughDataException;

    /**
     * Returns the value of the int located at the current position. After the
     * int is returned, the position is advanced past it.
     * @return the value of the int reference
     * @throws NotEnoughDataException if not enough data is present
     */
    int getInt()  throws NotEnoughDataException;

    /**
     * Returns the value of the int located at index (into the data).
     * @param index of the int reference
     * @return the value of the int reference
     * @throws NotEnoughDataException if not enough data is present
     */
    int getInt(int index)  throws NotEnoughDataException;

    /**
     * Returns the value of the double located at index (into the data).
     * @param index of the double reference
     * @return the value of the double reference
     * @throws NotEnoughDataException if not enough data is present
     */
    double getDouble(int index)  throws NotEnoughDataException;

    /**
     * Returns the value of the short located at index (into the data).
     * @param index of the short reference
     * @return the value of the short reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short getShort(int index)  throws NotEnoughDataException;

    /**
     * Returns the value of the float located at index (into the data).
     * @param index of the float reference
     * @return the value of the float reference
     * @throws NotEnoughDataException if not enough data is present
     */
    float getFloat(int index)  throws NotEnoughDataException;

    /**
     * Returns the value of the byte located at index (into the data).
     * @param index of the byte reference
     * @return the value of the byte reference
     * @throws NotEnoughDataException if not enough data is present
     */
    byte getByte(int index)  throws NotEnoughDataException;

    /**
     * Returns the copy of the char array located at index (into the data).
     * @param index of the char array reference
     * @return the value of the char array reference
     * @throws NotEnoughDataException if not enough data is present
     * @throws UTFDataFormatException if malformed UTF is present
     */
    char[] copyCharArray(int index)  throws NotEnoughDataException, UTFDataFormatException;

    /**
     * Returns the copy of the byte array located at index (into the data).
     * @param index of the byte array reference
     * @return the value of the byte array reference
     * @throws NotEnoughDataException if not enough data is present
     */
    byte[] copyByteArray(int index)  throws NotEnoughDataException;

    /**
     * Returns the length of "long" reference.
     * @param index of the "long" reference
     * @return the length of the "long" reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short lengthLong(int index)  throws NotEnoughDataException;

    /**
     * Returns the length of "int" reference located at index (into the data).
     * @param index of the "int" reference
     * @return the length of the "int" reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short lengthInt(int index)  throws NotEnoughDataException;

    /**
     * Returns the length of "int" reference located at current position (into the data).
     * @return the length of the "int" reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short lengthInt()  throws NotEnoughDataException;

    /**
     * Returns the length of "double" reference.
     * @param index of the "double" reference
     * @return the length of the "double" reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short lengthDouble(int index)  throws NotEnoughDataException;

    /**
     * Returns the length of "short" reference.
     * @param index of the "short" reference
     * @return the length of the "short" reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short lengthShort(int index)  throws NotEnoughDataException;

    /**
     * Returns the length of "float" reference.
     * @param index of the "float" reference
     * @return the length of the "float" reference
     * @throws NotEnoughDataException if not enough data is present
     */
    short lengthFloat(int index)  throws NotEnoughDataException;

    /**
     * Returns the length of the "character" array located at current
     * position (into the data).
     * @return the length of the "character" array
     * @throws NotEnoughDataException if not enough data is present
     */
    int lengthCharArray()  throws NotEnoughDataException;

    /**
     * Returns the length of the "byte" array located at current
     * position (into the data).
     * @return the length of the "byte" array
     * @throws NotEnoughDataException if not enough data is present
     */
    int lengthByteArray()  throws NotEnoughDataException;

    /**
     * Returns current position pointer.
     * @return current position
     */
    int position();

    /**
     * Advances current position pointer beyond long.
     * @return the position just beyond the long
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceLong()  throws NotEnoughDataException;

    /**
     * Advances current position pointer beyond double.
     * @return the position just beyond the double
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceDouble()  throws NotEnoughDataException;

    /**
     * Advances current position pointer beyond short.
     * @return the position just beyond the short
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceShort()  throws NotEnoughDataException;

    /**
     * Advances current position pointer beyond byte.
     * @return the position just beyond the byte
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceByte()  throws NotEnoughDataException;

    /**
     * Advances current position pointer beyond float.
     * @return the position just beyond the float
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceFloat()  throws NotEnoughDataException;

    /**
     * Advances current position pointer beyond character array.
     * @return the position just beyond the character array
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceCharArray()  throws NotEnoughDataException;

    /**
     * Advances current position pointer beyond byte array.
     * @return the position just beyond the byte array
     * @throws NotEnoughDataException if not enough data is present
     */
    int advanceByteArray()  throws NotEnoughDataException;

    /**
     * Advances current position pointer.
     * @param bytes to advance
     * @return the position just beyond the advance
     * @throws NotEnoughDataException if not enough data is present
     */
    int advance(int bytes)  throws NotEnoughDataException;

    // *** Channel and buffer work

    /**
     * Returns size of the the data instance.
     * @return size of data
     */
    int size();

    /**
     * Records the current position as the origin for sizes reported in NotEnoughDataException.
     */
    void mark();

    /**
     * In SerializedBuffer this is 0 until mark() is first called.
     */
    int markedPosition();

    // End Interface
}
