/*
 * Returns a result as a list of StringKeyValuePair entries, held by reference through setResult.
 * An unset list prints as "null" in toString. toString writes the list and then the superclass
 * text inside nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class InvokeActionInfo extends AbstractGalaxyInfo implements IInfo{

  public static final long serialVersionUID = 1L;
  public List<StringKeyValuePair> result;

  public InvokeActionInfo() {
    super(0);
  }
  
  public List<StringKeyValuePair> getResult() {
    return result;
  }

  public void setResult(List<StringKeyValuePair> result) {
    this.result = result;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder("InvokeActionInfo [result=").append(result).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();
  }
}
