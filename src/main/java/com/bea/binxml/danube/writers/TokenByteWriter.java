/*
 * Serializes XML events and typed values into a compact binary token stream on a DataOutputStream.
 * Every token starts with a variable-length code from writeInt, followed by its payload. Strings
 * go out as a UTF-8 byte length plus the bytes. Names, URIs and long PCDATA runs are replaced by
 * ids from a Dictionary, and each new entry is emitted inline as OP_ADD_ENTRY just before the
 * token that uses it. The dictionary, the char scratch buffer, the current name/uri ids and the
 * duration sign flag are shared across calls, so calls must not interleave. open writes the header
 * and must run first; close writes the end marker and must run last.
 */
package com.bea.binxml.danube.writers;

import com.bea.binxml.danube.FormatConstants;
import com.bea.binxml.danube.util.Dictionary;

import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class TokenByteWriter implements TokenWriter
{
	/**
	 * Destination of every byte; owned by this writer, which closes it in close().
	 */
	private DataOutputStream _dos;
	/**
	 * Maps names, URIs and long PCDATA to ids; its contents must match what the reader rebuilds
	 * from the OP_ADD_ENTRY and OP_FLUSH_ENTRIES tokens written alongside.
	 */
	private Dictionary _dict = new Dictionary();
	/**
	 * Entry count that triggers a flush in setCurrQNameIds; e.g. a size of 1023 exceeds 1022 and
	 * flushes before the next name lookup.
	 */
	private static final int MAX_DICT_SIZE = 1024;
	
	/**
	 * Scratch outputs of setCurrQNameIds, read by writeCurrQNameIDs; any other setCurrQNameIds
	 * call in between overwrites them.
	 */
	private int _currNameId;
	private int _currUriId;
	/**
	 * Tells writeDurationInt whether the sign has already been written for the current duration;
	 * every duration writer resets it before its fields.
	 */
	private boolean _duration_sign_known = false;
	
	public TokenByteWriter(DataOutputStream os)
	{
		_dos = os;
	}
	
	@Override
	public void open() throws IOException
	{
		// The header must precede every token, so open is called before any other write.
		_dos.write(FormatConstants.HEADER_BYTES);
	}

	@Override
	public void writeBeginDocument(String version, String encoding) throws IOException
	{
		// A null version or encoding is written as a zero-length string.
		writeInt(FormatConstants.BEGIN_DOCUMENT);
		writeChars(version);
		writeChars(encoding);
	}

	@Override
	public void writeEndDocument() throws IOException
	{
		writeInt(FormatConstants.END_DOCUMENT);
	}

	@Override
	public void writeBeginElement(String uri, String localName) throws IOException
	{
		// Delegates with no type, so the element code goes out without the 0x40 typed flag.
		writeBeginElement(uri, localName, null, null);
	}

	@Override
	public void writeBeginElement(String uri, String localName, String typeUri, String typeLocalName)
		throws IOException
	{
		// Code 1 is the element token; writeBeginToken adds 0x40 when a type name is given.
		writeBeginToken((short) 1, uri, localName, typeUri, typeLocalName);
	}

	@Override
	public void writeEndElement() throws IOException
	{
		writeInt(FormatConstants.END_ELEMENT);
	}
	@Override
	public void writeEndElement(String uri, String localname) throws IOException
	{
		// uri and localname are ignored; the same single code as the no-argument form is written.
		writeInt(FormatConstants.END_ELEMENT);
	}

	@Override
	public void writeBeginAttribute(String uri, String localName) throws IOException
	{
		writeBeginAttribute(uri, localName, null, null);
	}

	@Override
	public void writeBeginAttribute(String uri, String localName, String typeUri, String typeLocalName)
			throws IOException
	{
		// Code 2 is the attribute token, flagged and typed the same way as elements.
		writeBeginToken((short) 2, uri, localName, typeUri, typeLocalName);
	}

	@Override
	public void writeEndAttribute() throws IOException
	{
		writeInt(FormatConstants.END_ATTRIBUTE);
	}

	@Override
	public void writeText(String value) throws IOException
	{
		// Copies into the shared _charBuf; a null value writes zero-length text.
		int len = value != null ? fillCharBuf(value) : 0;
		writeText(_charBuf, 0, len);
	}

	@Override
	public void writeText(char buff[], int start, int len) throws IOException
	{
		writeInt(FormatConstants.TEXT);
		writeChars(buff, start, len);
	}

	@Override
	public void writePCDATA(String value) throws IOException
	{
		int len = value != null ? fillCharBuf(value) : 0;
		writePCDATA(_charBuf, 0, len);
	}

	@Override
	public void writePCDATA(char buff[], int start, int len) throws IOException
	{
		// Longer runs are stored in the dictionary and referenced by id
		if (len > 8)
		{
			// Example: a 9-char run is looked up, and defined first if new, and only its id
			// follows DICTIONARY_PCDATA; an 8-char run is written inline.
			int pcdataID = lookupDictionary(buff, start, len);
			writeInt(FormatConstants.DICTIONARY_PCDATA);
			writeInt(pcdataID);	
		}
		else
		{
			writeInt(FormatConstants.PCDATA);
			writeChars(buff, start, len);
		}
	}

	@Override
	public void writeNamespace(String prefix, String uri) throws IOException
	{
		// The prefix goes in the name slot and the uri in the uri slot, so a null prefix throws
		// NullPointerException; lookups run before the code is written.
		setCurrQNameIds(prefix, uri);
		writeInt(FormatConstants.NAMESPACE);
		writeCurrQNameIDs();
	}

	@Override
	public void writeProcessingInstruction(String target, String data) throws IOException
	{
		// The target is stored as a name with uri id 0; the data is written inline, not through
		// the dictionary.
		setCurrQNameIds(target, null);
		writeInt(FormatConstants.PROC_INST);
		writeCurrQNameIDs();
		writeChars(data);
	}

	@Override
	public void writeComment(String value) throws IOException
	{
		writeInt(FormatConstants.COMMENT);
		writeChars(value);
	}

	@Override
	public void writeComment(char buff[], int start, int len) throws IOException
	{
		writeInt(FormatConstants.COMMENT);
		writeChars(buff, start, len);
	}

	@Override
	public void writeDocType(String name, String publicId, String systemId) throws IOException
	{
		// Each of the three strings is length-prefixed, so a null id is written as zero length.
		writeInt(FormatConstants.DOCUMENT_TYPE);
		writeChars(name);
		writeChars(publicId);
		writeChars(systemId);
	}
	
	@Override
	public void writeSourceName(String sourceName) throws IOException
	{
		// Written as a plain length-prefixed UTF-8 string, not a dictionary entry.
		writeInt(FormatConstants.SOURCE_NAME);
		writeChars(sourceName);
	}
	
	@Override
	public void writeLocatorInfo(int lineNumber, int columnNumber) throws IOException
	{
		writeInt(FormatConstants.LOCATION_INFO);
		// Both values are varints, so a negative number costs five bytes.
		writeInt(lineNumber);
		writeInt(columnNumber);
	}
	
	public void writeIdentifier(int datasource, int[] idents) throws IOException
	{
		writeInt(FormatConstants.IDENTIFIER);
		writeInt(datasource);
		// The count goes first so the reader knows how many ids follow.
		writeInt(idents.length);
		for(int i=0; i<idents.length; i++)
			writeInt(idents[i]);
	}
	

	public void writeBeginStreamTuple() throws IOException
	{
		writeInt(FormatConstants.BEGIN_STREAM_TUPLE);
	}

	public void writeBeginBufferTuple() throws IOException
	{
		writeInt(FormatConstants.BEGIN_BUFFER_TUPLE);
	}

	public void writeBeginArrayTuple(int array_length) throws IOException
	{
		writeInt(FormatConstants.BEGIN_ARRAY_TUPLE);
		// Array tuples carry their element count right after the code; stream and buffer tuples
		// carry none.
		writeInt(array_length);
	}

	public void writeTupleFieldSeparator() throws IOException
	{
		writeInt(FormatConstants.TUPLE_FIELD_SEP);
	}

	public void writeEndTuple() throws IOException
	{
		writeInt(FormatConstants.END_TUPLE);
	}

	@Override
	public void writeBase64Binary(byte[] value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		// Base64 and hex values are both stored as raw bytes; only the token code tells them
		// apart.
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.BASE64BINARY);
		writeBytes(value);
	}

	@Override
	public void writeBoolean(boolean value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.BOOLEAN);
		// DataOutputStream writes one byte, 1 for true and 0 for false.
		_dos.writeBoolean(value);
	}

	@Override
	public void writeDecimal(BigDecimal value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DECIMAL);
		// Stored as BigDecimal.toString() text, which may use exponent form such as 1E+3.
		writeChars(value.toString());
	}

	@Override
	public void writeDouble(double value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DOUBLE);
		// Fixed 8-byte big-endian IEEE value, not a varint.
		_dos.writeDouble(value);
	}

	@Override
	public void writeFloat(float value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.FLOAT);
		// Fixed 4-byte big-endian IEEE value.
		_dos.writeFloat(value);
	}

	@Override
	public void writeHexBinary(byte[] value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.HEXBINARY);
		writeBytes(value);
	}

	@Override
	public void writeInteger(long value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.INTEGER);
		// Written as a fixed 8-byte long, not through the variable-length writeInt.
		_dos.writeLong(value);
	}

	@Override
	public void writeString(String value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.STRING);
		writeChars(value);
	}

	@Override
	public void writeURI(String value, String derivedTypeUri, String derivedTypeLocalName) throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.URI);
		writeChars(value);
	}

	public void writeDate(short year, byte month, byte day, 
			byte tz_hour, byte tz_min,
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DATE);
		// Year as two bytes, then month, day, timezone hour and minute as one byte each; writeByte
		// keeps only the low 8 bits.
		_dos.writeShort(year);
		_dos.writeByte(month);
		_dos.writeByte(day);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeDate(int[] data, int[] timezone, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DATE);		
		
		// The int arrays share one layout across all date/time writers: index 0 year, 1 month, 2
		// day, 3 hour, 4 minute, 5 second, 6 fraction; each overload picks its slots.
		_dos.writeShort(data[0]);
		_dos.writeByte(data[1]);
		_dos.writeByte(data[2]);
		// A null timezone becomes the NO_TIMEZONE pair, so the two timezone bytes are always
		// present.
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);
	}

	public void writeTime(byte hour, byte min, byte sec, int frac_micros,
			byte tz_hour, byte tz_min,
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.TIME);
		_dos.writeByte(hour);
		_dos.writeByte(min);
		_dos.writeByte(sec);
		// The fraction is a varint, unlike the fixed-width fields around it, so the record length
		// varies with its value.
		writeInt(frac_micros);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeTime(int[] data, int[] timezone, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.TIME);
		
		// Only slots 3 to 6 are used; the date part of the array is ignored.
		_dos.writeByte(data[3]);
		_dos.writeByte(data[4]);
		_dos.writeByte(data[5]);
		writeInt(data[6]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);

	}	

	public void writeDateTime(short year, byte month, byte day, 
			byte hour, byte min, byte sec, int frac_micros,
			byte tz_hour, byte tz_min,
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DATETIME);
		_dos.writeShort(year);
		_dos.writeByte(month);
		_dos.writeByte(day);		
		_dos.writeByte(hour);
		_dos.writeByte(min);
		_dos.writeByte(sec);
		writeInt(frac_micros);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeDateTime(int[] data, int[] timezone, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DATETIME);
		
		_dos.writeShort(data[0]);
		_dos.writeByte(data[1]);
		_dos.writeByte(data[2]);
		_dos.writeByte(data[3]);		
		_dos.writeByte(data[4]);
		_dos.writeByte(data[5]);
		writeInt(data[6]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);

	}	

	public void writeGDay(byte day, byte tz_hour, byte tz_min, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GDAY);
		_dos.writeByte(day);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeGDay(int[] data, int[] timezone, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GDAY);
		// Only slot 2, the day, is written from the array.
		_dos.writeByte(data[2]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);
	}	

	public void writeGMonth(byte month, byte tz_hour, byte tz_min, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GMONTH);
		_dos.writeByte(month);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeGMonth(int[] data, int[] timezone, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GMONTH);
		_dos.writeByte(data[1]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);
	}	

	public void writeGMonthDay(byte month, byte day, byte tz_hour, byte tz_min, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GMONTHDAY);
		_dos.writeByte(month);
		_dos.writeByte(day);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeGMonthDay(int[] data, int[] timezone, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GMONTHDAY);
		_dos.writeByte(data[1]);
		_dos.writeByte(data[2]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);
	}	

	public void writeGYear(short year, byte tz_hour, byte tz_min, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GYEAR);
		_dos.writeShort(year);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}

	public void writeGYear(int[] data, int[] timezone, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GYEAR);
		_dos.writeShort(data[0]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);
	}
	
	public void writeGYearMonth(short year, byte month, byte tz_hour, byte tz_min, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GYEARMONTH);
		_dos.writeShort(year);
		_dos.writeByte(month);
		_dos.writeByte(tz_hour);
		_dos.writeByte(tz_min);
	}
	
	public void writeGYearMonth(int[] data, int[] timezone, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.GYEARMONTH);
		_dos.writeShort(data[0]);
		_dos.writeByte(data[1]);
		if (timezone == null)
			timezone = NO_TIMEZONE;
		_dos.writeByte(timezone[0]);
		_dos.writeByte(timezone[1]);
	}
	
	public void writeDuration(int years, int months, int days,
			int hours, int minutes, int seconds, int micros,
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DURATION);
		// Reset so the first non-zero field of this value carries the sign.
		_duration_sign_known = false;
		// Example: -1 year, -2 months, 0 days writes -1 (five varint bytes), then 2, then 0.
		writeDurationInt(years);
		writeDurationInt(months);
		writeDurationInt(days);
		writeDurationInt(hours);
		writeDurationInt(minutes);
		writeDurationInt(seconds);
		writeDurationInt(micros);
	}
	
	public void writeDuration(int[] data,
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DURATION);
		_duration_sign_known = false;
		// Reads all seven slots, year through micros.
		for (int i=0; i<7; i++)
			writeDurationInt(data[i]);
	}	

	public void writeYearMonthDuration(int years, int months, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.YEARMONTHDURATION);
		_duration_sign_known = false;
		writeDurationInt(years);
		writeDurationInt(months);
	}

	public void writeYearMonthDuration(int[] data, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.YEARMONTHDURATION);
		_duration_sign_known = false;
		for (int i=0; i<2; i++)
			writeDurationInt(data[i]);
	}	
	
	public void writeDayTimeDuration(int days,
			int hours, int minutes, int seconds, int micros, 
			String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DAYTIMEDURATION);
		_duration_sign_known = false;
		writeDurationInt(days);
		writeDurationInt(hours);
		writeDurationInt(minutes);
		writeDurationInt(seconds);
		writeDurationInt(micros);
	}

	public void writeDayTimeDuration(int[] data, String derivedTypeUri, String derivedTypeLocalName) 
	throws IOException
	{
		writeTokenType(derivedTypeUri, derivedTypeLocalName, FormatConstants.DAYTIMEDURATION);
		_duration_sign_known = false;
		// Uses slots 2 to 6 of the seven-slot layout, days through micros, matching the parameter
		// order of the other overload.
		for (int i=2; i<7; i++)
			writeDurationInt(data[i]);
	}
	
	public void writeQName(String uri, String localName) throws IOException
	{
		// Unlike writeBeginToken, the lookup result stays in the shared current ids and is written
		// right after the code.
		setCurrQNameIds(localName, uri);
		writeInt(FormatConstants.QNAME);
		writeCurrQNameIDs();
	}

	/**
	 * OP_END_OF_STREAM ends the stream and must be the last thing written; the stream is closed here as
	 * well, and the dictionary flushed, even when the last write fails.
	 */
	public void close() throws IOException
	{
		try
		{
			writeInt(FormatConstants.OP_END_OF_STREAM);
		
			_dos.flush();
		}
		finally
		{
			_dos.close();
			_dict.flush();
		}
	}

	private static final int CHAR_BUF_SIZE = 256;
	char[] _charBuf = new char[CHAR_BUF_SIZE];

	private int fillCharBuf(String value) 
	{
		int len = value.length();
		// Grows only when too small, to twice the needed length, e.g. a 300-char string gives a
		// 600-char buffer; it is never shrunk.
		if (len > _charBuf.length)
			_charBuf = new char[len * 2];
		value.getChars(0, len, _charBuf, 0);
		return len;
	}

	private void writeChars(String value) throws IOException {
		int len = value != null ? fillCharBuf(value) : 0;
		writeChars(_charBuf, 0, len);
	}
	
	// Only the first non-zero field carries the sign; later fields are written as magnitudes
	private void writeDurationInt(int val) throws IOException
	{
		if (_duration_sign_known) {
			if (val < 0)
				val = -val;
			writeInt(val);
		}
		else {
			// Zeros before the first non-zero field leave the sign unknown, so 0 years, -3 months
			// still writes -3.
			if (val != 0) {
				_duration_sign_known = true;
			}
			writeInt(val);
		}
	}
	
/**
 * Pair written in place of a missing timezone's hour and minute bytes.
 */
private static final int NO_TIMEZONE[] = { FormatConstants.NO_TIMEZONE_SPECIFIED, FormatConstants.NO_TIMEZONE_SPECIFIED };

// Writes the value as a variable-length integer, 7 bits per byte, high bit set on continuation
private void writeInt(int value) throws IOException
{
	// Five bytes hold any int: 32 bits need at most five 7-bit groups.
	byte[] bytes = new byte[5];
	int count = 0;
	do
	{
		bytes[count] = (byte)(value & 0x7F);
		// The unsigned shift makes negatives terminate; e.g. 300 gives 0xAC then 0x02, and -1
		// gives four 0xFF bytes then 0x0F.
		value >>>= 7;
		if (value != 0)
			bytes[count] |= 0x80;
		count++;
	} while (value != 0);
	_dos.write(bytes, 0, count);
}

private void writeTokenType(String derivedTypeUri, String derivedTypeLocalName, short tk) throws IOException
{
	// A derived type name sets flag 0x40 and appends the type's name and uri ids; the lookups run
	// before the code, so any dictionary tokens precede it.
	if (derivedTypeLocalName != null)
	{
		setCurrQNameIds(derivedTypeLocalName, derivedTypeUri);
		writeInt(tk | 0x40);
		writeCurrQNameIDs();
	}
	else
		writeInt(tk);
}

private void writeBeginToken(short tk, String uri, String localName, String typeUri, String typeLocalName)
throws IOException
{
	boolean typed = (typeLocalName != null);
	if (typed)
		tk |= 0x40;

	setCurrQNameIds(localName, uri);
	// Copied out because the type lookup below overwrites the shared current ids.
	int qname_nameID = _currNameId;
	int qname_uriID = _currUriId;
	int type_nameID = 0;
	int type_uriID = 0;
	if (typeLocalName != null)
	{
		setCurrQNameIds(typeLocalName, typeUri);
		type_nameID = _currNameId;
		type_uriID = _currUriId;
	}

	// All lookups happen before the token is written, so any dictionary definition (OP_ADD_ENTRY) or
	// reset (OP_FLUSH_ENTRIES) they emit precedes the token instead of splitting its payload.
	writeInt(tk);
	writeQNameIDs(qname_nameID, qname_uriID);
	if (typed)
		writeQNameIDs(type_nameID, type_uriID);
}

private void writeBytes(byte[] bytes) throws IOException
{
	// Length prefix then raw bytes; a null array throws NullPointerException on bytes.length.
	writeInt(bytes.length);
	_dos.write(bytes, 0, bytes.length);
}


private void setCurrQNameIds(String localName, String uri) throws IOException
{
	// Fails before any dictionary change or output.
	if (localName == null)
		throw new NullPointerException("localName cannot be null");
	// The reset check runs before up to two lookups (name and uri), so the limit leaves room for
	// both. OP_FLUSH_ENTRIES tells the reader to drop its dictionary at the same point this one is
	// flushed.
	if (_dict.getSize() > (MAX_DICT_SIZE - 2))
	{
		_dict.flush();
		writeInt(FormatConstants.OP_FLUSH_ENTRIES);
	}
	_currNameId = lookupDictionary(localName);
	// A null uri is encoded as id 0 without a lookup.
	if (uri == null)
		_currUriId = 0;
	else
		_currUriId = lookupDictionary(uri);
}

private void writeCurrQNameIDs() throws IOException
{
	writeQNameIDs(_currNameId, _currUriId);
}

private void writeQNameIDs(int nameID, int uriID) throws IOException
{
	writeInt(nameID);
	writeInt(uriID);
}
	
// A negative id from the dictionary marks a new entry, which is written out before use
private int lookupDictionary(char[] string, int offset, int len) throws IOException
{
	int id = _dict.lookupEntry(string, offset, len, true);
	if (id < 0)
	{
		// The definition is written from the same char range, so the reader gets the text once and
		// afterwards only the id.
		id = -id;
		writeInt(FormatConstants.OP_ADD_ENTRY);
		writeChars(string, offset, len);
	}
	return id;
}

private int lookupDictionary(String string) throws IOException
{
	// Same protocol as the char-range overload, for String keys.
	int id = _dict.lookupEntry(string);
	if (id < 0)
	{
		id = -id;
		writeInt(FormatConstants.OP_ADD_ENTRY);
		writeChars(string);
	}
	return id;
}


private static final Charset utf8 = Charset.forName("UTF-8");

private void writeChars(char[] value, int start, int len) throws IOException 
{
	CharBuffer cb = CharBuffer.wrap(value, start, len);
	// The length prefix counts UTF-8 bytes, not chars: e.g. "é" is one char but a length of 2.
	ByteBuffer bb = utf8.encode(cb);
	byte[] ba;
	// Can we use the buffered array directly?
	if (bb.hasArray() && bb.limit() == bb.capacity()) {
		// The encoder's backing array can be longer than its content, so it is used directly only
		// when the limit equals the capacity.
		ba = bb.array();
	}
	else // Need to copy bytes into new array
	{
		ba = new byte[bb.limit()];
		// Rewind resets the position to 0 so get copies from the start of the encoded bytes.
		bb.rewind();
		bb.get(ba);
	}
	writeInt(ba.length);
	_dos.write(ba);
}


}
