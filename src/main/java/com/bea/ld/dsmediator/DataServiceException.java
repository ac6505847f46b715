/*
 * Unchecked exception for data service failures, so callers need not declare it. The public string
 * constants are reason codes that other code can attach to or compare with a message; this class
 * itself never reads them. An optional DataServiceAudit can ride along with the exception through
 * its getter and setter.
 */
package com.bea.ld.dsmediator;

import com.bea.ld.DataServiceAudit;

/**
 * Data Service Exception.
 *
 */
@SuppressWarnings("serial")
public class DataServiceException extends RuntimeException {

	/**
	 * Each constant's value equals its own name, so a code stays readable when it is logged or
	 * compared as plain text.
	 */
	public static final String OPTLOCKFAILURE = "OPTLOCKFAILURE";
	public static final String OBJ_READONLY = "OBJ_READONLY";
	public static final String OBJ_NOLINEAGE = "OBJ_NOLINEAGE";
	public static final String PROPERTY_READONLY = "PROPERTY_READONLY";

	public static final String NO_PKEY_DEF = "NO_PKEY_DEF";

	public static final String NO_PKEY_VALUE = "NO_PKEY_VALUE";

	public static final String DS_NEED_OVERRIDE = "DS_NEED_OVERRIDE";

	public static final String NON_AUTO_DS = "NON_AUTO_DS";
	
	public static final String SETVALUE_FAIL = "SETVALUE_FAIL";
	
	public static final String AUTONUMBER_FETCH_FAIL = "AUTONUMBER_FETCH_FAIL";
    
    public static final String INVALID_DECOMPOSITION_FUNC = "INVALID_DECOMPOSITION_FUNC";

	public static final String MISSING_INPUT = "MISSING_INPUT";
	
    public static final String DUPLICATED_LINEAGE = "DUPLICATED_LINEAGE";
    
    public static final String NOT_UNIQUE_INSTANCE_INNER_JOIN = "NOT_UNIQUE_INSTANCE_INNER_JOIN";

    public static final String MULTI_INPUT_CONCAT = "MULTI_INPUT_CONCAT";
    
    public static final String AMBIGUOUS_LINEAGE = "AMBIGUOUS_LINEAGE";
    
    public static final String CANNOT_COMPUTE_LINEAGE_THROUGH_GROUPBY = "CANNOT_COMPUTE_LINEAGE_THROUGH_GROUPBY";
    
    public static final String DOES_NOT_RETURN_EXACTLY_ONE = "DOES_NOT_RETURN_EXACTLY_ONE";
    
    public static final String UNABLE_TO_TRANSLATE_EXPRESSION = "UNABLE_TO_TRANSLATE_EXPRESSION";

    public static final String UNABLE_TO_TRANSLATE_FUNCTION = "UNABLE_TO_TRANSLATE_FUNCTION";
    
    public static final String INVALID_SIGNATURE_OR_INPUT_TYPES = "INVALID_SIGNATURE_OR_INPUT_TYPES";   
    
    public static final String INVALID_NODE_TEST = "INVALID_NODE_TEST";
    

	/**
	 * Stays null until setDataServiceAudit runs, so a caller of getDataServiceAudit has to handle
	 * null. It is package-private, so code in the same package can also set it directly.
	 */
	DataServiceAudit dataServiceAudit = null;

	public DataServiceException() {
		super();
	}

	public DataServiceException(String message) {
		super(message);
	}

	/**
	 * Keeps inner as the cause, so getCause returns it and its stack trace is printed with this
	 * one.
	 */
	public DataServiceException(String message, Exception inner) {
		super(message, inner);
	}

	public DataServiceException(Exception inner) {
		super(inner);
	}

	public DataServiceAudit getDataServiceAudit() {
		return dataServiceAudit;
	}

	public void setDataServiceAudit(DataServiceAudit dataServiceAudit) {
		this.dataServiceAudit = dataServiceAudit;
	}

}
