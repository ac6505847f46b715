/*
 * Decodes a binary XML token stream into a sequence of token kinds, keeping for each token only
 * pointers into the buffered bytes or into a name dictionary, and decodes values only when a
 * getter asks. The static factory reads the stream header and picks one of two nested format
 * readers, which supply the hooks that read a kind, a character value and a qualified name. The
 * shared nextToken loop drives those hooks, applies dictionary operations, and on a short buffer
 * refills from the source and replays the token from its mark. On top of that token API, next and
 * its helpers map tokens onto StAX events, reading ahead past a start tag to collect its
 * attributes and namespace declarations. State describes the current token only, so getters must
 * be called before the next call to nextToken or next, except for the few pointers that are
 * cloned.
 */
package com.bea.binxml.danube.readers;

import com.bea.binxml.danube.FormatConstants;
import com.bea.binxml.danube.util.Dictionary;
import com.bea.binxml.danube.util.NamespaceTable;
import com.bea.binxml.danube.util.NotEnoughDataException;
import com.bea.binxml.danube.util.SerializedData;
import com.bea.binxml.danube.util.SerializedSource;
import com.bea.binxml.danube.util.SerializedStream;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Stack;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * One instance reads one stream and serves as its own NamespaceContext and Location, which is why
 * getNamespaceContext and getLocation return this. The token API (nextToken with its kind-specific
 * getters) and the StAX API (next with its event getters) share the same fields, and next calls
 * nextToken itself.
 */
public abstract class TokenByteReader implements TokenReader, XMLStreamReader, NamespaceContext, Location {
    /**
     * Kind of the current token as set by setNextTokenKind; the V1 reader briefly overwrites it
     * while reading nested tokens and restores it afterwards. Every kind-specific getter asserts
     * on it.
     */
    protected short _kind;
    /**
     * For V2 this is set per token from bit 0x40 of the kind; the V1 reader sets it once to true.
     * When set, readTypeQName reads a type name, and next throws UnsupportedOperationException.
     */
    protected boolean _typed;
    /**
     * The current chunk from the source. The catch block in nextToken replaces it on refill, and
     * the loop there ends once it is null.
     */
    protected SerializedData _data;
    /**
     * The StAX event last returned by next. It starts at 0, which equals none of the
     * XMLStreamConstants event codes, so before the first next every event predicate is false and
     * hasNext is true.
     */
    protected int _eventType;

    /**
     * Hands out chunks; nextToken passes it the count of unread bytes from the marked token onward
     * together with the count the NotEnoughDataException asked for.
     */
    private SerializedSource _source;
    /**
     * Holds the entries added by OP_ADD_ENTRY and flushed by OP_FLUSH_ENTRIES; dictionary pointers
     * index into it, and getChars treats index 0 as no entry.
     */
    private Dictionary _dict;
    /**
     * Entries read during the current token wait here and are committed by the finally block in
     * nextToken. If the token runs out of data the stage is cleared instead, because the replay
     * reads the same add operations again and committing them earlier would add them twice.
     */
    private final List _dict_stage;
    /**
     * Prefix bindings by scope: NAMESPACE tokens add bindings, element tokens open and close
     * scopes through the deferred action below, and the prefix lookups and getPrefixedQName query
     * it.
     */
    private NamespaceTable _namespaceTable;

    /**
     * Values of _scope_action; the action recorded for one token is applied at the start of the
     * next nextToken call and then reset.
     */
    private static final short NOP_SCOPE = 0;
    private static final short OPEN_SCOPE = 1;
    private static final short CLOSE_SCOPE = 2;
    private short _scope_action = NOP_SCOPE;

    /**
     * Name of the current element, attribute, QName or processing instruction. For a NAMESPACE
     * token the local-name pointer holds the prefix and the uri pointer the bound namespace, and
     * for PROC_INST the local name is the target.
     */
    private DataPointer _qNameUriPos = new DataPointer();
    private DataPointer _qNameLocalNamePos = new DataPointer();
    /**
     * Type name of the current token, filled by readTypeQName and cleared for untyped tokens,
     * which makes isDefaultType true and lets the type getters fall back by kind.
     */
    private DataPointer _typeQNameUriPos = new DataPointer();
    private DataPointer _typeQNameLocalNamePos = new DataPointer();
    /**
     * Up to three value slots per token. The first holds text, a typed value or the line number;
     * the second holds the encoding, the timezone bytes, the public id or the column; the third
     * holds only the system id.
     */
    private DataPointer _currValuePos = new DataPointer();
    private DataPointer _secondValuePos = new DataPointer();
    private DataPointer _thirdValuePos = new DataPointer();
    /**
     * Seven duration fields, or the keys of an IDENTIFIER token; both getters return this array
     * itself.
     */
    private int[] _data_ints = null;
    /**
     * Data source key of an IDENTIFIER token or the length of a BEGIN_ARRAY_TUPLE, depending on
     * the current kind.
     */
    private int _data_int = 0;
    /**
     * Clones of the name pointers of open elements, pushed by doBeginElement and popped by next
     * only on the call after END_ELEMENT, so getName, getLocalName and getNamespaceURI still see
     * the ending element while its event is current.
     */
    private Stack _elementNameStack = new Stack();
    private Stack _elementNSStack = new Stack();
    /**
     * Parallel lists indexed by attribute number, filled by doBeginElement for the start tag just
     * read; entry i of the name, namespace and value lists all belong to attribute i.
     */
    private ArrayList _attributeNameList = new ArrayList();
    private ArrayList _attributeNSList = new ArrayList();
    private ArrayList _attributeValueList = new ArrayList();
    /**
     * Namespace declarations of the start tag just read, as clones of the prefix and uri pointers
     * at equal indexes.
     */
    private ArrayList _nsPrefixList = new ArrayList();
    private ArrayList _nsUriList = new ArrayList();
    // Copies of the value pointers, which later tokens move; empty until their token is read.
    private DataPointer _encoding = new DataPointer();
    private DataPointer _version = new DataPointer();
    private DataPointer _publicId = new DataPointer();
    private DataPointer _systemId = new DataPointer();

    /**
     * Hex digits for HEXBINARY output, indexed by a 4-bit nibble, so the output is uppercase.
     */
    private static char[] m_convert = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    /**
     * Zero-padding formatters: fmt2 pads to at least two digits (3 prints as 03, 123 as 123), fmt6
     * to six and fmt7 to seven. fp only satisfies the format signature that appends to a
     * StringBuffer; its reported position is never read.
     */
    private static DecimalFormat fmt2 = new DecimalFormat("00");
    private static DecimalFormat fmt6 = new DecimalFormat("000000");
    private static DecimalFormat fmt7 = new DecimalFormat("0000000");
    private static FieldPosition fp = new FieldPosition(0);

    /**
     * Checks the leading header bytes of the stream and builds the matching reader; bufsize is
     * passed on to the source. The header bytes are consumed here, so the readers start right
     * after them.
     */
    public static TokenByteReader create(InputStream is, int bufsize) throws IOException {
        // Assumed V2 until the header fails to match the V2 bytes.
        boolean v2 = true;
        byte[] arr = new byte[FormatConstants.HEADER_BYTES.length];
        // A read may return fewer bytes than asked, so the header is read until it is whole.
        for (int n = 0, r; n < arr.length && (r = is.read(arr, n, arr.length - n)) > 0; n += r);
        // The V2 header is tried first and the V1 header only when it fails; anything else is
        // rejected before a reader is built.
        if (!Arrays.equals(FormatConstants.HEADER_BYTES, arr)) {
            if (!Arrays.equals(V1TokenByteReader.V1_HEADER_BYTES, arr)) {
                throw new IOException("Invalid token stream");
            }
            v2 = false;
        }
        if (v2) {
            return new V2TokenByteReader(is, bufsize);
        }
        return new V1TokenByteReader(is, bufsize);
    }

    /**
     * Closes the source; the StAX close method delegates here.
     */
    public void closeReader() {
        if (_source != null) {
            _source.close();
        }
    }

    /**
     * Loads the first chunk with no backup and no minimum; if the source yields null, the first
     * nextToken goes straight to its end-of-stream IOException.
     */
    protected TokenByteReader(SerializedSource source) throws IOException {
        _source = source;
        _data = _source.getNext(0, 0);
        _dict = new Dictionary();
        _dict_stage = new ArrayList();
        _namespaceTable = new NamespaceTable();
    }

    /**
     * Namespace scope changes are deferred to the start of the next call. BEGIN_ELEMENT opens a
     * scope only after it has been returned, so the namespace tokens that follow it bind inside the
     * new scope. END_ELEMENT closes the scope only after the end-element has been handled, so the element's
     * own bindings stay visible while it is current.
     */
    public int nextToken() throws IOException {
        switch (_scope_action){
            case OPEN_SCOPE:
                _namespaceTable.openScope();
                break;
            case CLOSE_SCOPE:
                _namespaceTable.closeScope();
                break;
            default:
                break;
        }
        // Reset so that a scope action runs exactly once, even when this call later loops through
        // dictionary operations or refills.
        _scope_action = NOP_SCOPE;
        // Each pass reads one token from the mark; only dictionary operations and refills go round
        // again, and every other kind returns or throws.
        while (_data != null) {
            try {
                // The mark records where this token starts, so a refill can keep the bytes from
                // here on and the token is read again from its first byte.
                _data.mark();
                setNextTokenKind();
                switch (_kind) {
                    // BEGIN_ELEMENT and BEGIN_ATTRIBUTE leave the switch and read their name and
                    // type after it; only the element schedules a new namespace scope.
                    case FormatConstants.BEGIN_ELEMENT:
                        _scope_action = OPEN_SCOPE;
                        break;
                    case FormatConstants.BEGIN_ATTRIBUTE:
                        break;
                    case FormatConstants.BEGIN_DOCUMENT:
                        // Version first, then encoding. The clones are kept because the two value
                        // slots are reused by later tokens, while getVersion and
                        // getCharacterEncodingScheme must still answer after them.
                        readPCData(_currValuePos);
                        readPCData(_secondValuePos);
                        _version = (DataPointer)_currValuePos.clone();
                        _encoding = (DataPointer)_secondValuePos.clone();
                        return _kind;
                    case FormatConstants.END_ELEMENT:
                        // Falls through on purpose: END_ELEMENT returns like the two below, and only also
                        // schedules the scope close.
                        _scope_action = CLOSE_SCOPE;
                    case FormatConstants.END_ATTRIBUTE:
                    case FormatConstants.END_DOCUMENT:
                        return _kind;
                    case FormatConstants.COMMENT:
                    case FormatConstants.TEXT:
                    case FormatConstants.PCDATA:
                        // Comments, text and CDATA share the first value slot, which
                        // getCurrentChars and getText read.
                        readPCData(_currValuePos);
                        return _kind;
                    case FormatConstants.NAMESPACE:
                        // The prefix goes to the local-name pointer and the namespace to the uri
                        // pointer. Staged entries are committed first, because in V1 the names may
                        // have been added while reading this very token and getNSPrefix and
                        // getNSUri look them up at once; the binding lands in the scope opened at
                        // the start of this call when an element preceded.
                        readQName(_qNameUriPos, _qNameLocalNamePos);
                        addDictionaryEntries();
                        String prefix = getNSPrefix();
                        String uri = getNSUri();
                        _namespaceTable.addBinding(prefix, uri);
                        return _kind;
                    case FormatConstants.PROC_INST:
                        // Target in the local-name pointer, instruction data in the first value
                        // slot.
                        readQName(_qNameUriPos,_qNameLocalNamePos);
                        readPCData(_currValuePos);
                        return _kind;
                    case FormatConstants.QNAME:
                        readQName(_qNameUriPos,_qNameLocalNamePos);
                        return _kind;
                    case FormatConstants.BASE64BINARY:
                        // Typed values all follow one pattern: optional type name, first slot set
                        // to the value's start, then the value skipped so the next token begins
                        // after it. The bytes are decoded only when a getter asks.
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceByteArray();
                        return _kind;
                    case FormatConstants.BOOLEAN:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // One byte; getBooleanValue treats any nonzero byte as true.
                        _data.advanceByte();
                        return _kind;
                    case FormatConstants.DECIMAL:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceCharArray();
                        return _kind;
                    case FormatConstants.DOUBLE:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceDouble();
                        return _kind;
                    case FormatConstants.FLOAT:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceFloat();
                        return _kind;
                    case FormatConstants.HEXBINARY:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceByteArray();
                        return _kind;
                    case FormatConstants.INTEGER:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // Stored as a long; getIntValue narrows it to int while
                        // getSimpleStringValue prints the full long.
                        _data.advanceLong();
                        return _kind;
                    case FormatConstants.STRING:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceCharArray();
                        return _kind;
                    case FormatConstants.URI:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        _data.advanceCharArray();
                        return _kind;
                    case FormatConstants.DATE:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // Four bytes of date: a 2-byte year, then month and day bytes, as
                        // getDateTimeValue reads them; the second slot then marks the two timezone
                        // bytes.
                        _data.advance(4);
                        _secondValuePos.setCurrent(_data);
                        _data.advance(2);
                        return _kind;
                    case FormatConstants.DATETIME:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // Seven bytes (2-byte year, month, day, hour, minute, second), then an int
                        // fraction, then the two timezone bytes at the second slot; the fraction
                        // therefore starts 7 bytes after the first slot.
                        _data.advance(7);
                        _data.getInt();
                        _secondValuePos.setCurrent(_data);
                        _data.advance(2);
                        return _kind;
                    case FormatConstants.DURATION:
                    case FormatConstants.YEARMONTHDURATION:
                    case FormatConstants.DAYTIMEDURATION:
                        readTypeQName();
                        // _data_ints is shared with the identifier keys of IDENTIFIER and reused
                        // between tokens. It is replaced only when shorter than 7. It is then
                        // zeroed so that fields a kind does not carry read as 0.
                        if (_data_ints == null || _data_ints.length < 7) {
                            _data_ints = new int[7];
                        }
                        Arrays.fill(_data_ints,0);
                        // Layout: [0] years, [1] months, [2] days, [3] hours, [4] minutes, [5]
                        // seconds, [6] fraction. DAYTIMEDURATION carries no year/month ints, and
                        // YEARMONTHDURATION carries no day/time ints.
                        if (_kind != FormatConstants.DAYTIMEDURATION) {
                            _data_ints[0] = _data.getInt();
                            _data_ints[1] = _data.getInt();
                        }
                        if (_kind != FormatConstants.YEARMONTHDURATION) {
                            _data_ints[2] = _data.getInt();
                            _data_ints[3] = _data.getInt();
                            _data_ints[4] = _data.getInt();
                            _data_ints[5] = _data.getInt();
                            _data_ints[6] = _data.getInt();
                        }
                        return _kind;
                    case FormatConstants.GDAY:
                    case FormatConstants.GMONTH:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // One byte, the day for GDAY or the month for GMONTH, followed by the
                        // timezone bytes.
                        _data.advanceByte();
                        _secondValuePos.setCurrent(_data);
                        _data.advance(2);
                        return _kind;
                    case FormatConstants.GMONTHDAY:
                    case FormatConstants.GYEAR:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // Two bytes of value: month and day for GMONTHDAY, or the short year for
                        // GYEAR.
                        _data.advanceShort();
                        _secondValuePos.setCurrent(_data);
                        _data.advance(2);
                        return _kind;
                    case FormatConstants.GYEARMONTH:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // The 2-byte year and 1-byte month for GYEARMONTH. The same advance for
                        // TIME covers the hour, minute and second bytes.
                        _data.advance(3);
                        _secondValuePos.setCurrent(_data);
                        _data.advance(2);
                        return _kind;
                    case FormatConstants.TIME:
                        readTypeQName();
                        _currValuePos.setCurrent(_data);
                        // Hour, minute and second bytes, then the int fraction that
                        // getDateTimeValue stores at index 6.
                        _data.advance(3);
                        _data.getInt();
                        _secondValuePos.setCurrent(_data);
                        _data.advance(2);
                        return _kind;
                    case FormatConstants.IDENTIFIER:
                        // Data source key, then the key count, then that many int keys.
                        _data_int = _data.getInt();
                        int len = _data.getInt();
                        if (len < 0) {
                            // A negative count is rejected; the reported position adds the header
                            // length to the marked position of this token.
                            throw new IOException("Invalid identifier key count '" + len + "' encountered at position " + (_data.markedPosition() + FormatConstants.HEADER_BYTES.length));
                        }
                        // The array starts at no more than 64 entries and grows only as keys are
                        // actually read, so a large count on a short stream does not allocate its
                        // full size up front. For a count of 200 it grows 64, 128, 200 and ends
                        // exactly 200 long; a count of 0 gives an empty array.
                        int[] keys = new int[Math.min(len, 64)];
                        for (int i=0; i<len; i++) {
                            if (i == keys.length) {
                                keys = growIntArray(keys, len);
                            }
                            keys[i] = _data.getInt();
                        }
                        // Replaces the shared array, so after this token getDurationValue no
                        // longer returns the array an earlier duration filled.
                        _data_ints = keys;
                        return _kind;
                    case FormatConstants.BEGIN_ARRAY_TUPLE:
                        // Falls through on purpose: only BEGIN_ARRAY_TUPLE carries a tuple length, and then
                        // all of these return with no payload.
                        _data_int = _data.getInt();
                    case FormatConstants.BEGIN_STREAM_TUPLE:
                    case FormatConstants.BEGIN_BUFFER_TUPLE:
                    case FormatConstants.TUPLE_FIELD_SEP:
                    case FormatConstants.END_TUPLE:
                        return _kind;
                    case FormatConstants.DOCUMENT_TYPE:
                        // Document name, public id, system id. Only the two ids are cloned, so
                        // getDocName works only while this token is current, but getPublicId and
                        // getSystemId keep answering.
                        readPCData(_currValuePos);
                        readPCData(_secondValuePos);
                        readPCData(_thirdValuePos);
                        _publicId = (DataPointer)_secondValuePos.clone();
                        _systemId = (DataPointer)_thirdValuePos.clone();
                        return _kind;
                    case FormatConstants.SOURCE_NAME:
                        // Source name text, read by getSourceName.
                        readPCData(_currValuePos);
                        return _kind;
                    case FormatConstants.LOCATION_INFO:
                        // Line then column, each an int; getLineNumber and getColumnNumber read
                        // them only while LOCATION_INFO is current.
                        _currValuePos.setCurrent(_data);
                        _data.getInt();
                        _secondValuePos.setCurrent(_data);
                        _data.getInt();
                        return _kind;
                    case FormatConstants.OP_ADD_ENTRY:
                        // Staged here and committed by the finally block when this pass ends;
                        // continue reads the next token without returning, so callers never see
                        // dictionary operations.
                        handleDictionaryAdd();
                        continue;
                    case FormatConstants.OP_FLUSH_ENTRIES:
                        // Applied to the dictionary at once; continue goes on to the next token.
                        handleDictionaryFlush();
                        continue;
                    case FormatConstants.OP_END_OF_STREAM:
                        // Returned to the caller, which must stop here; the loops in next and
                        // doBeginElement test for it.
                        return _kind;
                    default:
                        // Unknown kinds stop the read with an IOException giving the kind and
                        // position.
                        throw new IOException("Unexpected token kind '" + _kind + "' encountered at position " + (_data.markedPosition() + FormatConstants.HEADER_BYTES.length));
                }
                // begin element and attribute: name followed by type name
                readQName(_qNameUriPos,_qNameLocalNamePos);
                readTypeQName();
                return _kind;
            } catch (NotEnoughDataException ee) {
                // Staged entries are dropped since the replay reads their add operations again.
                // backup counts the bytes from this token's mark to the end of the chunk: with a
                // chunk of 4096 bytes and a mark at 4090 it is 6. A null chunk ends the loop with
                // the IOException below.
                _dict_stage.clear();
                int backup = _data.size() - _data.markedPosition();
                _data = _source.getNext(backup, ee.getWantedBytes());
            } finally{
                // Runs on every exit from an iteration: return, continue after a dictionary op, and the
                // refill path. This commits staged dictionary entries once the token that
                // introduced them has been fully read.
                addDictionaryEntries();
            }
        }
        // Reached only when the source has no more chunks before an OP_END_OF_STREAM token was
        // returned.
        throw new IOException("Unexpected end of token stream");
    }

    public int getCurrentTokenKind() {
        return _kind;
    }

    /**
     * V1 clears the version pointer, so this returns "" there rather than null.
     */
    public String getDocumentVersion() throws IOException {
        assert(_kind == FormatConstants.BEGIN_DOCUMENT);
        String retval = getString(_currValuePos,false);
        return retval==null?"":retval;
    }

    public String getDocumentEncoding() throws IOException {
        assert(_kind == FormatConstants.BEGIN_DOCUMENT);
        String retval = getString(_secondValuePos,false);
        return retval==null?"":retval;
    }

    /**
     * An empty name comes back as null because emptyEqualsNull is true.
     */
    public String getDocName() throws IOException {
        assert(_kind == FormatConstants.DOCUMENT_TYPE);
        return getString(_currValuePos,true);
    }

    /**
     * Reads the clone made at the last DOCUMENT_TYPE, so it answers after later tokens; before any
     * such token the pointer is empty and the result is null, and an IOException also yields null.
     */
    public String getPublicId() {
        try {
            return getString(_publicId,true);
        } catch (IOException e){
            return null;
        }
    }

    public String getSystemId() {
        try {
            return getString(_systemId,true);
        } catch (IOException e){
            return null;
        }
    }

    public String getSourceName() throws IOException {
        assert(_kind == FormatConstants.SOURCE_NAME);
        return getString(_currValuePos, true);
    }

    /**
     * For these kinds the uri is a dictionary index, and index 0 gives null.
     */
    public String getCurrentUri() throws IOException {
        assert(_kind == FormatConstants.BEGIN_ELEMENT || _kind == FormatConstants.BEGIN_ATTRIBUTE || _kind == FormatConstants.QNAME);
        return getString(_qNameUriPos, false);
    }

    public String getCurrentLocalName() throws IOException {
        assert(_kind == FormatConstants.BEGIN_ELEMENT || _kind == FormatConstants.BEGIN_ATTRIBUTE || _kind == FormatConstants.QNAME);
        return getString(_qNameLocalNamePos, false);
    }

    /**
     * True only when the type pointers were cleared, by readTypeQName for an untyped token or by
     * the V1 readQName for a typed value. A dictionary pointer, even index 0, counts as an
     * explicit type and gives false.
     */
    public boolean isDefaultType() {
        return _typeQNameLocalNamePos.data==null && !_typeQNameLocalNamePos.isDictPointer;
    }

    public String getCurrentTypeUri() throws IOException {
        assert(_kind == FormatConstants.BEGIN_ELEMENT || _kind == FormatConstants.BEGIN_ATTRIBUTE || isSimple());
        // A typed token whose uri index is 0 gets null from getString but keeps it, since
        // isDefaultType is false for dictionary pointers.
        String typeuri = getString(_typeQNameUriPos, false);
        // Untyped tokens get their namespace by kind: YEARMONTHDURATION and DAYTIMEDURATION use the
        // functions namespace, and all others use the XML Schema namespace.
        if (typeuri == null && isDefaultType()) {
            switch(_kind){
                case FormatConstants.YEARMONTHDURATION:
                case FormatConstants.DAYTIMEDURATION:
                    typeuri = FormatConstants.XQUERY_FUNCTION_NS;
                    break;
                default:
                    typeuri = FormatConstants.SCHEMA_NS;
            }
        }
        return typeuri;
    }

    public String getCurrentTypeLocalName() throws IOException {
        assert(_kind == FormatConstants.BEGIN_ELEMENT || _kind == FormatConstants.BEGIN_ATTRIBUTE || isSimple());
        // Kinds not in the switch below keep null.
        String typename = getString(_typeQNameLocalNamePos, false);
        // A missing type name falls back by kind. For elements and attributes the fallback also applies when
        // a typed pointer resolves to null.
        if (typename == null) {
            switch(_kind){
                case FormatConstants.BEGIN_ELEMENT:
                    typename = FormatConstants.ELEMENT_TYPE_NAME;
                    break;
                case FormatConstants.BEGIN_ATTRIBUTE:
                    typename = FormatConstants.ATTRIBUTE_TYPE_NAME;
                    break;
                case FormatConstants.BASE64BINARY:
                    typename = FormatConstants.BASE64BINARY_TYPE_NAME;
                    break;
                case FormatConstants.BOOLEAN:
                    typename = FormatConstants.BOOLEAN_TYPE_NAME;
                    break;
                case FormatConstants.DECIMAL:
                    typename = FormatConstants.DECIMAL_TYPE_NAME;
                    break;
                case FormatConstants.DOUBLE:
                    typename = FormatConstants.DOUBLE_TYPE_NAME;
                    break;
                case FormatConstants.FLOAT:
                    typename = FormatConstants.FLOAT_TYPE_NAME;
                    break;
                case FormatConstants.HEXBINARY:
                    typename = FormatConstants.HEXBINARY_TYPE_NAME;
                    break;
                case FormatConstants.INTEGER:
                    typename = FormatConstants.INTEGER_TYPE_NAME;
                    break;
                case FormatConstants.STRING:
                    typename = FormatConstants.STRING_TYPE_NAME;
                    break;
                case FormatConstants.URI:
                    typename = FormatConstants.URI_TYPE_NAME;
                    break;
                case FormatConstants.DATE:
                    typename = FormatConstants.DATE_TYPE_NAME;
                    break;
                case FormatConstants.DATETIME:
                    typename = FormatConstants.DATETIME_TYPE_NAME;
                    break;
                case FormatConstants.DURATION:
                    typename = FormatConstants.DURATION_TYPE_NAME;
                    break;
                case FormatConstants.YEARMONTHDURATION:
                    typename = FormatConstants.YEARMONTHDURATION_TYPE_NAME;
                    break;
                case FormatConstants.DAYTIMEDURATION:
                    typename = FormatConstants.DAYTIMEDURATION_TYPE_NAME;
                    break;
                case FormatConstants.GYEAR:
                    typename = FormatConstants.GYEAR_TYPE_NAME;
                    break;
                case FormatConstants.GYEARMONTH:
                    typename = FormatConstants.GYEARMONTH_TYPE_NAME;
                    break;
                case FormatConstants.GMONTH:
                    typename = FormatConstants.GMONTH_TYPE_NAME;
                    break;
                case FormatConstants.GDAY:
                    typename = FormatConstants.GDAY_TYPE_NAME;
                    break;
                case FormatConstants.GMONTHDAY:
                    typename = FormatConstants.GMONTHDAY_TYPE_NAME;
                    break;
                case FormatConstants.TIME:
                    typename = FormatConstants.TIME_TYPE_NAME;
            }
        }
        return typename;
    }

    /**
     * In V2 typed CDATA the characters come from the dictionary, otherwise from the buffer; both
     * paths go through getChars.
     */
    public char[] getCurrentChars() throws IOException {
        assert(_kind == FormatConstants.PCDATA || _kind == FormatConstants.TEXT || _kind == FormatConstants.PROC_INST || _kind == FormatConstants.COMMENT);
        return getChars(_currValuePos);
    }

    public String getNSPrefix() throws IOException {
        assert(_kind == FormatConstants.NAMESPACE);
        // A missing prefix, dictionary index 0, reads as "", the default namespace.
        String prefix = getString(_qNameLocalNamePos, false);
        return prefix==null?"":prefix;
    }

    public String getNSUri() throws IOException {
        assert(_kind == FormatConstants.NAMESPACE);
        return getString(_qNameUriPos, false);
    }

    public String getProcInstTarget() throws IOException {
        assert(_kind == FormatConstants.PROC_INST);
        // emptyEqualsNull is true, so an empty target comes back as null.
        return getString(_qNameLocalNamePos, true);
    }

    public byte[] getBytesValue() throws IOException {
        assert(_kind == FormatConstants.BASE64BINARY || _kind == FormatConstants.HEXBINARY);
        // Copies the byte array stored at the first slot; base64 and hex values are stored alike
        // and differ only in kind.
        return _currValuePos.data.copyByteArray(_currValuePos.position);
    }

    public boolean getBooleanValue() throws IOException {
        assert(_kind == FormatConstants.BOOLEAN);
        // Any nonzero byte is true.
        return _currValuePos.data.getByte(_currValuePos.position) != 0;
    }

    public BigDecimal getDecimalValue() throws IOException {
        assert(_kind == FormatConstants.DECIMAL);
        // Parsed from the decimal's character form; for example "12.50" keeps its scale of 2 in
        // the BigDecimal.
        String decString = getString(_currValuePos, false);
        return new BigDecimal(decString);
    }

    public int getIntValue() throws IOException {
        assert(_kind == FormatConstants.INTEGER);
        // The stored long is narrowed, keeping the low 32 bits: 4294967297 becomes 1.
        return (int)_currValuePos.data.getLong(_currValuePos.position);
    }

    public float getFloatValue() throws IOException {
        assert(_kind == FormatConstants.FLOAT);
        return _currValuePos.data.getFloat(_currValuePos.position);
    }

    public double getDoubleValue() throws IOException {
        assert(_kind == FormatConstants.DOUBLE);
        return _currValuePos.data.getDouble(_currValuePos.position);
    }

    public String getStringValue() throws IOException {
        assert(_kind == FormatConstants.STRING);
        return getString(_currValuePos, false);
    }

    public String getUriValue() throws IOException {
        assert(_kind == FormatConstants.URI);
        return getString(_currValuePos, false);
    }

    // year, month, day, hours, minutes, seconds, nanos
    public int[] getDateTimeValue() throws IOException {
        assert(_kind >= FormatConstants.DATE && _kind <= FormatConstants.TIME && _kind != FormatConstants.DURATION);
        int[] retval = new int[7];
        Arrays.fill(retval, 0);
        // Fields are read in stored order and pos advances past each one the kind carries; absent
        // fields stay 0. For DATETIME the year is at pos, month at pos+2, day at pos+3, hour to
        // second at pos+4 to pos+6 and the int fraction at pos+7, matching the bytes nextToken
        // skipped.
        int pos = _currValuePos.position;
        SerializedData data = _currValuePos.data;
        if (_kind == FormatConstants.DATE || _kind == FormatConstants.DATETIME || _kind == FormatConstants.GYEAR || _kind == FormatConstants.GYEARMONTH) {
            retval[0] = data.getShort(pos);
            pos += 2;
        }

        if (_kind == FormatConstants.DATE || _kind == FormatConstants.DATETIME || _kind == FormatConstants.GYEARMONTH || _kind == FormatConstants.GMONTH || _kind == FormatConstants.GMONTHDAY) {
            retval[1] = data.getByte(pos++);
        }

        if (_kind == FormatConstants.DATE || _kind == FormatConstants.DATETIME || _kind == FormatConstants.GMONTHDAY || _kind == FormatConstants.GDAY) {
            retval[2] = data.getByte(pos++);
        }

        if (_kind == FormatConstants.DATETIME || _kind == FormatConstants.TIME) {
            retval[3] = data.getByte(pos++);
            retval[4] = data.getByte(pos++);
            retval[5] = data.getByte(pos++);
            retval[6] = data.getInt(pos);
        }

        return retval;
    }

    // hours-offset, minutes-offset
    public int[] getTimezoneValue() throws IOException {
        assert(_kind >= FormatConstants.DATE && _kind <= FormatConstants.TIME && _kind != FormatConstants.DURATION);
        int[] retval = new int[2];
        // Hour and minute offsets are the two signed bytes after the value, at the second slot.
        retval[0] = _secondValuePos.data.getByte(_secondValuePos.position);
        retval[1] = _secondValuePos.data.getByte(_secondValuePos.position+1);
        // Both bytes equal to the no-timezone marker give null, and appendTimezone then writes
        // nothing.
        if (retval[0] == FormatConstants.NO_TIMEZONE_SPECIFIED && retval[1] == FormatConstants.NO_TIMEZONE_SPECIFIED) {
            retval = null;
        }
        return retval;
    }

    public int[] getDurationValue() throws IOException {
        assert( _kind == FormatConstants.DURATION || _kind == FormatConstants.DAYTIMEDURATION || _kind == FormatConstants.YEARMONTHDURATION);
        // Returns the shared array itself; the next duration token zeroes and refills it, and an
        // IDENTIFIER token replaces it. Its length may exceed 7 when an earlier identifier array
        // was reused.
        return _data_ints;
    }

    public int getIdentifierDataSourceKey() throws IOException {
        assert(_kind == FormatConstants.IDENTIFIER);
        return _data_int;
    }

    public int[] getIdentifierKeys() throws IOException {
        assert(_kind == FormatConstants.IDENTIFIER);
        // Its length equals the key count read; see the growth in nextToken.
        return _data_ints;
    }

    public int getArrayTupleLength() throws IOException {
        assert(_kind == FormatConstants.BEGIN_ARRAY_TUPLE);
        return _data_int;
    }

    public boolean isSimple(){
        // The range test depends on the numeric order of the kind constants, with PCDATA excluded
        // explicitly.
        return (_kind >= FormatConstants.BASE64BINARY && _kind <= FormatConstants.DAYTIMEDURATION && _kind != FormatConstants.PCDATA);
    }

    public String getSimpleStringValue() throws IOException {
        assert(isSimple());
        switch(_kind){
            case FormatConstants.INTEGER:
                // Prints the full long, unlike getIntValue.
                return Long.toString(_currValuePos.data.getLong(_currValuePos.position));
            case FormatConstants.BOOLEAN:
                return Boolean.toString(getBooleanValue());
            case FormatConstants.DECIMAL:
                return getDecimalValue().toString();
            case FormatConstants.STRING:
                return getStringValue();
            case FormatConstants.URI:
                return getUriValue();
            case FormatConstants.HEXBINARY:
                StringBuffer sb = new StringBuffer();
                byte[] array = getBytesValue();
                for (int i = 0; i < array.length; i++) {
                    // The signed byte widens to int, but masking keeps only its two nibbles: byte
                    // -1 gives F and F, byte 10 gives 0 and A, so each byte yields exactly two
                    // uppercase digits.
                    final int octet = array[i];

                    sb.append(m_convert[(octet & 0xf0) >>> 4]);
                    sb.append(m_convert[octet & 0x0f]);
                }
                return sb.toString();
            case FormatConstants.BASE64BINARY:
                throw new RuntimeException("Base64 not supported yet!");
            case FormatConstants.DATE:
                StringBuffer message = new StringBuffer(25);
                // Date fields come from getDateTimeValue and the suffix from getTimezoneValue;
                // fmt2 pads month 3 to 03.
                int[] datetime = getDateTimeValue();
                int[] tz = getTimezoneValue();
                appendDate(datetime,message);
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.DATETIME:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                appendDate(datetime,message);
                // DATETIME joins date and time with T; the time part adds a fraction only when it
                // is nonzero.
                message.append('T');
                appendTime(datetime,message);
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.TIME:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                appendTime(datetime,message);
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.GDAY:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                // Day 9 prints as ---09.
                message.append("---"+fmt2.format(datetime[2]));
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.GMONTH:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                // Month 3 prints as --03--.
                message.append("--"+fmt2.format(datetime[1])+"--");
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.GYEAR:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                // The year goes through fmt2, so it is padded to two digits only.
                message.append(fmt2.format(datetime[0]));
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.GYEARMONTH:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                message.append(fmt2.format(datetime[0]));
                // The char plus String concatenation yields "-03" for month 3.
                message.append('-'+fmt2.format(datetime[1]));
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.GMONTHDAY:
                message = new StringBuffer(25);
                datetime = getDateTimeValue();
                tz = getTimezoneValue();
                // Month 3 and day 9 print as --03-09.
                message.append("--" + fmt2.format(datetime[1]));
                message.append('-' + fmt2.format(datetime[2]));
                appendTimezone(tz,message);
                return message.toString();
            case FormatConstants.DOUBLE:
                return Double.toString(getDoubleValue());
            case FormatConstants.FLOAT:
                return Float.toString(getFloatValue());
            case FormatConstants.DAYTIMEDURATION:
            case FormatConstants.YEARMONTHDURATION:
            case FormatConstants.DURATION:
                // All three duration kinds share one formatter; fields a kind does not carry were
                // zeroed when the token was read, so they are simply omitted.
                return durationString();
            default:
                // Kinds outside the switch get a message string rather than an exception.
                return "Unknown token kind " + _kind;
        }
    }

    public DataPointer getCurrentValuePosition() {
        // The live pointer, not a copy; the next token moves it.
        return _currValuePos;
    }

    public String getPrefixedQName(String localname, String uri) {
        // A null or empty uri returns the bare local name. Otherwise the uri's current prefix is
        // used, or one is generated when none is bound; a prefix of "" also returns the bare name,
        // and prefix x with local name item gives x:item.
        if (uri != null && !"".equals(uri)) {
            String prefix = _namespaceTable.getPrefixForNamespace(uri);
            if (prefix == null) {
                prefix = _namespaceTable.generatePrefixForNamespace(uri);
            }
            if (!prefix.equals("")){
                return prefix+":"+localname;
            }
        }
        return localname;
    }

    public Map getNodeNamespaces(){
        return _namespaceTable.getAllCurrentNamespaces();
    }

    /**
     * Reads the next kind into _kind; the V2 version also sets _typed. Like the two hooks below it
     * may throw NotEnoughDataException, which nextToken turns into a refill and a replay of the
     * token.
     */
    protected abstract void setNextTokenKind() throws NotEnoughDataException, IOException;

    /**
     * Points dptr at a character value, inline or in the dictionary depending on the format.
     */
    protected abstract void readPCData(DataPointer dptr) throws NotEnoughDataException, IOException;

    /**
     * Sets the name and uri pointers of the current token.
     */
    protected abstract void readQName(DataPointer uriptr, DataPointer nameptr) throws NotEnoughDataException, IOException;

    private static int[] growIntArray(int[] arr, int max) {
        // Doubles the length but caps it at max; the long product keeps a doubling of a large
        // length from overflowing int before the cap applies.
        int newLen = (int)Math.min((long)arr.length * 2, max);
        int[] grown = new int[newLen];
        System.arraycopy(arr, 0, grown, 0, arr.length);
        return grown;
    }

    private void readTypeQName() throws IOException {
        // Untyped tokens get cleared type pointers so the type getters fall back by kind.
        if (_typed) {
            readQName(_typeQNameUriPos,_typeQNameLocalNamePos);
        } else {
            _typeQNameUriPos.clear();
            _typeQNameLocalNamePos.clear();
        }
    }

    protected void handleDictionaryAdd() throws IOException, NotEnoughDataException {
        // The characters are copied into the stage, then skipped in the buffer; they reach the
        // dictionary only when addDictionaryEntries runs.
        _dict_stage.add(_data.copyCharArray(_data.position()));
        _data.advanceCharArray();
    }

    private void addDictionaryEntries(){
        // Commits staged entries in the order they were read, then empties the stage so a later
        // call adds nothing twice.
        if (_dict_stage.size() > 0) {
            Iterator i = _dict_stage.iterator();
            while (i.hasNext()) {
                _dict.addEntry((char[])i.next());
            }
            _dict_stage.clear();
        }
    }

    protected void handleDictionaryFlush(){
        // Applied to the dictionary at once, with no staging.
        _dict.flush();
    }

    private String getString(DataPointer dptr, boolean emptyEqualsNull) throws IOException, NotEnoughDataException {
        char[] chars = getChars(dptr);
        // With emptyEqualsNull an empty value and a missing one both give null; without it an
        // empty value stays "".
        if (chars == null || (emptyEqualsNull && chars.length == 0)) {
            return null;
        } else {
            return new String(chars);
        }
    }

    private char[] getChars(DataPointer dptr) throws IOException, NotEnoughDataException {
        // Dictionary index 0 means no entry and gives null; V1 maps a uri index of -1 to 0 to
        // reach this case.
        if (dptr.isDictPointer){
            if (dptr.dictPointer == 0){
                return null;
            } else {
                return _dict.getEntry(dptr.dictPointer);
            }
        }
        // A cleared pointer has no buffer and gives null.
        if (dptr.data == null){
            return null;
        }
        return dptr.data.copyCharArray(dptr.position);
    }

    private StringBuffer appendDate(int[] datetime, StringBuffer sb) {
        // Writes year-month-day, each through fmt2, so month 3 and day 9 end in -03-09.
        fmt2.format(datetime[0], sb, fp);
        sb.append('-');
        fmt2.format(datetime[1], sb, fp);
        sb.append('-');
        fmt2.format(datetime[2], sb, fp);
        return sb;
    }

    protected StringBuffer appendTime(int[] datetime, StringBuffer sb) {
        fmt2.format(datetime[3],sb,fp);
        sb.append(':');
        fmt2.format(datetime[4],sb,fp);
        sb.append(':');
        fmt2.format(datetime[5],sb,fp);
        // The fraction is written only when nonzero, padded to seven digits: 5 prints as .0000005.
        if (datetime[6] != 0) {
            sb.append('.');
            fmt7.format(datetime[6], sb, fp);
        }
        return sb;
    }

    private StringBuffer appendTimezone(int[] tz, StringBuffer sb) {
        if (tz != null) {
            // Both offsets 0 print Z. Otherwise the sign comes from the hours, or from the minutes
            // when the hours are 0, and both parts print as absolute values: (5, 30) gives +05:30,
            // (0, -30) gives -00:30, (-5, -30) gives -05:30.
            if (tz[0] == 0 && tz[1] == 0){
                sb.append('Z');
            } else {
                char sign = (tz[0]>=0?'+':'-');
                if (tz[0] == 0){
                    sign = (tz[1]>=0?'+':'-');
                }
                sb.append(sign);
                fmt2.format(Math.abs(tz[0]),sb,fp);
                sb.append(':');
                fmt2.format(Math.abs(tz[1]),sb,fp);
            }
        }
        return sb;
    }

    // P1Y2M3DT4H5M6.700007S
    private String durationString() {
        // Date parts and time parts are built separately so T is written only when a time part
        // exists.
        StringBuffer date_duration = new StringBuffer(15);
        StringBuffer time_duration = new StringBuffer(20);
        boolean negative = false;

        // Each nonzero field is written as its absolute value and letter, and any negative field
        // marks the whole duration negative. Days -3 with all else 0 gives -P3D, and years 1 with
        // minutes 5 gives P1YT5M.
        negative = appendBit(date_duration,_data_ints[0],'Y',negative);
        negative = appendBit(date_duration,_data_ints[1],'M',negative);
        negative = appendBit(date_duration,_data_ints[2],'D',negative);

        negative = appendBit(time_duration,_data_ints[3],'H',negative);
        negative = appendBit(time_duration,_data_ints[4],'M',negative);
        // With a nonzero fraction the seconds, even 0, end in '.' and the fraction in micros
        // follows, padded to six digits. Seconds 6 with fraction 700007 give "6.700007S", and 0
        // with 50 give "0.000050S".
        if (_data_ints[6] != 0) {
            negative = negative || _data_ints[5] < 0 || _data_ints[6] < 0;
            time_duration.append(Math.abs(_data_ints[5])).append('.');
            fmt6.format(Math.abs(_data_ints[6]), time_duration, fp).append('S');
        } else {
            negative = appendBit(time_duration,_data_ints[5],'S',negative);
        }
        StringBuffer message = new StringBuffer(30);
        if (negative){
            message.append('-');
        }
        message.append('P').append(date_duration);
        if (time_duration.length() > 0) {
            message.append('T').append(time_duration);
        }

        // Only P was written, meaning every field was 0, which prints as P0D.
        if (message.length() == 1) {
            return "P0D";
        }

        return message.toString();
    }

    private boolean appendBit(StringBuffer sb, int num, char type, boolean negative){
        // Zero fields add nothing; the returned flag is the old flag or'ed with this field's sign.
        if (num != 0){
            if (num < 0){
                negative = true;
                num *= -1;
            }
            sb.append(num).append(type);
        }
        return negative;
    }

    // XMLStreamReader

    public Object getProperty(String name) {
        // No properties are supported; any call throws.
        throw new RuntimeException("Not implemented");
    }

    public int next() throws XMLStreamException {
        // Once END_DOCUMENT has been returned there is no next event.
        if (!hasNext()){
            throw new NoSuchElementException();
        }
        if (_typed) {
            // Typed streams are not mapped to events; this includes every V1 stream, whose reader
            // sets _typed to true.
            throw new UnsupportedOperationException();
        }
        // The element stacks are popped one call late, so getName still worked during the
        // END_ELEMENT event just left.
        if (isEndElement()){
            _elementNameStack.pop();
            _elementNSStack.pop();
        }
        // Stops once OP_END_OF_STREAM has been read. Kinds with no StAX event (END_ATTRIBUTE,
        // typed values, identifiers, tuples, SOURCE_NAME, LOCATION_INFO) are skipped by the default branch. After a start element, doBeginElement has
        // already read the token that follows the start tag, so that token is taken first.
        boolean pending = isStartElement();
        while (_kind != FormatConstants.OP_END_OF_STREAM){
            try{
                if (pending) pending = false; else nextToken();
                switch (_kind){
                    case FormatConstants.BEGIN_ELEMENT:
                        // Reads ahead through the start tag's attributes and namespace
                        // declarations; the token after them stays current for the next call.
                        doBeginElement();
                        _eventType = XMLStreamConstants.START_ELEMENT;
                        return XMLStreamConstants.START_ELEMENT;
                    case FormatConstants.BEGIN_ATTRIBUTE:
                        // Returned only for attributes not consumed by doBeginElement, that is,
                        // ones that do not directly follow a start tag.
                        _eventType = XMLStreamConstants.ATTRIBUTE;
                        return XMLStreamConstants.ATTRIBUTE;
                    case FormatConstants.BEGIN_DOCUMENT:
                        _eventType = XMLStreamConstants.START_DOCUMENT;
                        return XMLStreamConstants.START_DOCUMENT;
                    case FormatConstants.END_ELEMENT:
                        _eventType = XMLStreamConstants.END_ELEMENT;
                        return XMLStreamConstants.END_ELEMENT;
                    case FormatConstants.END_DOCUMENT:
                        _eventType = XMLStreamConstants.END_DOCUMENT;
                        return XMLStreamConstants.END_DOCUMENT;
                    case FormatConstants.COMMENT:
                        _eventType = XMLStreamConstants.COMMENT;
                        return XMLStreamConstants.COMMENT;
                    case FormatConstants.NAMESPACE:
                        _eventType = XMLStreamConstants.NAMESPACE;
                        return XMLStreamConstants.NAMESPACE;
                    case FormatConstants.PROC_INST:
                        _eventType = XMLStreamConstants.PROCESSING_INSTRUCTION;
                        return XMLStreamConstants.PROCESSING_INSTRUCTION;
                    case FormatConstants.TEXT:
                        _eventType = XMLStreamConstants.CHARACTERS;
                        return XMLStreamConstants.CHARACTERS;
                    case FormatConstants.PCDATA:
                        _eventType = XMLStreamConstants.CDATA;
                        return XMLStreamConstants.CDATA;
                    case FormatConstants.DOCUMENT_TYPE:
                        _eventType = XMLStreamConstants.DTD;
                        return XMLStreamConstants.DTD;
                    default:
                        continue;
                }
            } catch (IOException e) {
                throw new XMLStreamException(e);
            }
        }
        // -1 when OP_END_OF_STREAM is reached without an END_DOCUMENT event; _eventType keeps its
        // old value.
        return -1;
    }

    private void doBeginElement() throws IOException {
        // Clones, because the name pointers are reused by every later token while the stacks must
        // last until the matching end.
        _elementNameStack.push(_qNameLocalNamePos.clone());
        _elementNSStack.push(_qNameUriPos.clone());
        // The lists describe only this start tag, so they are emptied before reading it.
        _nsPrefixList.clear();
        _nsUriList.clear();
        _attributeNameList.clear();
        _attributeNSList.clear();
        _attributeValueList.clear();
        nextToken();
        while (_kind != FormatConstants.OP_END_OF_STREAM){
            if (_kind == FormatConstants.BEGIN_ATTRIBUTE){
                _attributeNameList.add(_qNameLocalNamePos.clone());
                _attributeNSList.add(_qNameUriPos.clone());
                StringBuffer sb = new StringBuffer();
                // An attribute value may span several value tokens up to END_ATTRIBUTE. CDATA pieces are
                // appended as characters, and the rest as their string form.
                while ((_kind = (short)nextToken()) != FormatConstants.END_ATTRIBUTE){
                    if (_kind == FormatConstants.PCDATA) {
                        sb.append(getCurrentChars());
                    } else {
                        sb.append(getSimpleStringValue());
                    }
                }
                _attributeValueList.add(sb.toString());
            } else if (_kind == FormatConstants.NAMESPACE) {
                _nsPrefixList.add(_qNameLocalNamePos.clone());
                _nsUriList.add(_qNameUriPos.clone());
            } else {
                // Any other kind ends the start tag and stays as _kind, which next then takes as
                // its pending token.
                return;
            }
            // Steps past END_ATTRIBUTE or the namespace token to the next candidate.
            nextToken();
        }
    }

    public void require(int type, String namespaceURI, String localName) throws XMLStreamException {
        try {
            // type must equal the current event, and a non-null namespace or local name must equal
            // the top of the element stacks, the innermost element started and not yet popped.
            if (type != _eventType || ((namespaceURI != null) && !namespaceURI.equals(getString((DataPointer)_elementNSStack.peek(), false))) || ((localName != null) && !localName.equals(getString((DataPointer)_elementNameStack.peek(), false)))){
                throw new XMLStreamException();
            }
        } catch (IOException e) {
            throw new XMLStreamException(e);
        }
    }

    public String getElementText() throws XMLStreamException {
        // A start element must be current. Text is gathered until the matching END_ELEMENT, which
        // is left current; processing instructions and comments are skipped, and anything else,
        // including a nested element or the document end, throws.
        if (!isStartElement()) {
            throw new XMLStreamException();
        } else {
            next();
            StringBuffer content = new StringBuffer();
            while (!isEndElement()){
                if (isText()){
                    content.append(getText());
                } else if (isPI() || isComment()){
                    // skipped
                } else if (isEndDoc()){
                    throw new XMLStreamException();
                } else if (isStartElement()){
                    throw new XMLStreamException();
                } else {
                    throw new XMLStreamException();
                }
                next();
            }
            return content.toString();
        }
    }

    public int nextTag() throws XMLStreamException {
        // Skips whitespace-only text, processing instructions and comments; any other event that
        // is not a tag throws.
        next();
        while (isWhiteSpace() || isPI() || isComment()){
            next();
        }
        if (isStartElement() || isEndElement()){
            return _eventType;
        } else {
            throw new XMLStreamException();
        }
    }

    public boolean hasNext() throws XMLStreamException {
        // False only after END_DOCUMENT has been returned, not merely at the end of the token
        // stream.
        return !isEndDoc();
    }

    public void close() throws XMLStreamException {
        closeReader();
    }

    public boolean isStartElement() {
        return _eventType == XMLStreamConstants.START_ELEMENT;
    }

    public boolean isEndElement() {
        return _eventType ==  XMLStreamConstants.END_ELEMENT;
    }

    public boolean isCharacters() {
        return _eventType == XMLStreamConstants.CHARACTERS;
    }

    public boolean isWhiteSpace() {
        if (isSpace()){
            return true;
        }
        // Text counts as whitespace when every character is one of the four checked below, so
        // empty text counts as whitespace too.
        if (isText()) {
            try {
                char[] currChars = getCurrentChars();
                for (int i=0; i<currChars.length;i++) {
                    if (!isWhiteSpace(currChars[i])) {
                        return false;
                    }
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    static final boolean isWhiteSpace(char ch) {
		// The four XML whitespace characters: carriage return, line feed, space and tab.
		switch (ch) {
		case '\r':
		case '\n':
		case ' ':
		case '\t':
			return true;
		default:
			return false;
		}
	}


    public String getAttributeValue(String namespaceURI, String localName) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        // Both arguments are required, and a null throws IllegalArgumentException. Attributes are
        // matched by namespace and local name in list order, and the first match wins.
        if (namespaceURI!=null && localName !=null) {
            for (int i=0;i<_attributeNameList.size();i++) {
                try {
                    if (namespaceURI.equals(getString((DataPointer)_attributeNSList.get(i),false)) && localName.equals(getString((DataPointer)_attributeNameList.get(i),false))) {
                        return (String)_attributeValueList.get(i);
                    }
                } catch (IOException e) {
                    // A failing lookup ends the search with null.
                    return null;
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
        return null; // not found
    }

    public int getAttributeCount() {
        // A start element reports all attributes of its tag; an ATTRIBUTE event reports 1.
        if (isStartElement()){
            return _attributeNameList.size();
        } else if (isAttr()) {
            return 1;
        }
        throw new IllegalStateException();
    }

    public QName getAttributeName(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        try{
            String ns = getString((DataPointer)_attributeNSList.get(i), false);
            return new QName(ns,getString((DataPointer)_attributeNameList.get(i),false));
        } catch (IOException e) {
            return null;
        }
    }

    public String getAttributeNamespace(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        try{
            return getString((DataPointer)_attributeNSList.get(i),false);
        } catch (IOException e) {
            return null;
        }
    }

    public String getAttributeLocalName(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        try{
            return getString((DataPointer)_attributeNameList.get(i),false);
        } catch (IOException e) {
            return null;
        }
    }

    public String getAttributePrefix(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        try{
            // The prefix bound to the attribute's namespace now, or null when none is bound.
            return _namespaceTable.getPrefixForNamespace(getString((DataPointer)_attributeNSList.get(i),false));
        } catch (IOException e) {
            return null;
        }
    }

    public String getAttributeType(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        // Every attribute reports CDATA; no type information is used.
        return "CDATA";
    }

    public String getAttributeValue(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        return (String)_attributeValueList.get(i);
    }

    public boolean isAttributeSpecified(int i) {
        if (!(isStartElement() || isAttr())) {
            throw new IllegalStateException();
        }
        return false;
    }

    public int getNamespaceCount() {
        // At END_ELEMENT the lists still hold the declarations collected by the last
        // doBeginElement; a NAMESPACE event reports 1.
        if (isStartElement() || isEndElement()) {
            return _nsPrefixList.size();
        } else if (isNS()){
            return 1;
        }
        throw new IllegalStateException();
    }

    public String getNamespacePrefix(int i) {
        if (!(isStartElement() || isEndElement() || isNS())) {
            throw new IllegalStateException();
        }
        try{
            return getString((DataPointer)_nsPrefixList.get(i),false);
        } catch (IOException e) {
            return null;
        }
    }

    public String getNamespaceURI(int i) {
        if (!(isStartElement() || isEndElement() || isNS())) {
            throw new IllegalStateException();
        }
        try{
            return getString((DataPointer)_nsUriList.get(i),false);
        } catch (IOException e) {
            return null;
        }
    }

    public NamespaceContext getNamespaceContext() {
        if (!(isStartElement() || isEndElement() || isNS())) {
            throw new IllegalStateException();
        }
        // Lookups go to the namespace table through this object's NamespaceContext methods.
        return this;
    }

    public int getEventType() {
        return _eventType;
    }

    public String getText() {
        // Null when the characters cannot be read.
        char[] textchars = getTextCharacters();
        return textchars == null ? null : new String(textchars);
    }

    public char[] getTextCharacters() {
        // Only text and comment events have characters here; others throw IllegalStateException.
        if (isText() || isComment()) {
            try {
                return getChars(_currValuePos);
            } catch (IOException e) {
                return null;
            }
        }
        throw new IllegalStateException();
    }

    public int getTextCharacters(int sourceStart, char[] target, int targetStart, int length) throws XMLStreamException {
        // this method isn't very efficient
        char[] textchars = getTextCharacters();
        // At most length characters are copied from sourceStart, fewer when the text ends first.
        int count = Math.min(length, textchars.length - sourceStart);
        // For text of length 10, sourceStart 4 and length 100, six characters are copied.
        System.arraycopy(textchars,sourceStart,target,targetStart,count);
        return count;
    }

    public int getTextStart() {
        // getTextCharacters() always returns a fresh array starting at the first character
        return 0;
    }

    public int getTextLength() {
        char[] textchars = getTextCharacters();
        // 0 when the characters cannot be read.
        return textchars == null ? 0 : textchars.length;
    }

    public String getEncoding() {
        return null;
    }

    public boolean hasText() {
        // True for text, comment and DTD events.
        return isText() || isComment() || isDTD();
    }

    public Location getLocation() {
        // getLineNumber and getColumnNumber answer only while LOCATION_INFO is current, and next
        // skips that kind, so during any event next returns they give -1.
        return this;
    }

    public QName getName() {
        // Valid at start and end elements only; the name comes from the top of the stacks.
        if (isStartElement() || isEndElement()) {
            try{
                String ns = getString((DataPointer)_elementNSStack.peek(), false);
                return new QName(ns,getString((DataPointer)_elementNameStack.peek(),false));
            } catch (IOException e) {
                return null;
            }
        } else {
            throw new IllegalStateException();
        }
    }

    public String getLocalName() {
        if (isStartElement() || isEndElement()) {
            try{
                return getString((DataPointer)_elementNameStack.peek(), false);
            } catch (IOException e) {
                return null;
            }
        } else {
            throw new IllegalStateException();
        }
    }

    public boolean hasName() {
        return isStartElement() || isEndElement();
    }

    public String getNamespaceURI() {
        if (isStartElement() || isEndElement()) {
            // Null when the element has no namespace, dictionary index 0.
            DataPointer namespaceURI = (DataPointer)_elementNSStack.peek();
            try {
                return getString(namespaceURI,false);
            } catch (IOException e) {
                return null;
            }
        } else {
            // Spec is unclear about what to do here; leaning towards null
            return null;
        }
    }

    public String getPrefix() {
        if (isStartElement() || isEndElement()){
            DataPointer namespaceURI = (DataPointer)_elementNSStack.peek();
            try {
                // The prefix currently bound to the element's namespace.
                return _namespaceTable.getPrefixForNamespace(getString(namespaceURI,false));
            } catch (IOException e) {
                return null;
            }
        } else {
            // Spec is unclear about what to do here; leaning towards null
            return null;
        }
    }

    public String getVersion() {
        try{
            // Reads the clone from BEGIN_DOCUMENT; null before that token and for V1 streams,
            // whose version pointer is cleared.
            return getString(_version,false);
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isStandalone() {
        // Standalone information is not stored; this and standaloneSet report false.
        return false;
    }

    public boolean standaloneSet() {
        return false;
    }

    public String getCharacterEncodingScheme() {
        try{
            // Same as getVersion, for the encoding clone.
            return getString(_encoding,false);
        } catch (IOException e) {
            return null;
        }
    }

    public String getPITarget() {
        // Target of the current processing instruction, null for an empty target or any other
        // event.
        if (isPI()) {
            try {
                return getProcInstTarget();
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    public String getPIData() {
        if (isPI()) {
            try {
                // The instruction data from the first value slot.
                return new String(getCurrentChars());
            } catch (IOException e) {
                return null;
            }
        }
        return null; // Spec unclear.
    }

    public String getNamespaceURI(String prefix) {
        // Answered from the current scopes of the namespace table; a null prefix is rejected.
        if (prefix == null) {
            throw new IllegalArgumentException();
        }
        return _namespaceTable.getNamespaceForPrefix(prefix);
    }

    public String getPrefix(String namespaceURI) {
        // A null or empty namespace is rejected.
        if (namespaceURI == null || namespaceURI.equals("")) {
            throw new IllegalArgumentException();
        }
        return _namespaceTable.getPrefixForNamespace(namespaceURI);
    }

    public Iterator getPrefixes(String namespaceURI) {
        if (namespaceURI == null || namespaceURI.equals("")) {
            throw new IllegalArgumentException();
        }
        return _namespaceTable.getAllPrefixesForNamespace(namespaceURI);
    }

    // Location methods

    public int getLineNumber() {
        // -1 means no location is known, which is every kind except LOCATION_INFO.
        return _kind==FormatConstants.LOCATION_INFO?_currValuePos.data.getInt(_currValuePos.position):-1;
    }

    public int getColumnNumber() {
        // The column is the second int of LOCATION_INFO.
        return _kind==FormatConstants.LOCATION_INFO?_secondValuePos.data.getInt(_secondValuePos.position):-1;
    }

    public int getCharacterOffset() {
        // No character offsets are recorded.
        return -1;
    }

    // helper booleans

    private boolean isEndDoc(){
        return _eventType == XMLStreamConstants.END_DOCUMENT;
    }
    private boolean isAttr(){
        return _eventType == XMLStreamConstants.ATTRIBUTE;
    }
    private boolean isText(){
        return _eventType == XMLStreamConstants.CHARACTERS || _eventType == XMLStreamConstants.CDATA || _eventType == XMLStreamConstants.SPACE;
    }
    private boolean isPI(){
        return _eventType == XMLStreamConstants.PROCESSING_INSTRUCTION;
    }
    private boolean isComment(){
        return _eventType == XMLStreamConstants.COMMENT;
    }
    private boolean isNS(){
        return _eventType == XMLStreamConstants.NAMESPACE;
    }
    private boolean isDTD(){
        return _eventType == XMLStreamConstants.DTD;
    }

    private boolean isSpace(){
        return _eventType == XMLStreamConstants.SPACE;
    }

    /**
     * Reader for the older format: every token is typed, kinds come as ints with separate codes
     * for the dictionary operations, and names and text are wrapped in nested tokens that
     * readInner unwraps.
     */
    private static class V1TokenByteReader extends TokenByteReader {
        /**
         * Format codes of the dictionary and end operations, mapped onto the shared kinds by
         * setNextTokenKind.
         */
        private static final int V1_OP_ADD_ENTRY = 1000;
        private static final int V1_OP_FLUSH_ENTRIES = 1001;
        private static final int V1_OP_END_OF_STREAM = 1002;
        private static final String V1_HEADER = "<?binxml version=\"1.0\"?>\n";
        /**
         * Converted with the platform default charset and compared with the stream header in
         * create.
         */
        final static byte[] V1_HEADER_BYTES = V1_HEADER.getBytes();


        V1TokenByteReader(InputStream is, int bufsize) throws IOException {
            super(SerializedStream.createSource(is, 1, bufsize));
            // Every V1 token is treated as typed, so readTypeQName always calls readQName.
            _typed = true;
        }

        protected void setNextTokenKind() throws NotEnoughDataException, IOException {
            // The codes 1000 to 1002 fit in a short and are mapped onto the shared OP_ kinds,
            // so nextToken handles both formats alike.
            _kind = (short)_data.getInt();
            switch (_kind) {
                case V1_OP_ADD_ENTRY:
                    _kind = FormatConstants.OP_ADD_ENTRY;
                    break;
                case V1_OP_FLUSH_ENTRIES:
                    _kind = FormatConstants.OP_FLUSH_ENTRIES;
                    break;
                case V1_OP_END_OF_STREAM:
                    _kind = FormatConstants.OP_END_OF_STREAM;
                    break;
            }
        }

        protected void readPCData(DataPointer dptr) throws IOException {
            // BEGIN_DOCUMENT carries no version or encoding in V1, so the getters return "". Other
            // kinds first consume a nested PCDATA token and then fall through to read its characters.
            switch (_kind){
                case FormatConstants.BEGIN_DOCUMENT:
                    dptr.clear();
                    break;
                default:
                    readInner(FormatConstants.PCDATA);
                case FormatConstants.PCDATA:
                    dptr.setCurrent(_data);
                    _data.advanceCharArray();
                    break;
            }
        }

        protected void readQName(DataPointer uriptr, DataPointer nameptr) throws IOException {
            // These kinds wrap their name in a nested QNAME token. Other kinds (typed values
            // asking for a type name) carry two bytes that are skipped, and their pointers are
            // cleared so the default type names apply.
            switch (_kind){
                case FormatConstants.BEGIN_ELEMENT:
                case FormatConstants.BEGIN_ATTRIBUTE:
                case FormatConstants.NAMESPACE:
                case FormatConstants.PROC_INST:
                    readInner(FormatConstants.QNAME);
                case FormatConstants.QNAME:
                    // Name index first, then uri index; a uri of -1 becomes 0 so getChars returns
                    // null for it.
                    nameptr.setDictPointer(_data.getInt());
                    int uriID = _data.getInt();
                    uriptr.setDictPointer(uriID == -1?0:uriID);
                    break;
                default:
                    _data.advanceByte();
                    _data.advanceByte();
                    uriptr.clear();
                    nameptr.clear();
            }
        }

        private void readInner(short target_kind) throws IOException {
            // Reads kinds until the wanted nested kind, applying dictionary operations met on the
            // way; their adds are staged and committed by nextToken, and any other kind throws.
            // The finally restores the outer kind on every exit, including a
            // NotEnoughDataException, so the caller's switch on _kind is unaffected.
            short original_kind = _kind;
            try {
                boolean done = false;
                while (!done){
                    setNextTokenKind();
                    switch (_kind){
                        case FormatConstants.OP_ADD_ENTRY:
                            handleDictionaryAdd();
                            break;
                        case FormatConstants.OP_FLUSH_ENTRIES:
                            handleDictionaryFlush();
                            break;
                        default:
                            if (_kind == target_kind){
                                done = true;
                                break;
                            }
                            throw new IOException("Unexpected token kind encountered: " + _kind + " (expected " + target_kind + ")");
                    }
                }
            } finally {
                _kind = original_kind;
            }
        }
    }

    private static class V2TokenByteReader extends TokenByteReader {
        /**
         * Reader for the current format: names are always dictionary indexes, and text is inline
         * unless the token is typed CDATA.
         */
        V2TokenByteReader(InputStream is, int bufsize) throws IOException {
            super(SerializedStream.createSource(is, 2, bufsize));
        }

        /**
         * Bit 0x40 marks a typed token. For example, 0x41 (65) becomes BEGIN_ELEMENT with _typed true.
         */
        protected void setNextTokenKind() throws NotEnoughDataException, IOException {
            _kind = (short)_data.getInt();
            // bit 0x40 marks a typed token
            if ((_kind & 0x40) == 64){
                _typed = true;
                _kind -= 64;
            } else {
                _typed = false;
            }
        }

        protected void readPCData(DataPointer dptr) {
            // Typed CDATA is a dictionary index; all other character values are inline and
            // skipped.
            if (_kind == FormatConstants.PCDATA && _typed){
                dptr.setDictPointer(_data.getInt());
            } else {
                dptr.setCurrent(_data);
                _data.advanceCharArray();
            }
        }

        protected void readQName(DataPointer uriptr, DataPointer nameptr) {
            // Name index, then uri index, both dictionary pointers.
            nameptr.setDictPointer(_data.getInt());
            uriptr.setDictPointer(_data.getInt());
        }
    }

    /**
     * Either a buffer and position or a dictionary index, chosen by isDictPointer; after clear it
     * is neither, which getChars and isDefaultType read as no value.
     */
    public static class DataPointer implements Cloneable {
        public SerializedData data;
        public int position;
        public boolean isDictPointer;
        public int dictPointer;

        void setDictPointer(int dictPointer) {
            // dictPointer is read only while isDictPointer is set; data and position are left
            // unchanged.
            this.dictPointer = dictPointer;
            isDictPointer = true;
        }

        void setCurrent(SerializedData data) {
            isDictPointer = false;
            this.data = data;
            // Remembers the buffer object and its current position, where the value starts.
            this.position = data.position();
        }

        void clear() {
            isDictPointer = false;
            data = null;
            // Position -1 and no buffer mark an empty pointer.
            position = -1;
        }

        protected Object clone(){
            // A field copy; the clone refers to the same buffer object as the original.
            DataPointer cloneddp = new DataPointer();
            cloneddp.data = data;
            cloneddp.position = position;
            cloneddp.isDictPointer = isDictPointer;
            cloneddp.dictPointer = dictPointer;
            return cloneddp;
        }
    }

}
