/*
 * Maps three account kinds to lowercase-camel strings and uses the same text for JAXB XML and Gson
 * JSON, so both formats agree.
 */
package com.bralevo.ums.common.types.payments.pojo;

import com.google.gson.annotations.SerializedName;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "accountType")
@XmlEnum
public enum AccountType {

    @SerializedName("creditCard")
    @XmlEnumValue("creditCard")
    CREDIT_CARD("creditCard"),
    @SerializedName("debitCard")
    @XmlEnumValue("debitCard")
    DEBIT_CARD("debitCard"),
    @SerializedName("other")
    @XmlEnumValue("other")
    OTHER("other");
    
    public final String value;

    AccountType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the wire string: fromValue("debitCard") gives DEBIT_CARD, while valueOf, used by
     * Account.setAccountType(String), needs "DEBIT_CARD".
     */
    public static AccountType fromValue(String v) {
        for (AccountType c: AccountType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unmatched string ends here; a null argument throws NullPointerException from
        // v.toString() instead.
        throw new IllegalArgumentException(v.toString());
    }

}
