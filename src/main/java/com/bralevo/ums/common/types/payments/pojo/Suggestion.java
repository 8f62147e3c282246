package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The amount is the text content of the suggestion element; for example 25.00 keeps its scale of
 * two as a BigDecimal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"value"})
@XmlRootElement(name = "suggestion")
public class Suggestion
{

	@XmlValue
	public BigDecimal value;

	// The XML attribute is named default, a Java keyword, hence the underscore in the field name.
	@XmlAttribute(name = "default")
	public Boolean _default;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is
	 *         {@link BigDecimal }
	 */
	public BigDecimal getValue()
	{
		return this.value;
	}

	/**
	 * Gets the value of the default property.
	 *
	 * @return possible object is
	 *         {@link Boolean }
	 */
	public Boolean isDefault()
	{
		return this._default;
	}

	/**
	 * Sets the value of the default property.
	 *
	 * @param value allowed object is
	 *            {@link Boolean }
	 */
	public void setDefault(Boolean value)
	{
		this._default = value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value allowed object is
	 *            {@link BigDecimal }
	 */
	public void setValue(BigDecimal value)
	{
		this.value = value;
	}

	public Suggestion()
	{
	}


	public String toString()
	{
		return "Suggestion [value=" + this.value + ", _default=" + this._default + "]";
	}

	// The int argument is ignored; both fields stay null.
	public Suggestion(int i)
	{
	}
}
