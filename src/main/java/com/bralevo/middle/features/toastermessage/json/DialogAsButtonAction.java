/*
 * Gson model for the action behind a dialog button. It holds game codes, a list of commands, a
 * product type, a type tag and a url, all nullable, with plain accessors.
 */
package com.bralevo.middle.features.toastermessage.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DialogAsButtonAction {

    @SerializedName("gameCode")
    @Expose
    @Nullable
    private String gameCode;

    @SerializedName("gameSuiteCode")
    @Expose
    @Nullable
    private String gameSuiteCode;

    /**
     * Read from a JSON array of strings. Gson leaves it null when the key is absent, so callers
     * must handle null as well as an empty list.
     */
    @SerializedName("htcmds")
    @Expose
    @Nullable
    private List<String> htcmds;

    @SerializedName("productType")
    @Nullable
    private String productType;

    /**
     * Java name type, JSON key "_type", as in Button.
     */
    @SerializedName("_type")
    @Expose
    @Nullable
    private String type;

    @SerializedName("url")
    @Expose
    @Nullable
    private String url;

    @Nullable
    public final String getGameCode() {
        return this.gameCode;
    }

    public final void setGameCode(@Nullable String gameCode) {
        this.gameCode = gameCode;
    }

    @Nullable
    public final String getGameSuiteCode() {
        return this.gameSuiteCode;
    }

    public final void setGameSuiteCode(@Nullable String gameSuiteCode) {
        this.gameSuiteCode = gameSuiteCode;
    }

    @Nullable
    public final List<String> getHtcmds() {
        return this.htcmds;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getHtcmds.
     */
    public final void setHtcmds(@Nullable List<String> htcmds) {
        this.htcmds = htcmds;
    }

    @Nullable
    public final String getProductType() {
        return this.productType;
    }

    public final void setProductType(@Nullable String productType) {
        this.productType = productType;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
