/*
 * Conversion details response on AbstractGalaxyInfo, made of a top-level rate and minimum as
 * strings, one CompsMoneyConversionDetailsData and a list of CompsBonusConversionDetailsData
 * entries. The setters store references as given, so the nested object and list are shared with
 * whoever set them, and toString nests their own toString output.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

/**
 * GetCompPointsConversionDetails information
 *
 */
public class GetCompPointsConversionDetailsInfo extends AbstractGalaxyInfo implements IInfo {
  /**
   * Serial version uid
   */
  public static final long serialVersionUID = 1L;

  /**
   * Kept separate from the rate and minimum inside moneyConversionDetails; nothing here keeps the
   * two in step.
   */
  public String conversionRate;
  public String minimumConversion;
  public CompsMoneyConversionDetailsData moneyConversionDetails;
  /**
   * Null and empty are distinct: toString prints null for an unset list and [] for an empty one.
   */
  public List<CompsBonusConversionDetailsData> bonusConversionDetails;

  /** 
   * constructor
   */
  public GetCompPointsConversionDetailsInfo() {
    super(0);
  }

  public String getConversionRate() {
    return conversionRate;
  }

  public void setConversionRate(String conversionRate) {
    this.conversionRate = conversionRate;
  }

  public String getMinimumConversion() {
    return minimumConversion;
  }

  public void setMinimumConversion(String minimumConversion) {
    this.minimumConversion = minimumConversion;
  }

  public CompsMoneyConversionDetailsData getMoneyConversionDetails() {
    return moneyConversionDetails;
  }

  public void setMoneyConversionDetails(CompsMoneyConversionDetailsData moneyConversionDetails) {
    this.moneyConversionDetails = moneyConversionDetails;
  }

  public List<CompsBonusConversionDetailsData> getBonusConversionDetails() {
    return bonusConversionDetails;
  }
  
  public void setBonusConversionDetails(List<CompsBonusConversionDetailsData> bonusConversionDetails) {
    this.bonusConversionDetails = bonusConversionDetails;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, one bonus entry prints as
    // bonusConversionDetails=[CompsBonusConversionDetailsData [conversionRuleId=...]], followed by
    // the superclass text in brackets.
    builder.append("GetCompPointsConversionDetailsInfo [conversionRate=").append(conversionRate)
        .append(", minimumConversion=").append(minimumConversion).append(
            ", moneyConversionDetails=").append(moneyConversionDetails).append(
            ", bonusConversionDetails=").append(bonusConversionDetails).append(", [").append(
            super.toString()).append("]").append("]");
    return builder.toString();
  }

}
