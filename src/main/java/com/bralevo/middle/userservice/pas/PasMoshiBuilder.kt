/*
 * Holds the shared Moshi builder with PasMoshiAdapter registered for validation data.
 */
package com.bralevo.middle.userservice.pas

import com.squareup.moshi.Moshi

object PasMoshiBuilder {

    val builder = Moshi.Builder().add(PasMoshiAdapter())
}
