/*
 * Carries one gambling-session status update: window and gambling session ids, remaining duration
 * and loss amount, bet and win totals, elapsed time, status, a timestamp and an optional
 * GalaxyActionDataWrapper under showMessage. All fields are public, with matching getters and
 * setters that do no checks, so null stands for an absent value. galaxyMessageId and
 * replyToAddress sit apart from the payload and are marked @UserExclude. toString prints those two
 * next to the window session id, with the address bytes spelled out.
 */
package com.bralevo.ums.common.types.wallet.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.GalaxyActionDataWrapper;
import com.bralevo.system.common.types.galaxy.IWindowSessionSupportNotification;

import java.util.Arrays;

public class GamblingSessionNotificationInfo implements IInfo, IWindowSessionSupportNotification {

    /**
     * Keep this value unchanged so previously serialized instances stay readable; Java
     * serialization reads it when the class is Serializable.
     */
    public static final long serialVersionUID = 5882940739058430611L;
    public String windowSessionId;
    public String gamblingSessionId;
    /**
     * remainingDuration and timePassed are boxed Longs, so null stays distinct from zero; their
     * units are not fixed here.
     */
    public Long remainingDuration;
    public String sessionStartTime;
    /**
     * The loss amount and the bet and win totals are kept as text, so this class does no
     * arithmetic or rounding and leaves parsing to whoever reads them.
     */
    public String remainingLossAmount;
    public String totalBets;
    public String totalWins;
    public Long timePassed;
    public String status;
    public String notificationTimestamp;

    /**
     * Optional action payload; toString prints it through its own toString, or as null when unset.
     */
    public GalaxyActionDataWrapper showMessage;

    @UserExclude
    public Long galaxyMessageId;
    @UserExclude
    public byte[] replyToAddress;

    public Long getGalaxyMessageId() {
        return galaxyMessageId;
    }

    public String getGamblingSessionId() {
        return gamblingSessionId;
    }

    public String getNotificationTimestamp() {
        return notificationTimestamp;
    }

    public Long getRemainingDuration() {
        return remainingDuration;
    }

    public String getRemainingLossAmount() {
        return remainingLossAmount;
    }

    public byte[] getReplyToAddress() {
        return replyToAddress;
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public GalaxyActionDataWrapper getShowMessage() {
        return showMessage;
    }

    public String getStatus() {
        return status;
    }

    public Long getTimePassed() {
        return timePassed;
    }

    public String getTotalBets() {
        return totalBets;
    }

    public String getTotalWins() {
        return totalWins;
    }

    @Override
    public String getWindowSessionId() {
        return windowSessionId;
    }

    public void setGalaxyMessageId(Long galaxyMessageId) {
        this.galaxyMessageId = galaxyMessageId;
    }

    public void setGamblingSessionId(String gamblingSessionId) {
        this.gamblingSessionId = gamblingSessionId;
    }

    public void setNotificationTimestamp(String notificationTimestamp) {
        this.notificationTimestamp = notificationTimestamp;
    }

    public void setRemainingDuration(Long remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

    public void setRemainingLossAmount(String remainingLossAmount) {
        this.remainingLossAmount = remainingLossAmount;
    }

    /**
     * The array is stored by reference, not copied, so later changes to the caller's array show up
     * here and in toString.
     */
    public void setReplyToAddress(byte[] replyToAddress) {
        this.replyToAddress = replyToAddress;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public void setShowMessage(GalaxyActionDataWrapper showMessage) {
        this.showMessage = showMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimePassed(Long timePassed) {
        this.timePassed = timePassed;
    }

    public void setTotalBets(String totalBets) {
        this.totalBets = totalBets;
    }

    public void setTotalWins(String totalWins) {
        this.totalWins = totalWins;
    }

    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
    public String toString() {
        // The output order differs from the field order: window id, message id and reply address
        // come first, then the session payload.
        StringBuilder builder = new StringBuilder("GamblingSessionNotificationInfo [");
        builder.append("windowSessionId=").append(windowSessionId);
        builder.append(", galaxyMessageId=").append(galaxyMessageId);
        builder.append(", replyToAddress=");
        // Arrays.toString lists each byte as a signed number, e.g. [10, -1], and prints null when
        // no address is set, instead of the array's identity hash.
        builder.append(Arrays.toString(replyToAddress)).append(", gamblingSessionId=");
        builder.append(gamblingSessionId).append(", remainingDuration=").append(remainingDuration)
               .append(", sessionStartTime=").append(sessionStartTime).append(", remainingLossAmount=")
               .append(remainingLossAmount).append(", totalBets=").append(totalBets).append(", totalWins=")
               .append(totalWins).append(", timePassed=").append(timePassed).append(", status=").append(status)
               .append(", notificationTimestamp=").append(notificationTimestamp).append(", showMessage=").append(showMessage)
               .append("]");
        return builder.toString();
    }
}
