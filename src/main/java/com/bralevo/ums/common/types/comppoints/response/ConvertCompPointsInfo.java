/*
 * Result of a comp points conversion, built on AbstractGalaxyInfo. Two transaction codes, a date,
 * the resulting balance and the converted points are strings, and the converted amount is an
 * OGPMoneyInfo. Fields are public and mirrored by plain accessors with no checks, and toString
 * prints all six followed by the superclass text.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

/**
 * Convert comp points information
 *
 */
public class ConvertCompPointsInfo extends AbstractGalaxyInfo implements IInfo {
  /**
   * Serial version uid
   */
  public static final long serialVersionUID = 1L;

  /**
   * Kept apart from transactionCodeInUms below; nothing here ties the two codes together.
   */
  public String transactionCode;
  /**
   * The only object-typed field. toString relies on OGPMoneyInfo's own toString for its text, and
   * a null value prints as null.
   */
  public OGPMoneyInfo convertedAmount;
  public String transactionCodeInUms;
  /**
   * A date kept as a string, with no format enforced here.
   */
  public String transactionDateInUms;
  /**
   * Balance and converted points are strings, so any arithmetic on them needs parsing by the
   * caller.
   */
  public String compsBalanceAfter;
  public String convertedCompPoints;
  
  /** 
   * constructor
   */
  public ConvertCompPointsInfo() {
    super(0);
  }

  public String getTransactionCode() {
    return transactionCode;
  }

  public void setTransactionCode(String transactionCode) {
    this.transactionCode = transactionCode;
  }

  public OGPMoneyInfo getConvertedAmount() {
    return convertedAmount;
  }

  public void setConvertedAmount(OGPMoneyInfo convertedAmount) {
    this.convertedAmount = convertedAmount;
  }

  public String getTransactionCodeInUms() {
    return transactionCodeInUms;
  }
  
  public void setTransactionCodeInUms(String transactionCodeInUms) {
    this.transactionCodeInUms = transactionCodeInUms;
  }
  
  public String getTransactionDateInUms() {
    return transactionDateInUms;
  }
  
  public void setTransactionDateInUms(String transactionDateInUms) {
    this.transactionDateInUms = transactionDateInUms;
  }
 
  public String getCompsBalanceAfter() {
    return compsBalanceAfter;
  }

  
  public void setCompsBalanceAfter(String compsBalanceAfter) {
    this.compsBalanceAfter = compsBalanceAfter;
  }

  
  public String getConvertedCompPoints() {
    return convertedCompPoints;
  }

  
  public void setConvertedCompPoints(String convertedCompPoints) {
    this.convertedCompPoints = convertedCompPoints;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields appear in declaration order, and the superclass text comes last in its own brackets.
    builder.append("ConvertCompPointsInfo [transactionCode=").append(transactionCode).append(
        ", convertedAmount=").append(convertedAmount).append(", transactionCodeInUms=").append(
        transactionCodeInUms).append(", transactionDateInUms=").append(transactionDateInUms)
        .append(", compsBalanceAfter=").append(compsBalanceAfter).append(", convertedCompPoints=")
        .append(convertedCompPoints).append(", [").append(super.toString()).append("]").append(
        "]");
    return builder.toString();
  }

}
