/*
 * Holds the transaction id, the browser details and the 3-D Secure method fields of a
 * method-notification message, and exposes them through the IThreeDSMethodNotificationRequest
 * getters. Values reach the fields through the public fields, the setters or Gson binding, and the
 * getters return them unchanged with no parsing or checks. The message id is fixed at construction
 * from the enum. toString renders every field followed by the inherited text.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IThreeDSMethodNotificationRequest;

public class UMSGW_ThreeDSMethodNotificationRequest extends AbstractCorrelationIdGalaxyRequest implements IThreeDSMethodNotificationRequest{

	public static final long serialVersionUID = 1L;
	/**
	 * Resolved once when the class initializes; every instance passes this same id to the
	 * superclass, which ties the class to one message type.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_ThreeDSMethodNotificationRequest.getId();

    /**
     * Public fields without an annotation are bound by Gson under their exact Java name. Every
     * value here, including sizes, depths and flags, is kept as a raw string, so any number or
     * boolean parsing happens in whatever code reads the getters.
     */
    public String transactionId;
    public String browserAcceptHeader;
    /**
     * Gson reads this property from JSON under browserIp or any of the five listed spellings, so
     * varied capitalisation of IP still fills it, and on output it writes browserIp. If one JSON
     * object carries several of these keys, the value read last wins. Unlike its siblings the
     * field is private, so outside code reaches it only through the getter and setter.
     */
    @SerializedName(value="browserIp", alternate = {"BrowserIp","BrowserIP","Browserip","browserIP","browserip"}) 
    private String browserIp;
    
    public String browserColorDepth;
    public String browserJavaEnabled;
    public String browserLanguage;
    public String browserScreenHeight;
    public String browserScreenWidth;
    public String browserTimeZone;
    public String browserUserAgent;
    public String threeDSChallengeWindowSize;
    public String browserJavascriptEnabled;
    public String threeDSMethodCompletionInd;

	public UMSGW_ThreeDSMethodNotificationRequest() {
		// Fixes the message id and passes 0 as the second argument unchanged; every payload field
		// starts null.
		super(ID, 0);
	}

	@Override
	public String getBrowserAcceptHeader() {
		return browserAcceptHeader;
	}

	@Override
	public String getBrowserColorDepth() {
		return browserColorDepth;
	}

	@Override
	public String getBrowserIp() {
		return browserIp;
	}

	@Override
	public String getBrowserJavaEnabled() {
		return browserJavaEnabled;
	}

	@Override
	public String getBrowserJavascriptEnabled() {
		return browserJavascriptEnabled;
	}

	@Override
	public String getBrowserLanguage() {
		return browserLanguage;
	}

	@Override
	public String getBrowserScreenHeight() {
		return browserScreenHeight;
	}

	@Override
	public String getBrowserScreenWidth() {
		return browserScreenWidth;
	}

	@Override
	public String getBrowserTimeZone() {
		return browserTimeZone;
	}

	@Override
	public String getBrowserUserAgent() {
		return browserUserAgent;
	}

	@Override
	public String getThreeDSChallengeWindowSize() {
		return threeDSChallengeWindowSize;
	}

	@Override
	public String getThreeDSMethodCompletionInd() {
		return threeDSMethodCompletionInd;
	}

	@Override
	public String getTransactionId() {
		return transactionId;
	}

	public void setBrowserAcceptHeader(String browserAcceptHeader) {
		this.browserAcceptHeader = browserAcceptHeader;
	}

	public void setBrowserColorDepth(String browserColorDepth) {
		this.browserColorDepth = browserColorDepth;
	}

	public void setBrowserIp(String browserIp) {
		this.browserIp = browserIp;
	}

	public void setBrowserJavaEnabled(String browserJavaEnabled) {
		this.browserJavaEnabled = browserJavaEnabled;
	}

	public void setBrowserJavascriptEnabled(String browserJavascriptEnabled) {
		this.browserJavascriptEnabled = browserJavascriptEnabled;
	}

	public void setBrowserLanguage(String browserLanguage) {
		this.browserLanguage = browserLanguage;
	}

	public void setBrowserScreenHeight(String browserScreenHeight) {
		this.browserScreenHeight = browserScreenHeight;
	}

	public void setBrowserScreenWidth(String browserScreenWidth) {
		this.browserScreenWidth = browserScreenWidth;
	}

	public void setBrowserTimeZone(String browserTimeZone) {
		this.browserTimeZone = browserTimeZone;
	}

	public void setBrowserUserAgent(String browserUserAgent) {
		this.browserUserAgent = browserUserAgent;
	}

	public void setThreeDSChallengeWindowSize(String threeDSChallengeWindowSize) {
		this.threeDSChallengeWindowSize = threeDSChallengeWindowSize;
	}

	public void setThreeDSMethodCompletionInd(String threeDSMethodCompletionInd) {
		this.threeDSMethodCompletionInd = threeDSMethodCompletionInd;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
    public String toString() {
        // Builds one line with every field and then the superclass text in its own brackets, e.g.
        // "...threeDSMethodCompletionInd=X[<super>]]". Null fields print as the word null, and the
        // browser IP and user agent appear in full.
        return "UMSGW_ThreeDSMethodNotificationRequest [transactionId=" + transactionId + ", browserAcceptHeader="
				+ browserAcceptHeader + ", browserIp=" + browserIp + ", browserJavaEnabled=" + browserJavaEnabled
				+ ", browserLanguage=" + browserLanguage + ", browserColorDepth=" + browserColorDepth
				+ ", browserScreenHeight=" + browserScreenHeight + ", browserScreenWidth=" + browserScreenWidth
				+ ", browserTimeZone=" + browserTimeZone + ", browserUserAgent=" + browserUserAgent
				+ ", threeDSChallengeWindowSize=" + threeDSChallengeWindowSize + ", browserJavascriptEnabled="
				+ browserJavascriptEnabled + ", threeDSMethodCompletionInd=" + threeDSMethodCompletionInd
				+ "[" + super.toString() + "]" + "]";
    }

}
