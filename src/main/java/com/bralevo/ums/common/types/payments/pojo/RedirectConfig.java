package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and, with an empty propOrder, the URL elements may arrive in any
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "redirectConfig")
public class RedirectConfig
{

	// Success and error URLs are required elements; the other five are optional and stay null when
	// absent.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public String successUrl;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public String errorUrl;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String waitingUrl;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String cancelUrl;

	// The three 3-D Secure fields end in upper-case URL while the others use Url; the XML element
	// names follow the field names, so renaming a field changes the wire format.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String threeDSMethodNotificationURL;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String threeDSSuccessURL;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String threeDSErrorURL;

	/**
	 * Gets the value of the cancelUrl property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getCancelUrl()
	{
		return this.cancelUrl;
	}

	/**
	 * Gets the value of the errorUrl property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getErrorUrl()
	{
		return this.errorUrl;
	}

	/**
	 * Gets the value of the successUrl property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getSuccessUrl()
	{
		return this.successUrl;
	}

	/**
	 * Gets the value of the threeDSErrorURL property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getThreeDSErrorURL()
	{
		return this.threeDSErrorURL;
	}

	/**
	 * Gets the value of the threeDSMethodNotificationURL property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getThreeDSMethodNotificationURL()
	{
		return this.threeDSMethodNotificationURL;
	}

	/**
	 * Gets the value of the threeDSSuccessURL property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getThreeDSSuccessURL()
	{
		return this.threeDSSuccessURL;
	}

	/**
	 * Gets the value of the waitingUrl property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getWaitingUrl()
	{
		return this.waitingUrl;
	}

	/**
	 * Sets the value of the cancelUrl property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setCancelUrl(String value)
	{
		this.cancelUrl = value;
	}

	/**
	 * Sets the value of the errorUrl property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setErrorUrl(String value)
	{
		this.errorUrl = value;
	}

	/**
	 * Sets the value of the successUrl property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setSuccessUrl(String value)
	{
		this.successUrl = value;
	}

	/**
	 * Sets the value of the threeDSErrorURL property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setThreeDSErrorURL(String value)
	{
		this.threeDSErrorURL = value;
	}

	/**
	 * Sets the value of the threeDSMethodNotificationURL property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setThreeDSMethodNotificationURL(String value)
	{
		this.threeDSMethodNotificationURL = value;
	}

	/**
	 * Sets the value of the threeDSSuccessURL property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setThreeDSSuccessURL(String value)
	{
		this.threeDSSuccessURL = value;
	}

	/**
	 * Sets the value of the waitingUrl property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 */
	public void setWaitingUrl(String value)
	{
		this.waitingUrl = value;
	}

	public RedirectConfig()
	{
	}


	public String toString()
	{
		// Every URL is printed in full, null ones as the text null.
		return "RedirectConfig [successUrl=" + this.successUrl + ", errorUrl=" + this.errorUrl + ", waitingUrl=" +
			this.waitingUrl + ", cancelUrl=" + this.cancelUrl + ", threeDSMethodNotificationURL=" +
			this.threeDSMethodNotificationURL + ", threeDSSuccessURL=" + this.threeDSSuccessURL + ", threeDSErrorURL=" +
			this.threeDSErrorURL + "]";
	}

	// The int argument is ignored; the object is left with all fields null.
	public RedirectConfig(int i)
	{
	}
}
