/*
 * Declares one navigation call whose bundle argument may be omitted, defaulting to null.
 */
package com.bralevo.core.model.ui.digital.membership

import android.os.Bundle

interface MembershipScreenNavigator {
    fun openMembershipCardScreen(bundle: Bundle? = null)
}
