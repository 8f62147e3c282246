package com.bralevo.ums.common.types.payments.pojo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list is bound as repeated suggestion elements in the payments namespace and marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"suggestion"})
@XmlRootElement(name = "suggested")
public class Suggested
{

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public List<Suggestion> suggestion;

	/**
	 * Gets the value of the suggestion property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the suggestion property.
	 */
	public List<Suggestion> getSuggestion()
	{
		// A missing list is created on first access and kept, so changes to the returned list
		// persist.
		if (this.suggestion == null)
		{
			this.suggestion = new ArrayList<Suggestion>();
		}
		return this.suggestion;
	}

	public Suggested()
	{
	}


	public String toString()
	{
		return "Suggested [suggestion=" + this.suggestion + "]";
	}

	// The int argument is ignored; suggestion stays null until getSuggestion is called.
	public Suggested(int i)
	{
	}
}
