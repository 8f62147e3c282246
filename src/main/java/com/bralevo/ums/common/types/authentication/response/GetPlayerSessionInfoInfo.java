/*
 * Holds a session-info response: a ContextByClientParameters object and a list of
 * StringKeyValuePair parameters. Both are set through setters after the no-argument constructor
 * passes 0 to AbstractGalaxyInfo. The setters keep the caller's references, so later changes to
 * that list show up here. toString prints both fields and then the superclass text inside an extra
 * pair of brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.ums.common.types.authentication.ContextByClientParameters;

import java.util.List;

public class GetPlayerSessionInfoInfo extends AbstractGalaxyInfo implements IInfo
{
  public static final long serialVersionUID = -6628432726320955984L;

  public ContextByClientParameters context;
  public List<StringKeyValuePair> parameters;
  
  public GetPlayerSessionInfoInfo() {
    super(0);
  }

  public ContextByClientParameters getContext()
  {
    return context;
  }

  public List<StringKeyValuePair> getParameters()
  {
    return parameters;
  }

  public void setContext(ContextByClientParameters context)
  {
    this.context = context;
  }

  public void setParameters(List<StringKeyValuePair> list)
  {
    this.parameters = list;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder("GetPlayerSessionInfoInfo [context=").append(context);
    sb.append(", parameters=").append(parameters).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();
  }
}
