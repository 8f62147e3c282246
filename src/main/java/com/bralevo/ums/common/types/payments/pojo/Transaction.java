/*
 * Carries one payment transaction to and from XML through JAXB. Field access means the public
 * fields, not the getters and setters, define the binding. The empty propOrder leaves child order
 * free, so elements may arrive in any order. Every child element is qualified with the payments
 * namespace, while code is carried as an attribute on the transaction element itself. The getters
 * and setters only read and write the fields, and toString prints them all.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		
})
@XmlRootElement(name = "transaction")
public class Transaction {

	// Marked required, as are time, type, status and method, but that flag shapes the generated
	// schema; without schema validation a missing element simply leaves the field null. The text
	// is parsed into a BigDecimal that keeps its scale, so 10.50 is not equal() to 10.5.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public BigDecimal amount;
	// Kept as the raw element text with no date parsing, so the format is whatever the sender
	// wrote.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public String time;
	// CollapsedStringAdapter trims both ends and turns each inner run of whitespace into one
	// space, so "  a   b " arrives as "a b".
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public String type;
	// Collapsed the same way as type, so padding in the XML does not change the stored status
	// string.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public String status;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
	public Method method;
	// This and the other optional elements stay null when absent, and callers have to check before
	// using them.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String message;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String ftWalletName;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public SpecificParams specificParams;
	
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String bankName;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String bankCountry;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String regulatorReferenceCode;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String clientType;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String clientPlatform;
	// Optional like additionalPaymentFee, so arithmetic on either must first handle null.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public BigDecimal fee;
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public BigDecimal additionalPaymentFee; 
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String pin;
	
	// Bound to an attribute of the transaction element rather than a child element, and
	// whitespace-collapsed like type.
	@XmlAttribute(name = "code", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public String code;
	// Stored independently of the method element; nothing in this class keeps the two consistent.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String methodName;

	// JAXB builds instances through this no-argument constructor when unmarshalling, so it has to
	// remain.
	public Transaction() {}

	// The int argument is ignored; the result matches the no-argument constructor, with every
	// field null.
	public Transaction(int i) {}
	
	// The getters return the field itself, so a returned object shares state with this
	// transaction.
	public BigDecimal getAmount() {
		return amount;
	}
	public String getTime() {
		return time;
	}
	public String getType() {
		return type;
	}
	public String getStatus() {
		return status;
	}
	public Method getMethod() {
		return method;
	}
	public String getMessage() {
		return message;
	}

	public String getFtWalletName() {
		return ftWalletName;
	}
	public SpecificParams getSpecificParams() {
		return specificParams;
	}
	public String getBankName() {
		return bankName;
	}
	public String getBankCountry() {
		return bankCountry;
	}
	public String getRegulatorReferenceCode() {
		return regulatorReferenceCode;
	}	
	public String getClientType() {
		return clientType;
	}
	public String getClientPlatform() {
		return clientPlatform;
	}
	public BigDecimal getFee() {
		return fee;
	}
	public BigDecimal getAdditionalPaymentFee() {
		return additionalPaymentFee;
	}
	public String getCode() {
		return code;
	}
	public String getPin() {
		return pin;
	}
	public String getMethodName() {
		return methodName;
	}


	// The setters store values without checks, and the public fields can also be assigned
	// directly.
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setMethod(Method method) {
		this.method = method;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setFtWalletName(String ftWalletName) {
		this.ftWalletName = ftWalletName;
	}
	public void setSpecificParams(SpecificParams specificParams) {
		this.specificParams = specificParams;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setBankCountry(String bankCountry) {
		this.bankCountry = bankCountry;
	}
	public void setRegulatorReferenceCode(String regulatorReferenceCode) {
		this.regulatorReferenceCode = regulatorReferenceCode;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}
	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}
	public void setAdditionalPaymentFee(BigDecimal additionalPaymentFee) {
		this.additionalPaymentFee = additionalPaymentFee;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}


	// Joins every field in declaration order, printing null fields as "null" and nesting the
	// toString of method and specificParams.
	@Override
	public String toString() {
		return "Transaction [amount="+amount+", time="+time+", type="+type+
				", status="+status+", method="+method+", message="+message+", ftWalletName="+
				ftWalletName+", specificParams="+
				specificParams+", bankName="+bankName+", bankCountry="+
				bankCountry+", regulatorReferenceCode="+regulatorReferenceCode+
				", clientType="+clientType+", clientPlatform="+clientPlatform+
				", fee="+fee+", additionalPaymentFee="+additionalPaymentFee+
				", code="+code+", pin="+pin+", methodName="+methodName+"]";
	}
}
