/*
 * Holds a fixed type discriminator string that Gson writes under the "_type" key when this request
 * body is serialized.
 */
package com.bralevo.middle.frontend.multidomain.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class MultiDomainRequestData {
    @NotNull
    @SerializedName(value = "_type")
    private final String type = "com.pt.casino.multidomain.configuration.GetClientDomainNamesRequest";
}
