/*
 * Looks up the parsed balances content under its prefixed JSON key, or null.
 */
package com.bralevo.middle.model.config.balance

import com.bralevo.unified.commons.model.OrderedJSONObject

fun Map<String, OrderedJSONObject<BalanceConfig>>.getBalances() =
    get("balances_content:content")
