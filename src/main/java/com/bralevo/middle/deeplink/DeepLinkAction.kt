/*
 * Bundles a deep link URI with its login, trust and Intent data.
 */
package com.bralevo.middle.deeplink

import android.content.Intent
import android.net.Uri

data class DeepLinkAction(
    val showLogin: Boolean,
    val command: Uri,
    val isTrustedSource: Boolean,
    val intent: Intent?
)
