package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the public fields directly, so getters and setters play no part in XML mapping; an
 * empty propOrder lets child elements appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "property")
public class Property
{

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String value;

	// The name is an XML attribute and must be present; the value is an optional child element in
	// the payments namespace.
	@XmlAttribute(required = true)
	public String name;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getValue()
	{
		return this.value;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

	public Property()
	{
	}


	public String toString()
	{
		return "Property [value=" + this.value + ", name=" + this.name + "]";
	}

	public Property(final String name, final String value)
	{
		this.name = name;
		this.value = value;
	}

	// The int argument is ignored; this builds the same empty object as the no-argument
	// constructor.
	public Property(int i)
	{
	}
}
