/*
 * Describes one FIDO authenticator as an IData object, with an identifier, a display name, and
 * enrollment and update times. All four values are plain strings with no parsing or validation, so
 * the timestamps stay in whatever text form the caller supplies.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

/**
 * Container class for FIDO authenticator data.
 */
public class FidoAuthenticatorData implements IData {

    public static final long serialVersionUID = 5313791640018237972L;

    public String authenticatorId;
    public String name;
    /**
     * Held as text rather than as a date type, and no format is enforced here.
     */
    public String enrolledAt;
    public String updatedAt;

    /**
     * No-argument constructor
     */
    public FidoAuthenticatorData() {
    }

    /**
     * Ignores its argument and leaves every field null, the same as the no-argument constructor.
     */
    public FidoAuthenticatorData(int ignored) {
    }

    public String getAuthenticatorId() {
        return authenticatorId;
    }

    public String getEnrolledAt() {
        return enrolledAt;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAuthenticatorId(final String authenticatorId) {
        this.authenticatorId = authenticatorId;
    }

    public void setEnrolledAt(final String enrolledAt) {
        this.enrolledAt = enrolledAt;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Includes all four fields and prints null for any that are unset.
        return "FidoAuthenticatorData ["
                + "authenticatorId=" + authenticatorId
                + ", name=" + name
                + ", enrolledAt=" + enrolledAt
                + ", updatedAt=" + updatedAt
                + "]";
    }
}
