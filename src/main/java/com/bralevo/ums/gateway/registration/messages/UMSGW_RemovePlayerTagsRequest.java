/*
 * Request message that asks for player tags to be removed. It carries a single list of tag
 * entries, exposed through the interface getter and set directly or through the setter. Its id
 * comes from the messages enum, and the parent holds the remaining request state.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IRemovePlayerTagsRequest;
import com.bralevo.ums.common.types.registration.requests.PlayerTagEntryData;

import java.util.List;

public class UMSGW_RemovePlayerTagsRequest extends AbstractCorrelationIdGalaxyRequest implements IRemovePlayerTagsRequest {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_UMSRemovePlayerTagsRequest.getId();

  /**
   * The setter stores the caller's list as given and the getter returns that same reference, so
   * the list is not copied; it stays null until set.
   */
  public List<PlayerTagEntryData> tags;

  @Override
  public List<PlayerTagEntryData> getTags() {
    return tags;
  }

  public void setTags(List<PlayerTagEntryData> tags) {
    this.tags = tags;
  }

  public UMSGW_RemovePlayerTagsRequest() {
    super(ID, 0);
  }

  @Override
  public String toString() {
    // The label drops the UMSGW_ prefix; the tags list prints through each entry's toString,
    // followed by the parent's string in brackets.
    return "RemovePlayerTagsRequest [tags=" + tags + ", ["+super.toString()+"]" + "]";
  }

}
