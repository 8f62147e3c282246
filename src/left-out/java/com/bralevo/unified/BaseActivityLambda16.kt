/*
 * Adapts BaseActivity.externalLambda16 to a three-argument function: five values fixed at
 * construction are passed first, followed by the token, scope and page name given at each call.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.fragmentscope.FragmentScope

class BaseActivityLambda16(private val __externalLambda16Param0: kotlin.String,
                           private val __externalLambda16Param1: kotlin.Boolean,
                           private val __externalLambda16Param2: kotlin.Boolean,
                           private val __activity: com.bralevo.unified.BaseActivity,
                           private val __title: kotlin.String)
  : ((kotlin.String, FragmentScope?, kotlin.String) -> Any?) {

  override operator fun invoke(token: kotlin.String, scope: FragmentScope?,
                               pageName: kotlin.String): Any? {
    // The captured values go before the call's own three arguments, in constructor order.
    return BaseActivity.externalLambda16(__externalLambda16Param0, __externalLambda16Param1,
        __externalLambda16Param2, __activity, __title, token, scope, pageName)
  }
}
