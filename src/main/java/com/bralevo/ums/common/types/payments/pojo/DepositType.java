package com.bralevo.ums.common.types.payments.pojo;

import com.google.gson.annotations.SerializedName;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for depositType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;simpleType name="depositType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="direct"/>
 *     &lt;enumeration value="redirect"/>
 *     &lt;enumeration value="creditCard"/>
 *     &lt;enumeration value="other"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "depositType")
@XmlEnum
public enum DepositType {

    /**
     * Each constant's wire spelling appears three times: Gson name, XML value and the constructor
     * argument. They must stay identical, or JSON, XML and fromValue will disagree on the same
     * constant.
     */
    @SerializedName("direct")
    @XmlEnumValue("direct")
    DIRECT("direct"),
    @SerializedName("redirect")
    @XmlEnumValue("redirect")
    REDIRECT("redirect"),
    @SerializedName("creditCard")
    @XmlEnumValue("creditCard")
    CREDIT_CARD("creditCard"),
    @SerializedName("other")
    @XmlEnumValue("other")
    OTHER("other");

    /**
     * Wire spelling of the constant, which can differ from the Java name, for example "creditCard"
     * for CREDIT_CARD.
     */
    public final String value;

    DepositType(String v) {
        value = v;
    }

    /**
     * Looks up a constant by its wire spelling, not by its Java name, using an exact,
     * case-sensitive match. An unknown string throws IllegalArgumentException with the string as
     * the message. A null argument matches nothing and then throws NullPointerException at
     * v.toString().
     */
    public static DepositType fromValue(String v) {
        for (DepositType c : DepositType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Only reached when no constant matched.
        throw new IllegalArgumentException(v.toString());
    }

    public String value() {
        return value;
    }

}
