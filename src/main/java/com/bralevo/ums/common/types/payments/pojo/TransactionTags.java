/*
 * Wraps a list of TransactionTag elements under a transactionTags root element, bound through the
 * public field.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "transactionTag"
})
@XmlRootElement(name= "transactionTags")
public class TransactionTags {

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public List<TransactionTag> transactionTag;

	public TransactionTags() {}

	public TransactionTags(int i) {}

	// Creates an empty ArrayList when the field is null and returns the live list. Tags added by
	// callers land in this object, and later calls return the same list.
	public List<TransactionTag> getTransactionTag() {
		
		if(this.transactionTag == null) {
			this.transactionTag = new ArrayList<TransactionTag>();
		}
		
		return transactionTag;
	}
	
	
}
