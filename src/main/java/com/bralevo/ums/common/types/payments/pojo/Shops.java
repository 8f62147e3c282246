package com.bralevo.ums.common.types.payments.pojo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list is bound as repeated shop elements in the payments namespace and marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"shop"})
@XmlRootElement(name = "shops")
public class Shops
{

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public List<Shop> shop;

	/**
	 * Gets the value of the shop property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the shop property.
	 */
	public List<Shop> getShop()
	{
		// A missing list is created on first access, so callers never get null, but toString
		// before any access prints null.
		if (this.shop == null)
		{
			this.shop = new ArrayList<Shop>();
		}
		return this.shop;
	}

	public Shops()
	{
	}


	public String toString()
	{
		return "Shops [shop=" + this.shop + "]";
	}

	// The int argument is ignored; shop stays null until getShop is called.
	public Shops(int i)
	{
	}
}
