/*
 * Holds one deep link URI as a read-only property.
 */
package com.bralevo.unified.deeplink

import android.net.Uri

class DeepLinkEvent(val uri: Uri)
