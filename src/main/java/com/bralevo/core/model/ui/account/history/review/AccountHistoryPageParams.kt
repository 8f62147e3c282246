/*
 * Holds a target class and a Bundle of extras as one value.
 */
package com.bralevo.core.model.ui.account.history.review

import android.os.Bundle

data class AccountHistoryPageParams(val clazz: Class<*>, val extras: Bundle)
