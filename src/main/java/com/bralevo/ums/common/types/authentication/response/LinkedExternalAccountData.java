/*
 * Describes one linked external account as an IData value: an id in extetypernalId, a type, linked
 * and lastUsed values held as Strings, and a Long use count. It has no superclass state, so
 * toString prints only these five fields. The printed order differs from the field order and puts
 * type last: "LinkedExternalAccountData [extetypernalId=..., linked=..., lastUsed=...,
 * useCount=..., type=...]".
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IData;

public class LinkedExternalAccountData implements IData{
  
  public static final long serialVersionUID = 1L;
  
  public String extetypernalId;
  public String type;
  public String linked;
  public String lastUsed;
  /**
   * Wrapper Long, so an unknown count stays null; unboxing getUseCount() into a long while it is
   * unset throws NullPointerException.
   */
  public Long useCount;
  public String getExtetypernalId() {
    return extetypernalId;
  }
  public String getLastUsed() {
    return lastUsed;
  }
  public String getLinked() {
    return linked;
  }
  public String getType() {
    return type;
  }
  public Long getUseCount() {
    return useCount;
  }
  public void setExtetypernalId(String extetypernalId) {
    this.extetypernalId = extetypernalId;
  }
  public void setLastUsed(String lastUsed) {
    this.lastUsed = lastUsed;
  }
  public void setLinked(String linked) {
    this.linked = linked;
  }
  public void setType(String type) {
    this.type = type;
  }
  public void setUseCount(Long useCount) {
    this.useCount = useCount;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LinkedExternalAccountData [extetypernalId=").append(extetypernalId).append(", linked=");
    sb.append(linked).append(", lastUsed=").append(lastUsed).append(", useCount=").append(useCount);
    sb.append(", type=");
    return sb.append(type).append("]").toString();  
  }
}
