/*
 * Lists four withdrawal types, each tied to one wire string shared by JAXB, Gson and fromValue.
 */
package com.bralevo.ums.common.types.payments.pojo;

import com.google.gson.annotations.SerializedName;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "withdrawType")
@XmlEnum
public enum WithdrawType {

    /**
     * The XmlEnumValue, the SerializedName and the constructor argument must all be the same
     * string, or XML, JSON and fromValue would disagree.
     */
    @XmlEnumValue("direct")
    @SerializedName("direct")
    DIRECT("direct"),
    @XmlEnumValue("redirect")
    @SerializedName("redirect")
    REDIRECT("redirect"),
    @XmlEnumValue("creditCard")
    @SerializedName("creditCard")
    CREDIT_CARD("creditCard"),
    @XmlEnumValue("redirect_suggest_previous_account")
    @SerializedName("redirect_suggest_previous_account")
    REDIRECT_SUGGEST_PREVIOUS_ACCOUNT("redirect_suggest_previous_account");
    public final String value;

    WithdrawType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match. fromValue("creditCard") returns
     * CREDIT_CARD, while "CREDIT_CARD" or null matches nothing and throws
     * IllegalArgumentException.
     */
    public static WithdrawType fromValue(String v) {
        for (WithdrawType c: WithdrawType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
