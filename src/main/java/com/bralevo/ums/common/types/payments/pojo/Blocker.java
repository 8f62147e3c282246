/*
 * Base type for the entries of Account's depositBlockers and withdrawBlockers lists, holding a
 * single message element. The field-less subclasses listed in XmlSeeAlso inherit this message, its
 * accessors and toString. JAXB uses that list to map each subtype's XML type name to its class
 * when unmarshalling, and writes the type name when marshalling a subclass instance.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blocker", propOrder = {
    
})
@XmlSeeAlso({
    // A new Blocker subclass belongs in this list so the JAXB context bound to Blocker knows its
    // type name.
    ActiveSelfExclusionBlocker.class,
    DepositNeededCreateAccountBlocker.class,
    DepositNeededBlocker.class,
    PlayerAccountBusinessPhaseBlocker.class,
    DepositLimitNotSetBlocker.class,
    AccountLimitReachedCreateAccountBlocker.class,
    PmrgDepositLimitBlocker.class,
    AccountVerificationStatusDepositBlocker.class,
    PaymentMethodAccountVerificationStatusBlocker.class,
    UnverifiedAccountExistsBlocker.class,
    DepositLimitExceededBlocker.class,
    BusinessPhaseDepositLimitBlocker.class,
    UnverifiedAccountExistsCreateAccountBlocker.class,
    AccountLimitReachedBlocker.class,
    AccountVerificationStatusWithdrawBlocker.class,
    AccountVerificationStatusBlocker.class,
    LimitsExceededBlocker.class,
    ActiveTimeoutBlocker.class,
    UnverifiedPmAccountLimitsBlocker.class,
    UnverifiedPmAccountLimitsDepositBlocker.class
})
public class Blocker {

    // Despite required = true, the constructors leave this null and the setter accepts null
    // without complaint.
    @XmlElement(required = true)
    public String message;

    public Blocker() {}

    // Every subclass shown calls this form through super(0); it ignores the argument and behaves
    // like the no-arg constructor.
    public Blocker(int i) {}

    /**
     * Gets the value of the message property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

    // No subclass overrides this, so a DepositNeededBlocker whose message is "x" also prints as
    // Blocker [message=x].
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Blocker [message=");
        sb.append(message);
        sb.append("]");
        return sb.toString();
    }

}
