/*
 * Carries an error code, an error message and a PlayerLeaderboardDetails side by side, all of them
 * optional. Nothing in the class forces only one side to be filled, so a reader must check each
 * field it relies on. Equality and hashing include all three fields, and the setters return this
 * so that an instance can be built by chaining.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

public class PlayerLeaderboardDetailsOrError implements IInfo {
    /**
     * Boxed, so it can be null, and equals treats a null code and a code of 0 as different values.
     */
    public Integer errorCode;
    public String errorMessage;
    public PlayerLeaderboardDetails leaderboardDetails;

    public PlayerLeaderboardDetailsOrError() {
    }

    /**
     * Checks for the exact same class, then compares errorCode, then errorMessage, then
     * leaderboardDetails; the last comparison's result is returned directly. The details object is
     * compared with its own equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PlayerLeaderboardDetailsOrError that = (PlayerLeaderboardDetailsOrError)o;
            if (this.errorCode != null) {
                if (!this.errorCode.equals(that.errorCode)) {
                    return false;
                }
            } else if (that.errorCode != null) {
                return false;
            }

            if (this.errorMessage != null) {
                if (!this.errorMessage.equals(that.errorMessage)) {
                    return false;
                }
            } else if (that.errorMessage != null) {
                return false;
            }

            if (this.leaderboardDetails != null) {
                return this.leaderboardDetails.equals(that.leaderboardDetails);
            } else {
                return that.leaderboardDetails == null;
            }
        } else {
            return false;
        }
    }

    public Integer getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public PlayerLeaderboardDetails getLeaderboardDetails() {
        return this.leaderboardDetails;
    }

    /**
     * Example: errorCode 0 with the other fields null hashes to 0, the same as an instance with
     * every field null, because Integer 0 hashes to 0 and each later step multiplies 0. equals
     * still tells these two apart, so an equal hash does not mean an equal object.
     */
    public int hashCode() {
        int result = this.errorCode != null ? this.errorCode.hashCode() : 0;
        result = 31 * result + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
        result = 31 * result + (this.leaderboardDetails != null ? this.leaderboardDetails.hashCode() : 0);
        return result;
    }

    public PlayerLeaderboardDetailsOrError setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public PlayerLeaderboardDetailsOrError setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public PlayerLeaderboardDetailsOrError setLeaderboardDetails(PlayerLeaderboardDetails leaderboardDetails) {
        this.leaderboardDetails = leaderboardDetails;
        return this;
    }
}
