/*
 * Carries a single Integer, millisFromLastAction, as a response, and it stays null until set.
 * toString prints only this field, for example "KeepAliveInfo [millisFromLastAction=1500]". Unlike
 * the sibling response types, it does not append the superclass text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class KeepAliveInfo extends AbstractGalaxyInfo implements IInfo{
  
  public static final long serialVersionUID = 7890490663724638638L;
  
  public Integer millisFromLastAction;

  public KeepAliveInfo() {
    super(0);
  }

  public Integer getMillisFromLastAction() {
    return millisFromLastAction;
  }

  public void setMillisFromLastAction(Integer millisFromLastAction) {
    this.millisFromLastAction = millisFromLastAction;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("KeepAliveInfo [millisFromLastAction=").append(millisFromLastAction).append("]");
    return sb.toString();
  }
  

}
