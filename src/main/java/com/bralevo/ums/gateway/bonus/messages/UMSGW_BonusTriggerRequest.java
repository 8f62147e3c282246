package com.bralevo.ums.gateway.bonus.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IBonusTrigger;

public class UMSGW_BonusTriggerRequest extends AbstractCorrelationIdGalaxyRequest implements IBonusTrigger {

    public static final long serialVersionUID = 378602666650239835L;


    public static final Integer ID = MessagesEnum.UMSGW_UMSBonusTriggerRequest.getId();


    public String triggerType;
    
    public Long playerPaymentCode;
    
    public String promotionCode;

    public Long adminCode;
    
    public String bonusType;

    @SerializedName(value = "clienttype", alternate = { "clientType",  "ClientType", "Clienttype"})
    private String clientType;
    
    public String clientPlatform;
     
    public String depositMethod;
    
    public String depositSubMethod;
    
    public String depositAmount;
    
    public Boolean isFirstDeposit;

    public String balancePriorDeposit;

    public String totalBalancePriorDeposit;
    
    public Long templateCode;
    
    public Long conditionCode;

    public String eventName;

    public Boolean playerOptedInToBonus;

    public String transactionCode;

    public String transactionDate;

    public Boolean returnBonusTemplateDetails;

    public String remoteIp; 


    public UMSGW_BonusTriggerRequest() {
        super(ID, 0);
    }



    @Override
    public Long getAdminCode() {
        return adminCode;
    }



    @Override
    public String getBalancePriorDeposit() {
        return balancePriorDeposit;
    }



    @Override
    public String getBonusType() {
        return bonusType;
    }



    @Override
    public String getClientPlatform() {
        return clientPlatform;
    }



    @Override
    public String getClientType() {
        return clientType;
    }



    @Override
    public Long getConditionCode() {
        return conditionCode;
    }



    @Override
    public String getDepositAmount() {
        return depositAmount;
    }



    @Override
    public String getDepositMethod() {
        return depositMethod;
    }



    @Override
    public String getDepositSubMethod() {
        return depositSubMethod;
    }



    @Override
    public String getEventName() {
        return eventName;
    }



    @Override
    public Boolean getIsFirstDeposit() {
        return isFirstDeposit;
    }
    
    @Override
    public Boolean getPlayerOptedInToBonus() {
        return playerOptedInToBonus;
    }
    

    @Override
    public Long getPlayerPaymentCode() {
        return playerPaymentCode;
    }

    
    @Override
    public String getPromotionCode() {
        return promotionCode;
    }

    
    @Override
    public String getRemoteIp() {
        return remoteIp;
    }
    
    
    @Override
    public Boolean getReturnBonusTemplateDetails() {
        return returnBonusTemplateDetails;
    }
    

    @Override
    public Long getTemplateCode() {
        return templateCode;
    }



    @Override
    public String getTotalBalancePriorDeposit() {
        return totalBalancePriorDeposit;
    }



    @Override
    public String getTransactionCode() {
        return transactionCode;
    }



    @Override
    public String getTransactionDate() {
        return transactionDate;
    }



    @Override
    public String getTriggerType() {
        return triggerType;
    }


    public void setAdminCode(Long adminCode) {
        this.adminCode = adminCode;
    }



    public void setBalancePriorDeposit(String balancePriorDeposit) {
        this.balancePriorDeposit = balancePriorDeposit;
    }



    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }



    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }



    public void setClientType(String clientType) {
        this.clientType = clientType;
    }



    public void setConditionCode(Long conditionCode) {
        this.conditionCode = conditionCode;
    }



    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }



    public void setDepositMethod(String depositMethod) {
        this.depositMethod = depositMethod;
    }



    public void setDepositSubMethod(String depositSubMethod) {
        this.depositSubMethod = depositSubMethod;
    }



    public void setEventName(String eventName) {
        this.eventName = eventName;
    }



    public void setIsFirstDeposit(Boolean isFirstDeposit) {
        this.isFirstDeposit = isFirstDeposit;
    }


    public void setPlayerOptedInToBonus(Boolean optedInToBonus) {
        this.playerOptedInToBonus = optedInToBonus;
    }
    

    public void setPlayerPaymentCode(Long playerPaymentCode) {
        this.playerPaymentCode = playerPaymentCode;
    }



    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
    

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }
    

    public void setReturnBonusTemplateDetails(Boolean returnBonusTemplateDetails) {
        this.returnBonusTemplateDetails = returnBonusTemplateDetails;
    }

    
    public void setTemplateCode(Long templateCode) {
        this.templateCode = templateCode;
    }



    public void setTotalBalancePriorDeposit(String totalBalancePriorDeposit) {
        this.totalBalancePriorDeposit = totalBalancePriorDeposit;
    }



    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }



    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }


    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }



    /**
     * To string
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("BonusTriggerRequest [");
        stringBuilder.append("triggerType=").append(triggerType).append(", ");
        stringBuilder.append("playerPaymentCode=").append(playerPaymentCode).append(", ");
        stringBuilder.append("promotionCode=").append(promotionCode).append(", ");
        stringBuilder.append("adminCode=").append(adminCode).append(", ");
        stringBuilder.append("bonusType=").append(bonusType).append(", ");
        stringBuilder.append("clientType=").append(clientType).append(", ");
        stringBuilder.append("clientPlatform=").append(clientPlatform).append(", ");
        stringBuilder.append("depositMethod=").append(depositMethod).append(", ");
        stringBuilder.append("depositSubMethod=").append(depositSubMethod).append(", ");
        stringBuilder.append("depositAmount=").append(depositAmount).append(", ");
        stringBuilder.append("isFirstDeposit=").append(isFirstDeposit).append(", ");
        stringBuilder.append("balancePriorDeposit=").append(balancePriorDeposit).append(", ");
        stringBuilder.append("totalBalancePriorDeposit=").append(totalBalancePriorDeposit).append(", ");
        stringBuilder.append("templateCode=").append(templateCode).append(", ");
        stringBuilder.append("conditionCode=").append(conditionCode).append(", ");
        stringBuilder.append("eventName=").append(eventName).append(", ");
        stringBuilder.append("playerOptedInToBonus=").append(playerOptedInToBonus).append(", ");
        stringBuilder.append("transactionCode=").append(transactionCode).append(", ");
        stringBuilder.append("transactionDate=").append(transactionDate).append(", ");
        stringBuilder.append("returnBonusTemplateDetails=").append(returnBonusTemplateDetails).append(", ");
        stringBuilder.append("remoteIp=").append(remoteIp).append(", ");
        stringBuilder.append("[").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
