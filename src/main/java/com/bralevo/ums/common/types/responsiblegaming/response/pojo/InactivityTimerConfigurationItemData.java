/*
 * Holds inactivity-timeout settings: minimum, maximum and default timeouts as Longs and two
 * Integer settings, all public and all passed through unchanged by getters and setters. Unlike the
 * other ConfigurationItemData subclasses here, its toString appends the base class's toString.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

public class InactivityTimerConfigurationItemData extends ConfigurationItemData implements IData {
  public static final long serialVersionUID = 1L;
  /**
   * Nothing checks how the three timeouts relate: min 600 with default 300 and max 1800 is stored
   * as given.
   */
  public Long maxInactivityTimeout;
  public Long minInactivityTimeout;
  /**
   * These are Integers, not booleans, so any int value or null can be stored, and the code gives
   * no meaning to particular values.
   */
  public Integer allowPersonalInactivityTimeout;
  public Integer enableInactivityTimeout;
  public Long defaultInactivityTimeout;

  public InactivityTimerConfigurationItemData() {
    super(0);
  }

  public Long getMaxInactivityTimeout() {
    return this.maxInactivityTimeout;
  }

  /**
   * The parameter name differs from the field, but it sets maxInactivityTimeout.
   */
  public void setMaxInactivityTimeout(Long inactivityTimeoutMax) {
    this.maxInactivityTimeout = inactivityTimeoutMax;
  }

  public Long getMinInactivityTimeout() {
    return minInactivityTimeout;
  }

  public void setMinInactivityTimeout(Long minInactivityTimeout) {
    this.minInactivityTimeout = minInactivityTimeout;
  }

  public Integer getAllowPersonalInactivityTimeout() {
    return this.allowPersonalInactivityTimeout;
  }

  public void setAllowPersonalInactivityTimeout(Integer allowPersonalInactivityTimeout) {
    this.allowPersonalInactivityTimeout = allowPersonalInactivityTimeout;
  }

  public Integer getEnableInactivityTimeout() {
    return this.enableInactivityTimeout;
  }

  public void setEnableInactivityTimeout(Integer enableInactivityTimeout) {
    this.enableInactivityTimeout = enableInactivityTimeout;
  }

  public Long getDefaultInactivityTimeout() {
    return this.defaultInactivityTimeout;
  }

  public void setDefaultInactivityTimeout(Long inactivityTimeoutDefault) {
    this.defaultInactivityTimeout = inactivityTimeoutDefault;
  }

  @Override
  public String toString() {
    // Appends super.toString inside the brackets, so the output also carries whatever
    // ConfigurationItemData prints.
    return "InactivityTimerConfigurationItemData [maxInactivityTimeout=" + maxInactivityTimeout
            + ", minInactivityTimeout=" + minInactivityTimeout
            + ", allowPersonalInactivityTimeout=" + allowPersonalInactivityTimeout
            + ", enableInactivityTimeout=" + enableInactivityTimeout
            + ", defaultInactivityTimeout=" + defaultInactivityTimeout
            + ", super = " + super.toString()
            + "]";
  }
}
