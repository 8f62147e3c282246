package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.ums.common.types.payments.pojo.AccountFields;
import com.bralevo.ums.common.types.payments.pojo.ClientParameters;
import com.bralevo.ums.common.types.payments.pojo.TransactionTags;

import java.util.List;
import java.util.Map;

/**
 * Amount is passed as a String in money format rather than as a number, so it must be parsed by
 * whatever consumes the request. Most flags are Boolean and may be null.
 */
public interface IDepositRequest extends ICorrelationIdRequest {

	/**
	* accountCode Account code
	*/
	public String getAccountCode();

	/**
	* accountFields Additional account information
	*/
	public AccountFields getAccountFields();

	/**
	* amount Deposit in money format
	*/
	public String getAmount();

	/**
	* Beneficial Owner confirmation
	 */
	public Boolean getBeneficialOwnerConfirmed();

	/**
	* cancelUrl
	*/
	public String getCancelUrl();

	/**
	* clientParameters Client parameters
	*/
	public ClientParameters getClientParameters();

	/**
	* clientPlatform Enum. Client platform
	*/
	public String getClientPlatform();

	/**
	* clientType Enum. Client type
	*/
	public String getClientType();

	/**
	* Client selected currency for conversion
	 */
	public String getConvertedCurrency();

	/**
	* Client currency conversion confirmation
	 */
	public Boolean getCurrencyConversion();

	/**
	* Confirmed deposit
	*/
	public Boolean getDepositConfirmed();

	/**
	* errorUrl
	*/
	public String getErrorUrl();

	/**
	* If fee is paid by gateway instead of player
	 */
	public Boolean getFeeConfirmed();

	/**
	* fundTransfer Fund Transfer wallet name
	 */
	public String getFtWalletName();

	/**
	* methodCode Payment methode code
	*/
	public String getMethodCode();

	/**
	* promoCode PromoCode id for which money are deposit
	*/
	public String getPromoCode();

	/**
	* selectedAccount Selected account code
	*/
	public String getSelectedAccount();

	/**
	* specificParams Specific request parameters
	*/
	public Map<String, String> getSpecificParams();

	/**
	* Client confirm consent to store his card details
	 */
	public Boolean getStoreCardConfirmed();

	/**
	* subMethodsCodes List of available submethod codes in case of one method multiple methods are returned
	*/
	public List<String> getSubMethodsCodes();

	/**
	* successUrl
	*/
	public String getSuccessUrl();

	/**
	* threeDSErrorURL
	*/
	public String getThreeDSErrorURL();

	/**
	* threeDSMethodNotificationURL
	*/
	public String getThreeDSMethodNotificationURL();

	/**
	* threeDSSuccessURL
	*/
	public String getThreeDSSuccessURL();

	/**
	* transactionTags Transaction tags
	*/
	public TransactionTags getTransactionTags();

	/**
	* uuid Payment identifier
	*/
	public String getUuid();

	/**
	* waitingUrl
	*/
	public String getWaitingUrl();

	/**
	* xNoPlayermessageToGs
	*/
	public Boolean getxNoPlayermessageToGs();

}
