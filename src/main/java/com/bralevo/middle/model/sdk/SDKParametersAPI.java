/*
 * Moshi model of SDK parameters as three optional maps, read from the JSON keys "mapping",
 * "common" and "parameters". The constructor stores each map as given without copying, and each
 * getter returns that same map, possibly null.
 */
package com.bralevo.middle.model.sdk;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class SDKParametersAPI {
    @Nullable
    public final Map<String, SDKEndpointAPI> mapping;
    @Nullable
    public final Map<String, String> common;
    @Nullable
    public final Map<String, Map<String, String>> parameters;

    /**
     * Any argument may be null when its JSON key is absent, so callers of the getters must check
     * for null.
     */
    public SDKParametersAPI(@Nullable @Json(name = "mapping") Map<String, SDKEndpointAPI> mapping, @Nullable @Json(name = "common") Map<String, String> common, @Nullable @Json(name = "parameters") Map<String, ? extends Map<String, String>> parameters) {
        this.mapping = mapping;
        this.common = common;
        // The wildcard-typed map is narrowed by an unchecked cast and kept as the same object, not
        // copied.
        this.parameters = (Map<String, Map<String, String>>) parameters;
    }

    @Nullable
    public final Map<String, SDKEndpointAPI> getMapping() {
        return this.mapping;
    }

    @Nullable
    public final Map<String, String> getCommon() {
        return this.common;
    }

    @Nullable
    public final Map<String, Map<String, String>> getParameters() {
        return this.parameters;
    }
}
