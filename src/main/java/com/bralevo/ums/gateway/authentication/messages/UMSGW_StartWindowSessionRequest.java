/*
 * Request message, built on the correlation-id galaxy request base, that carries the parameters
 * for starting a window session. It holds a window session id, a name, a game type, the client's
 * supported features and subscription lists for balance types, action types, requested player
 * data, bonus events and tags. The IStartWindowSession getters return the public fields as stored.
 * Values come in through the fields, the setters or the seven-argument constructor, and toString
 * renders every field and then the base class text.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IStartWindowSession;

import java.util.List;

public class UMSGW_StartWindowSessionRequest extends AbstractCorrelationIdGalaxyRequest implements IStartWindowSession {
    
    /**
     * Fixed serial version. Serialized instances stay compatible only while this value stays the
     * same, and changing it makes earlier serialized forms fail to deserialize.
     */
    public static final long serialVersionUID = -5774477547107914726L;
    
    /**
     * Read once from MessagesEnum when the class initialises. Both constructors pass it to the
     * base, so every instance carries the same message id.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSStartWindowSessionRequest.getId();
    
    /**
     * Fields are public as well as settable, and nothing validates them, so any may be null. The
     * lists are kept by reference, so later changes to a caller's list show through the getters
     * and toString.
     */
    public String gameType;
    public String windowSessionId;
    public String name;
    public List<String> supportedFeatures;
    public List<String> subscriptionBalanceTypes;
    public List<String> subscriptionActionTypes;
    /**
     * This is the only subscription list with Integer elements; the others hold strings.
     */
    public List<Integer> subscriptionRequestedPlayerData;
    public List<String> subscriptionBonusEvents;
    /**
     * Boxed Boolean with three states. It is null until set, and neither constructor sets it.
     */
    public Boolean subscribeGoldenChipsBalanceType;
    public List<String> subscriptionTags;

    /**
     * Leaves every field null. The base receives the message id and 0, the same as the other
     * constructor.
     */
    public UMSGW_StartWindowSessionRequest() {
        super(ID, 0);
    }
    
    /**
     * Parameter order differs from field order: action types come before balance types here.
     * supportedFeatures, subscribeGoldenChipsBalanceType and subscriptionTags are not parameters
     * and stay null until their setters are called.
     */
    public UMSGW_StartWindowSessionRequest(String windowSessionId, String name, String gameType, List<String> subscriptionActionTypes, List<String> subscriptionBalanceTypes, List<Integer> subscriptionRequestedPlayerData, List<String> subscriptionBonusEvents) {
        super(ID, 0);
        
        this.windowSessionId = windowSessionId;
        this.name = name;
        this.gameType = gameType;
        this.subscriptionBalanceTypes = subscriptionBalanceTypes;
        this.subscriptionActionTypes = subscriptionActionTypes;
        this.subscriptionRequestedPlayerData = subscriptionRequestedPlayerData;
        this.subscriptionBonusEvents = subscriptionBonusEvents;
    }

    /**
     * @return the gameType
     */
    @Override
    public String getGameType() {
        return gameType;
    }

    /**
     * @return the name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @return the subscribeGoldenChipsBalanceType
     */
    @Override
    public Boolean getSubscribeGoldenChipsBalanceType() {
        return subscribeGoldenChipsBalanceType;
    }

    /**
     * @return the subscriptionActionTypes
     */
    @Override
    public List<String> getSubscriptionActionTypes() {
        return subscriptionActionTypes;
    }

    /**
     * @return the subscriptionBalanceTypes
     */
    @Override
    public List<String> getSubscriptionBalanceTypes() {
        return subscriptionBalanceTypes;
    }

    /**
     * @return the subscriptionBonusEvents
     */
    @Override
    public List<String> getSubscriptionBonusEvents() {
        return subscriptionBonusEvents;
    }

    /**
     * @return the subscriptionRequestedPlayerData
     */
    @Override
    public List<Integer> getSubscriptionRequestedPlayerData() {
        return subscriptionRequestedPlayerData;
    }

    /**
     * @return the subscriptionTags
     */
    @Override
    public List<String> getSubscriptionTags() {
        return subscriptionTags;
    }

    /**
     * @return the supportedFeatures
     */
    @Override
    public List<String> getSupportedFeatures() {
        return supportedFeatures;
    }

    /**
     * @return the windowSessionId
     */
    @Override
    public String getWindowSessionId() {
        return windowSessionId;
    }

    /**
     * @param gameType the gameType to set
     */
    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param subscribeGoldenChipsBalanceType the subscribeGoldenChipsBalanceType to set
     */
    public void setSubscribeGoldenChipsBalanceType(Boolean subscribeGoldenChipsBalanceType) {
        this.subscribeGoldenChipsBalanceType = subscribeGoldenChipsBalanceType;
    }

    /**
     * @param subscriptionActionTypes the subscriptionActionTypes to set
     */
    public void setSubscriptionActionTypes(List<String> subscriptionActionTypes) {
        this.subscriptionActionTypes = subscriptionActionTypes;
    }

    /**
     * @param subscriptionBalanceTypes the subscriptionBalanceTypes to set
     */
    public void setSubscriptionBalanceTypes(List<String> subscriptionBalanceTypes) {
        this.subscriptionBalanceTypes = subscriptionBalanceTypes;
    }

    /**
     * @param subscriptionBonusEvents the subscriptionBonusEvents to set
     */
    public void setSubscriptionBonusEvents(List<String> subscriptionBonusEvents) {
        this.subscriptionBonusEvents = subscriptionBonusEvents;
    }

    /**
     * @param subscriptionRequestedPlayerData the subscriptionRequestedPlayerData to set
     */
    public void setSubscriptionRequestedPlayerData(List<Integer> subscriptionRequestedPlayerData) {
        this.subscriptionRequestedPlayerData = subscriptionRequestedPlayerData;
    }

    /**
     * @param subscriptionTags the subscriptionTags to set
     */
    public void setSubscriptionTags(List<String> subscriptionTags) {
        this.subscriptionTags = subscriptionTags;
    }

    /**
     * @param supportedFeatures the supportedFeatures to set
     */
    public void setSupportedFeatures(List<String> supportedFeatures) {
        this.supportedFeatures = supportedFeatures;
    }

    /**
     * @param windowSessionId the windowSessionId to set
     */
    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
    public String toString() {
        // Prints the fields in a fixed order that is not their declaration order. Null fields
        // print as null and lists use their own toString. The base text follows inside an extra
        // bracket pair, e.g. StartWindowSessionRequest [windowSessionId=w1, name=null, ... ,
        // supportedFeatures=null, [<base text>]].
        StringBuilder sb = new StringBuilder("StartWindowSessionRequest [");
        sb.append("windowSessionId=").append(this.windowSessionId)
          .append(", name=").append(this.name)
          .append(", gameType=").append(this.gameType)
          .append(", subscriptionBalanceTypes=").append(this.subscriptionBalanceTypes)
          .append(", subscriptionActionTypes=").append(this.subscriptionActionTypes)
          .append(", subscriptionRequestedPlayerData=").append(this.subscriptionRequestedPlayerData)
          .append(", subscriptionBonusEvents=").append(this.subscriptionBonusEvents)
          .append(", subscribeGoldenChipsBalanceType=").append(this.subscribeGoldenChipsBalanceType)
          .append(", subscriptionTags=").append(this.subscriptionTags)
          .append(", supportedFeatures=").append(this.supportedFeatures)
          .append(", [");
        sb.append(super.toString()).append("]").append("]");
        return sb.toString();
    }
}
