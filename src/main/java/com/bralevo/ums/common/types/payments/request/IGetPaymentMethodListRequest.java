package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
* Returns available payment methods based on player's currency and country
*/
public interface IGetPaymentMethodListRequest extends ICorrelationIdRequest {



/**
* bycasinoconfiguration Filter casino specific configuration
 */
public boolean isBycasinoconfiguration();

/**
* bycountrypopularity Fetch payment method by country popularity
 */
public boolean isBycountrypopularity();

/**
* byplayerhistory Fetch payment method by player history
 */
public boolean isByplayerhistory();

/**
* cancreatenewaccount Allow to create unique account
 */
public boolean isCancreatenewaccount();

/**
* limits Returns customer's deposit/withdrawal limits for each payment method
 */
public boolean isLimits();

/**
* methodCode Payment methods(es) codes
*/
public String getMethodCode();

/**
* returnaccountfields Returns method requested fields
*/
public Boolean getReturnaccountfields();

/**
* returnBlockedMethods Returns blocked payment methods
 */
public boolean isReturnBlockedMethods();

/**
* suggestions Return payment methods suggestions
 */
public boolean isSuggestions();

/**
* type Payment methods(es) types
*/
public String getType();

}
