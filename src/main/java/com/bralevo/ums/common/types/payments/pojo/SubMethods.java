package com.bralevo.ums.common.types.payments.pojo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list is bound as repeated subMethod elements and marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"subMethod"})
@XmlRootElement(name = "subMethods")
public class SubMethods
{

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public List<SubMethod> subMethod;

	/**
	 * Gets the value of the subMethod property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the subMethod property.
	 */
	public List<SubMethod> getSubMethod()
	{
		// A null list, including one passed to the list constructor, is replaced here by an empty
		// one.
		if (this.subMethod == null)
		{
			this.subMethod = new ArrayList<SubMethod>();
		}
		return this.subMethod;
	}

	public SubMethods()
	{
	}


	public String toString()
	{
		return "SubMethods [subMethod=" + this.subMethod + "]";
	}

	// The given list is stored as is, not copied, so later changes to it show through this object.
	public SubMethods(final List<SubMethod> subMethod)
	{
		this.subMethod = subMethod;
	}

	// The int argument is ignored; the list stays null until first read.
	public SubMethods(int i)
	{
	}
}
