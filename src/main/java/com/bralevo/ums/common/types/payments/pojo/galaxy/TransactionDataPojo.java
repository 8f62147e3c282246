package com.bralevo.ums.common.types.payments.pojo.galaxy;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

/** 
* Transaction information.
* @param code Transaction code
* @param status Transaction status
* @param amount Transaction amount 
*/
public class TransactionDataPojo {

	/**
	 * Code is a Long rather than a primitive long, so it is null until it is set; unboxing it
	 * without a check throws.
	 */
	public Long code;
	public String status;
	public OGPMoneyInfo amount;
	
	
	/**
	 * @return the amount
	 */
	public OGPMoneyInfo getAmount() {
		return amount;
	}
	
	/**
	 * @return the code
	 */
	public Long getCode() {
		return code;
	}
	
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(OGPMoneyInfo amount) {
		this.amount = amount;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(Long code) {
		this.code = code;
	}
	
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Amount is printed through OGPMoneyInfo's own toString. A null field prints as "null".
		return "TransactionDataPojo [code=" + code + ", status=" + status
				+ ", amount=" + amount + "]";
	}
}
