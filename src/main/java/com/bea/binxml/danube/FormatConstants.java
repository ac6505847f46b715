/*
 * Defines the short codes that identify each token kind in a danube stream, the stream header
 * text, and the XML Schema names for the atomic types. The readers compare the kind returned by
 * their token reader against these codes. BEGIN_ and END_ kinds bracket documents, elements and
 * attributes. OP_END_OF_STREAM ends the read loop of every reader here. Each TYPED_ kind, and
 * DICTIONARY_PCDATA, is its plain counterpart plus 64.
 */
package com.bea.binxml.danube;

/**
 * Token kinds, the stream header and the XML schema names
 * used by the danube binary XML format.
 */
public class FormatConstants
{
	/* complex event start types */
	public static final short UNKNOWN=			0;
	/**
	 * Each end kind is its begin kind plus 3 (1/4, 2/5, 3/6). The readers depend on END_ATTRIBUTE
	 * to stop gathering an attribute's value and on END_ELEMENT to close the current element.
	 */
	public static final short BEGIN_ELEMENT=	1;
	public static final short BEGIN_ATTRIBUTE=	2;	
	public static final short BEGIN_DOCUMENT=	3;
	public static final short END_ELEMENT=		4;
	public static final short END_ATTRIBUTE=	5;	
	public static final short END_DOCUMENT=		6;
	public static final short COMMENT=			7;
	/**
	 * In the streams the readers handle, namespace tokens follow a BEGIN_ELEMENT and belong to the
	 * element just opened.
	 */
	public static final short NAMESPACE=		8;	
	public static final short PROC_INST=		9;	
	/**
	 * TEXT and PCDATA both carry characters read with getCurrentChars. The other value kinds below
	 * are read as text with getSimpleStringValue.
	 */
	public static final short TEXT=				10;	
	public static final short QNAME=			11;	
	public static final short BASE64BINARY=		12;	
	public static final short BOOLEAN=			13;	
	public static final short DECIMAL=			14;	
	public static final short DOUBLE=			15;	
	public static final short FLOAT=			16;	
	public static final short HEXBINARY=		17;	
	public static final short INTEGER=			18;	
	public static final short PCDATA=			19;	
	public static final short STRING=			20;	
	public static final short URI=				21;	
	public static final short DATE=				22;	
	public static final short DATETIME=			23;	
	public static final short DURATION=			24;	
	public static final short GDAY=				25;	
	public static final short GMONTH=			26;	
	public static final short GMONTHDAY=		27;	
	public static final short GYEAR=			28;	
	public static final short GYEARMONTH=		29;	
	public static final short TIME=				30;
	/**
	 * Codes 31 and 32 are not assigned here, so the atomic kinds are not one continuous range.
	 */
	public static final short YEARMONTHDURATION=33;
	public static final short DAYTIMEDURATION=	34;	
	public static final short IDENTIFIER=		40;
	
	public static final short BEGIN_STREAM_TUPLE=41;
	public static final short BEGIN_ARRAY_TUPLE=42;
	public static final short BEGIN_BUFFER_TUPLE=43;
	public static final short TUPLE_FIELD_SEP=44;
	public static final short END_TUPLE=45;
	public static final short DOCUMENT_TYPE=	50;
	public static final short SOURCE_NAME=		51;
	public static final short LOCATION_INFO=	52;
	
	/**
	 * The operation kinds come after the event kinds. OP_END_OF_STREAM is the loop guard in
	 * DOMMaterializer, SaxTokenReader and XMLTokenReader.
	 */
	public static final short OP_ADD_ENTRY=		60;
	public static final short OP_FLUSH_ENTRIES=	61;
	public static final short OP_END_OF_STREAM=	62;


	/* atomic start token types */
	public static final short TYPED_BEGIN_ELEMENT=		65;
	public static final short TYPED_BEGIN_ATTRIBUTE=	66;
	public static final short TYPED_BASE64BINARY=		76;	
	public static final short TYPED_BOOLEAN=			77;	
	public static final short TYPED_DECIMAL=			78;	
	public static final short TYPED_DOUBLE=				79;	
	public static final short TYPED_FLOAT=				80;	
	public static final short TYPED_HEXBINARY=			81;	
	public static final short TYPED_INTEGER=			82;	
	public static final short TYPED_STRING=				84;	
	public static final short TYPED_URI=				85;	
	public static final short TYPED_DATE=				86;	
	public static final short TYPED_DATETIME=			87;	
	public static final short TYPED_DURATION=			88;	
	public static final short TYPED_GDAY=				89;	
	public static final short TYPED_GMONTH=				90;	
	public static final short TYPED_GMONTHDAY=			91;	
	public static final short TYPED_GYEAR=				92;	
	public static final short TYPED_GYEARMONTH=			93;	
	public static final short TYPED_TIME=				94;
	public static final short TYPED_YEARMONTHDURATION=	97;		
	public static final short TYPED_DAYTIMEDURATION=	98;	
	
	/**
	 * 83 is PCDATA (19) plus 64, which fills the slot between TYPED_INTEGER 82 and TYPED_STRING
	 * 84.
	 */
	public static final short DICTIONARY_PCDATA=		83;

	private static final String HEADER="<?binxml version=\"2.0\"?>\n";
	/**
	 * getBytes() is called without a charset, so the header bytes come from the platform default
	 * encoding.
	 */
	public static final byte[] HEADER_BYTES = HEADER.getBytes();
	public static final byte NO_TIMEZONE_SPECIFIED=99;
	
	/* XML schema constants. */
	
	public static final String SCHEMA_NS=			"http://www.w3.org/2001/XMLSchema";
	public static final String XQUERY_FUNCTION_NS=	"http://www.w3.org/2002/08/xquery-functions";	
	/**
	 * These are the XML Schema base type names for attributes and for elements, in that order.
	 */
	public static final String ATTRIBUTE_TYPE_NAME=	"anySimpleType";
	public static final String ELEMENT_TYPE_NAME=		"anyType";
	/**
	 * These are local names in SCHEMA_NS that parallel the atomic kinds above. Note that the URI
	 * kind maps to "anyURI".
	 */
	public static final String BASE64BINARY_TYPE_NAME=	"base64Binary";
	public static final String BOOLEAN_TYPE_NAME=		"boolean";
	public static final String DECIMAL_TYPE_NAME=		"decimal";
	public static final String DOUBLE_TYPE_NAME=		"double";
	public static final String FLOAT_TYPE_NAME=			"float";
	public static final String HEXBINARY_TYPE_NAME=		"hexBinary";
	public static final String INTEGER_TYPE_NAME=		"integer";
	public static final String STRING_TYPE_NAME=		"string";
	public static final String URI_TYPE_NAME=			"anyURI";
	public static final String DATE_TYPE_NAME=			"date";
	public static final String DATETIME_TYPE_NAME=		"dateTime";
	public static final String DURATION_TYPE_NAME=		"duration";
	public static final String GDAY_TYPE_NAME=			"gDay";
	public static final String GMONTH_TYPE_NAME=		"gMonth";
	public static final String GMONTHDAY_TYPE_NAME=		"gMonthDay";
	public static final String GYEAR_TYPE_NAME=			"gYear";
	public static final String GYEARMONTH_TYPE_NAME=	"gYearMonth";
	public static final String TIME_TYPE_NAME=			"time";
	public static final String YEARMONTHDURATION_TYPE_NAME= "yearMonthDuration";
	public static final String DAYTIMEDURATION_TYPE_NAME= "dayTimeDuration";
}
