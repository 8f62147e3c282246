package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the TermsAndCondsRequest request.
 */
public interface ITermsAndCondsRequest {

    Boolean getAccept();

    String getTermVersionReference();

}
