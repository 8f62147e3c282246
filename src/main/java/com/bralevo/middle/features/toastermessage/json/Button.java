/*
 * Gson model for a toaster message button. Its five nullable fields each map to a JSON key and
 * carry @Expose, and each has a plain getter and setter.
 */
package com.bralevo.middle.features.toastermessage.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Button {

    /**
     * Nested JSON object parsed into Action. It stays null when the key is absent.
     */
    @SerializedName("action")
    @Expose
    @Nullable
    private Action action;

    /**
     * Like every field here, it is left null when its key is missing from the JSON, so callers
     * must check for null before use.
     */
    @SerializedName("buttonInput")
    @Expose
    @Nullable
    private String buttonInput;

    @SerializedName("buttonText")
    @Expose
    @Nullable
    private String buttonText;

    @SerializedName("buttonType")
    @Expose
    @Nullable
    private String buttonType;

    /**
     * The field name type maps to the JSON key "_type", so renaming the field does not change
     * parsing, but changing the annotation does.
     */
    @SerializedName("_type")
    @Expose
    @Nullable
    private String type;

    @Nullable
    public final Action getAction() {
        return this.action;
    }

    public final void setAction(@Nullable Action action) {
        this.action = action;
    }

    @Nullable
    public final String getButtonInput() {
        return this.buttonInput;
    }

    public final void setButtonInput(@Nullable String buttonInput) {
        this.buttonInput = buttonInput;
    }

    @Nullable
    public final String getButtonText() {
        return this.buttonText;
    }

    public final void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
    }

    @Nullable
    public final String getButtonType() {
        return this.buttonType;
    }

    public final void setButtonType(@Nullable String buttonType) {
        this.buttonType = buttonType;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
