/*
 * Wraps a list of RememberMeDevice entries as a response. It is built empty and filled with
 * setRememberMeDevices, which stores the list reference as given. toString prints the list through
 * the list's own toString, or "null" when unset, and then the superclass text in nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.authentication.RememberMeDevice;

import java.util.List;

public class GetRememberMeDevicesInfo extends AbstractGalaxyInfo implements IInfo {

  public static final long serialVersionUID = 1818703255192288524L;
  
  public List<RememberMeDevice> rememberMeDevices;

  public GetRememberMeDevicesInfo() {
    super(0);
  }

  public List<RememberMeDevice> getRememberMeDevices() {
    return rememberMeDevices;
  }

  public void setRememberMeDevices(List<RememberMeDevice> rememberMeDevices) {
    this.rememberMeDevices = rememberMeDevices;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetRememberMeDevicesInfo [rememberMeDevices=").append(rememberMeDevices).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();
  }

}
