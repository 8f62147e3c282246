/*
 * Describes one deposit form field. Only key and the compiled regex are data-class properties, so
 * equality and hashing ignore the hint, the required flag and the Compose states that hold the
 * entered text and error message. The secondary constructor turns an optional pattern string into
 * that regex.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

data class QuickDepositField(val key: String, val regex: Regex?) {

    constructor(key: String, hintText: String, value: String, isRequired: Boolean, pattern: String?) : this(
        key = key,
        regex = regexOf(pattern)
    ) {
        this.hintText = hintText
        this.isRequired = isRequired
        this.value = mutableStateOf(TextFieldValue(value))
    }

    var hintText: String = ""
    var isRequired: Boolean = false
    var value: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    var errorText: MutableState<String> = mutableStateOf("")
}

// Strips surrounding "/pattern/" delimiters before compiling the pattern.
private fun regexOf(pattern: String?) = pattern?.run {
    var validation = this
    if (startsWith("/")) {
        validation = validation.substring(1)
    }
    if (validation.endsWith("/")) {
        validation = validation.substring(0, validation.length - 1)
    }
    // A null pattern gives a null regex, which means no format check. For example, "/^[0-9]+$/"
    // compiles as "^[0-9]+$".
    validation.toRegex()
}
