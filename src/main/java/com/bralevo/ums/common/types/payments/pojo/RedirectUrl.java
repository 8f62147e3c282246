/*
 * Holds one redirect address that JAXB binds to a redirectUrl element, reading and writing it
 * through the href field.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "redirectUrl")
public class RedirectUrl
{

	/**
	 * Required attribute, so the address sits in href on the element itself rather than in its
	 * text.
	 */
	@XmlAttribute(required = true)
	public String href;

	public String getHref()
	{
		return this.href;
	}

	public void setHref(String value)
	{
		this.href = value;
	}

	public RedirectUrl()
	{
	}


	public String toString()
	{
		return "RedirectUrl [href=" + this.href + "]";
	}

	public RedirectUrl(int i)
	{
	}
}
