/*
 * Request message for player tags that carries a tag name, a list of supported feature names and a
 * history filter. All three are public fields, read through the interface getters and written
 * directly or through the setters. Setters keep the caller's references, and the message id is
 * fixed from the messages enum in the constructor.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IGetPlayerTagsRequest;

import java.util.List;

public class UMSGW_GetPlayerTagsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerTagsRequest {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerTagsRequest.getId();

  public String tagName;
  /**
   * The setter stores the caller's list and the getter returns that same list, so later changes
   * the caller makes to it show up in this request.
   */
  public List<String> supportedFeatures;
  public String historyFilter;

  @Override
  public String getHistoryFilter() {
    return historyFilter;
  }

  @Override
  public List<String> getSupportedFeatures() {
    return supportedFeatures;
  }

  @Override
  public String getTagName() {
    return tagName;
  }

  public void setHistoryFilter(String historyFilter) {
    this.historyFilter = historyFilter;
  }

  public void setSupportedFeatures(List<String> supportedFeatures) {
    this.supportedFeatures = supportedFeatures;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public UMSGW_GetPlayerTagsRequest() {
    super(ID, 0);
  }

  @Override
  public String toString() {
    // Unlike the other requests here, this does not append the parent's toString, so only these
    // three fields appear.
    return "UMSGW_GetPlayerTagsRequest [tagName=" + tagName + ", supportedFeatures=" + supportedFeatures
        + ", historyFilter=" + historyFilter + "]";
  }

}
