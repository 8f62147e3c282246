/*
 * Error for the send terms and conditions operation, created with base code 0.
 */
package com.bralevo.ums.common.types.authentication.response;

/**
 * Error of SendTermsAndConditions operation
 * 
 */
public class SendTermsAndConditionsError extends OGPBaseUmsgwError {

    public SendTermsAndConditionsError() {
        super();
    }

}
