package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPaymentsUserInfoRequest request.
 */
public interface ISetPaymentsUserInfoRequest {

    Boolean getDisableWdRequestCancellation();

    String getLastBeneficialOwnerConfirmDate();

}
