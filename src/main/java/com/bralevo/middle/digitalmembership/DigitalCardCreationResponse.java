package com.bralevo.middle.digitalmembership;

import com.squareup.moshi.Json;

/**
 * The digital card api's answer to an issue request: where the wallet pass can be added from.
 */
public final class DigitalCardCreationResponse {
    @Json(name = "url")
    public String url;
}
