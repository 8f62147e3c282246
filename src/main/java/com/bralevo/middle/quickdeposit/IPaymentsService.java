/*
 * Declares the quick-deposit payments service. It extends the UMS payments proxy interface with
 * one deposit call whose arguments fill a WEBAPI_DepositRequest message, the type that
 * @ResolverTypes also lists.
 */
package com.bralevo.middle.quickdeposit;

import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositRequest;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@ResolverTypes(
   messages = {WEBAPI_DepositRequest.class}
)
public interface IPaymentsService extends com.bralevo.ums.client.payments.proxy.api.IPaymentsService {
   // Each parameter's @BindToMethod names the WEBAPI_DepositRequest setter it feeds, so renaming a
   // parameter changes nothing but editing a setter string breaks its binding. Every argument may
   // be null. The amount is passed as a String. The two confirmation flags are boxed Booleans, so
   // null stays distinct from false.
   @RequestPOJO(WEBAPI_DepositRequest.class)
   void deposit(@BindToMethod("setMethodCode") @Nullable String methodCode, @BindToMethod("setAccountCode") @Nullable String accountCode, @BindToMethod("setSpecificParams") @Nullable Map<String, String> specificParams, @BindToMethod("setSubMethodsCodes") @Nullable List<String> subMethodsCodes, @BindToMethod("setSuccessUrl") @Nullable String successUrl, @BindToMethod("setErrorUrl") @Nullable String errorUrl, @BindToMethod("setCancelUrl") @Nullable String cancelUrl, @BindToMethod("setWaitingUrl") @Nullable String waitingUrl, @BindToMethod("setAmount") @Nullable String amount, @BindToMethod("setPromoCode") @Nullable String promoCode, @BindToMethod("setUuid") @Nullable String uuid, @BindToMethod("setDepositConfirmed") @Nullable Boolean depositConfirmed, @BindToMethod("setFeeConfirmed") @Nullable Boolean feeConfirmed, @BindToMethod("setFtWalletName") @Nullable String ftWalletName);
}
