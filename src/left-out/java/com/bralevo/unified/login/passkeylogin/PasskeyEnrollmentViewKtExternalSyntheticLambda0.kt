/*
 * Wraps a function on SemanticsPropertyReceiver in a class whose invoke passes the receiver
 * straight to PasskeyEnrollmentInfoLambda000.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public class PasskeyEnrollmentViewKtExternalSyntheticLambda0 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(obj: SemanticsPropertyReceiver) {
        return PasskeyEnrollmentInfoLambda000(obj)
    }
}
