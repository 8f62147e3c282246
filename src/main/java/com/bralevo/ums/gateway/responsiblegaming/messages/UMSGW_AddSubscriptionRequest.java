/*
 * Carries a client's add-subscription parameters through the gateway as a correlation-id request
 * whose message id comes from MessagesEnum. The fields are public, and the IAddSubscriptionRequest
 * getters and the setters read and write those same fields, so a direct field write and a setter
 * call have the same effect. Each getter returns the stored reference unchanged, so the caller
 * shares the list instance held here. toString lists every field and then the superclass text, for
 * logging.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IAddSubscriptionRequest;

import java.util.List;

public class UMSGW_AddSubscriptionRequest extends AbstractCorrelationIdGalaxyRequest implements IAddSubscriptionRequest {

    /**
     * Java serialization compares this value when it reads an instance back, so keeping it at 1
     * lets data written by one build be read by another while it stays unchanged.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Resolved once when the class is initialized and then reused by the constructor below.
     */
    public static final Integer ID = MessagesEnum.UMSGW_AddSubscriptionRequest.getId();
    
    /**
     * All seven payload fields are wrappers or references with no default, so a value the client
     * leaves out stays null rather than false or an empty list.
     */
    public String windowSessionId;
    public List<String> subscriptionBalanceTypes;
    public List<String> subscriptionActionTypes;
    /**
     * This is the only list here that holds Integer entries rather than String.
     */
    public List<Integer> subscriptionRequestedPlayerData;
    public List<String> subscriptionBonusEvents;
    public Boolean subscribeGoldenChipsBalanceType;
    public List<String> subscriptionTags;

    public UMSGW_AddSubscriptionRequest() {
        // Passes the message id and a fixed 0 to the superclass. The payload fields start null and
        // are filled afterwards by the setters or by direct field writes.
        super(ID, 0);
    }
        
    @Override
    public Boolean getSubscribeGoldenChipsBalanceType() {
        return subscribeGoldenChipsBalanceType;
    }

    @Override
    public List<String> getSubscriptionActionTypes() {
        return subscriptionActionTypes;
    }

    @Override
    public List<String> getSubscriptionBalanceTypes() {
        return subscriptionBalanceTypes;
    }

    @Override
    public List<String> getSubscriptionBonusEvents() {
        return subscriptionBonusEvents;
    }

    @Override
    public List<Integer> getSubscriptionRequestedPlayerData() {
        return subscriptionRequestedPlayerData;
    }

    @Override
    public List<String> getSubscriptionTags() {
        return subscriptionTags;
    }

    @Override
    public String getWindowSessionId() {
        return windowSessionId;
    }

    public void setSubscribeGoldenChipsBalanceType(Boolean subscribeGoldenChipsBalanceType) {
        this.subscribeGoldenChipsBalanceType = subscribeGoldenChipsBalanceType;
    }

    public void setSubscriptionActionTypes(List<String> subscriptionActionTypes) {
        this.subscriptionActionTypes = subscriptionActionTypes;
    }

    public void setSubscriptionBalanceTypes(List<String> subscriptionBalanceTypes) {
        this.subscriptionBalanceTypes = subscriptionBalanceTypes;
    }

    public void setSubscriptionBonusEvents(List<String> subscriptionBonusEvents) {
        this.subscriptionBonusEvents = subscriptionBonusEvents;
    }

    public void setSubscriptionRequestedPlayerData(List<Integer> subscriptionRequestedPlayerData) {
        this.subscriptionRequestedPlayerData = subscriptionRequestedPlayerData;
    }

    public void setSubscriptionTags(List<String> subscriptionTags) {
        this.subscriptionTags = subscriptionTags;
    }

    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UMSGW_AddSubscriptionRequest [");
        stringBuilder.append("windowSessionId=").append(windowSessionId).append(", subscriptionBalanceTypes=").append(subscriptionBalanceTypes);
        stringBuilder.append(", subscriptionActionTypes=").append(subscriptionActionTypes).append(", subscriptionRequestedPlayerData=").append(subscriptionRequestedPlayerData);
        stringBuilder.append(", subscriptionBonusEvents=").append(subscriptionBonusEvents).append(", subscribeGoldenChipsBalanceType=").append(subscribeGoldenChipsBalanceType);
        stringBuilder.append(", subscriptionTags=").append(subscriptionTags);
        // Nests the superclass description in its own brackets, giving output such as
        // "UMSGW_AddSubscriptionRequest [windowSessionId=null, ..., subscriptionTags=[a, b],
        // [<super text>]]". StringBuilder prints unset fields as "null".
        stringBuilder.append(", [").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
