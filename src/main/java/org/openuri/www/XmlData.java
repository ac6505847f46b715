/*
 * Holds a bound value in twelve typed slots, each with a plain getter and setter. The setters do
 * not clear the other slots, so several can be set at once, and an unset slot reads as null
 * because every slot is an object type. Every slot type is serializable, so the whole bean can be
 * serialized.
 */
package org.openuri.www;

import java.io.Serializable;

/**
 * The web-service form of a bound value. Only the slot that matches the value's Java class is filled;
 * a URI travels as its string form.
 */
public class XmlData implements Serializable
{
	/**
	 * The getter returns the stored array itself, not a copy. Writing into it changes this bean.
	 */
	private byte[] binary;
	private Boolean boolean0;
	private Byte byte0;
	/**
	 * Calendar and Date are mutable and kept by reference. A change made through either getter
	 * shows here.
	 */
	private java.util.Calendar calender;
	private Double double0;
	private Float float0;
	private Integer int0;
	private java.util.Date javaDateTime;
	private Long long0;
	private Short short0;
	private String string;
	/**
	 * The URI is held as a plain String.
	 */
	private String URI;

	public byte[] getBinary() {
		return binary;
	}
	public void setBinary(byte[] binary) {
		this.binary = binary;
	}
	public Boolean getBoolean0() {
		return boolean0;
	}
	public void setBoolean0(Boolean boolean0) {
		this.boolean0 = boolean0;
	}
	public Byte getByte0() {
		return byte0;
	}
	public void setByte0(Byte byte0) {
		this.byte0 = byte0;
	}
	public java.util.Calendar getCalender() {
		return calender;
	}
	public void setCalender(java.util.Calendar calender) {
		this.calender = calender;
	}
	public Double getDouble0() {
		return double0;
	}
	public void setDouble0(Double double0) {
		this.double0 = double0;
	}
	public Float getFloat0() {
		return float0;
	}
	public void setFloat0(Float float0) {
		this.float0 = float0;
	}
	public Integer getInt0() {
		return int0;
	}
	public void setInt0(Integer int0) {
		this.int0 = int0;
	}
	public java.util.Date getJavaDateTime() {
		return javaDateTime;
	}
	public void setJavaDateTime(java.util.Date javaDateTime) {
		this.javaDateTime = javaDateTime;
	}
	public Long getLong0() {
		return long0;
	}
	public void setLong0(Long long0) {
		this.long0 = long0;
	}
	public Short getShort0() {
		return short0;
	}
	public void setShort0(Short short0) {
		this.short0 = short0;
	}
	public String getString() {
		return string;
	}
	public void setString(String string) {
		this.string = string;
	}
	public String getURI() {
		return URI;
	}
	public void setURI(String URI) {
		this.URI = URI;
	}
}
