/*
 * Request message that carries the options for a player-info lookup: which player data fields are
 * wanted (as integer codes), network data filters, network types, custom key/value data, a request
 * type string, and whether contact preferences should be returned. Each value lives in a public
 * field. The interface getters read it back, and it can be written directly or through a setter.
 * Setters store the given reference as is and copy nothing. The message id comes from the shared
 * messages enum and is fixed in the constructor, so every instance carries the same id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IGetPlayerInfoRequest;

import java.util.List;

public class UMSGW_GetPlayerInfoRequest extends AbstractCorrelationIdGalaxyRequest implements
    IGetPlayerInfoRequest {

  /**
   * Serialization version tag; changing it stops instances written with the old value from being
   * read back.
   */
  public static final long           serialVersionUID         = 8326099137930219656L;

  /**
   * Resolved once, when the class loads, from the messages enum constant and passed to the parent
   * constructor, so all instances share this id.
   */
  public static final Integer        ID                       = MessagesEnum.UMSGW_UMSGetPlayerInfoRequest
                                                                  .getId();

  /**
   * Request type string.
   */
  public String                      requestType;

  @Override
  public List<StringKeyValuePair> getCustomData() {
    return customData;
  }

  @Override
  public List<String> getPlayerNetworkDataFilters() {
    return playerNetworkDataFilters;
  }

  @Override
  public String getRequestType() {
    return requestType;
  }

  @Override
  public List<String> getRequestedNetworkTypes() {
    return requestedNetworkTypes;
  }

  @Override
  public List<Integer> getRequestedPlayerData() {
    return requestedPlayerData;
  }

  /**
   * The value is a boxed Boolean, so it can be null as well as true or false, and callers that
   * unbox it must handle null.
   */
  @Override
  public Boolean getReturnContactPreferences() {
    return returnContactPreferences;
  }

  public void setCustomData(List<StringKeyValuePair> customData) {
    this.customData = customData;
  }

  public void setPlayerNetworkDataFilters(List<String> playerNetworkDataFilters) {
    this.playerNetworkDataFilters = playerNetworkDataFilters;
  }

  public void setRequestType(String requestType) {
    this.requestType = requestType;
  }

  public void setRequestedNetworkTypes(List<String> requestedNetworkTypes) {
    this.requestedNetworkTypes = requestedNetworkTypes;
  }

  public void setRequestedPlayerData(List<Integer> requestedPlayerData) {
    this.requestedPlayerData = requestedPlayerData;
  }

  public void setReturnContactPreferences(Boolean returnContactPreferences) {
    this.returnContactPreferences = returnContactPreferences;
  }

  /**
   * Passes this type's message id and 0 to the parent; every payload field starts null until a
   * caller sets it.
   */
  public UMSGW_GetPlayerInfoRequest() {
    super(ID, 0);
  }

  /**
   * Specify what player data fields are requested.
   */
  public List<Integer> requestedPlayerData;

  /**
   * Player network data filters.
   */
  public List<String>  playerNetworkDataFilters;

  /**
   * Set to true if request should return player's contact preferences
   */
  public Boolean       returnContactPreferences;

  /**
   * custom player data
   */
  public List<StringKeyValuePair> customData;

  /**
   * requested networks
   */
  public List<String> requestedNetworkTypes;

  @Override
  public String toString() {
    // The label reads GetPlayerInfoRequest without the class prefix. Lists print through their own
    // toString, and an unset field prints as null. The parent's string is appended inside an extra
    // pair of brackets.
    return "GetPlayerInfoRequest [requestType=" + requestType + ", requestedPlayerData="
        + requestedPlayerData + ", playerNetworkDataFilters=" + playerNetworkDataFilters
        + ", returnContactPreferences=" + returnContactPreferences + ", customData=" + customData
        + ", requestedNetworkTypes=" + requestedNetworkTypes + ", ["+super.toString()+"]" + "]";
  }

}
