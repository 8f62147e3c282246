/*
 * Reports one Integer count of invalidated tokens as a response. The count stays null until
 * setInvalidatedCount is called, so toString prints "null" rather than 0 for an unset count. The
 * superclass text follows inside nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class InvalidateRememberMeTokensInfo extends AbstractGalaxyInfo implements IInfo{

  public static final long serialVersionUID = -7862252923923607117L;
  
  public Integer invalidatedCount;

  public InvalidateRememberMeTokensInfo() {
    super(0);
  }

  public Integer getInvalidatedCount() {
    return invalidatedCount;
  }

  public void setInvalidatedCount(Integer invalidatedCount) {
    this.invalidatedCount = invalidatedCount;
  }
  
  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder("InvalidateRememberMeTokensInfo [invalidatedCount=").append(invalidatedCount).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();
  }
}
