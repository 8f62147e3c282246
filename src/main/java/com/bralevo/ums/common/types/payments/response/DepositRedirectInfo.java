/*
 * Redirect response for a deposit, carrying header parameters as a map from each name to a list of
 * values.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

import java.util.HashMap;
import java.util.List;

public class DepositRedirectInfo extends AbstractRedirectInfo implements ISynchronousCorrelationIdData {
    public DepositRedirectInfo(HashMap<String, List<String>> headerParameters) {
        super(headerParameters);
    }
    /**
     * With no arguments, headerParameters stays null until the setter is called.
     */
    public DepositRedirectInfo() {

    }
    @Override
    public String toString() {
        return "DepositRedirectInfo [" + super.toString() + "]";
    }
}
