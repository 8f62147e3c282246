/*
 * Returns a list of ActionDataInfo entries as a response. The list is stored by reference through
 * setActionTypeList after the no-argument constructor runs. toString prints the list, or "null"
 * when unset, and then the superclass text in nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.ActionDataInfo;

import java.util.List;

public class GetWaitingMessagesInfo extends AbstractGalaxyInfo implements IInfo {
  public List<ActionDataInfo> actionTypeList;

  public GetWaitingMessagesInfo() {
    super(0);
  }

  public List<ActionDataInfo> getActionTypeList() {
    return actionTypeList;
  }

  public void setActionTypeList(List<ActionDataInfo> actionTypeList) {
    this.actionTypeList = actionTypeList;
  }
  
  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder("GetWaitingMessagesInfo [actionTypeList=").append(actionTypeList).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();
  }
}
