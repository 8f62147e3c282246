/*
 * Holds auto-withdraw settings as a mutable bean: two boxed flags, an Integer delay and two
 * minimum amounts kept as strings, reachable both as public fields and through getters and
 * setters, with toString listing all five values.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

public class AutoWithdrawConfigurationItemData extends ConfigurationItemData implements IData {
  public static final long serialVersionUID = -4407670485319599809L;
  /**
   * Boxed Boolean, so null is possible and differs from false; getEnabled returns it unchanged, so
   * a caller that unboxes it must check for null first.
   */
  public Boolean enabled;
  public Boolean mandatory;

  public AutoWithdrawConfigurationItemData() {
    super(0);
  }

  public Integer getLimitIncreaseDelay() {
    return limitIncreaseDelay;
  }

  /**
   * No unit or range is checked here; the setter stores any Integer, null included.
   */
  public Integer limitIncreaseDelay;

  /**
   * The amount is kept as text, and nothing here parses or validates it.
   */
  public String minLimitValue;

  public String getMinWithdrawAmount() {
    return minWithdrawAmount;
  }

  public void setMinWithdrawAmount(String minWithdrawAmount) {
    this.minWithdrawAmount = minWithdrawAmount;
  }

  public String getMinLimitValue() {
    return minLimitValue;
  }

  public void setMinLimitValue(String minLimitValue) {
    this.minLimitValue = minLimitValue;
  }

  public String minWithdrawAmount;

  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setLimitIncreaseDelay(Integer limitIncreaseDelay) {
    this.limitIncreaseDelay = limitIncreaseDelay;
  }

  public Boolean getMandatory() {
    return mandatory;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  @Override
  public String toString() {
    return "AutoWithdrawConfigurationItemData [enabled=" + enabled
            + ", mandatory=" + mandatory
            + ", limitIncreaseDelay=" + limitIncreaseDelay
            + ", minLimitValue=" + minLimitValue
            + ", minWithdrawAmount=" + minWithdrawAmount
            + "]";
  }
}
