package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Type is an optional attribute and redirectConfig an optional child element; either stays null
 * when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "tokenProvider")
public class TokenProvider
{

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public RedirectConfig redirectConfig;

	@XmlAttribute
	public String type;

	/**
	 * Gets the value of the redirectConfig property.
	 *
	 * @return possible object is
	 *         {@link RedirectConfig }
	 */
	public RedirectConfig getRedirectConfig()
	{
		return this.redirectConfig;
	}

	/**
	 * Gets the value of the type property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getType()
	{
		return this.type;
	}

	/**
	 * Sets the value of the redirectConfig property.
	 *
	 * @param value allowed object is
	 *            {@link RedirectConfig }
	 */
	public void setRedirectConfig(RedirectConfig value)
	{
		this.redirectConfig = value;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setType(String value)
	{
		this.type = value;
	}

	public TokenProvider()
	{
	}


	public String toString()
	{
		return "TokenProvider [redirectConfig=" + this.redirectConfig + ", type=" + this.type + "]";
	}

	// The int argument is ignored; both fields stay null.
	public TokenProvider(int i)
	{
	}
}
