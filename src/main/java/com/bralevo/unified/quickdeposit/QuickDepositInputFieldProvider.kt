/*
 * Builds and validates the quick deposit form. The init block turns account fields, prefilled from
 * the map, into QuickDepositField entries, then adds a promo code field and, when needed, a CVV
 * field. fields keeps all of them, while filteredFields keeps only those that validate checks. The
 * deposit amount lives separately in currentAmount: onDepositInputUpdate cleans up each edit, and
 * validateAmount checks it against minAmount and maxAmount.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bralevo.ums.common.types.payments.pojo.AccountFields
import com.bralevo.ums.common.types.payments.pojo.Field
import com.bralevo.unified.commons.localization.I18N
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToLong

class QuickDepositInputFieldProvider(
    private val cvvRequired: Boolean,
    private val promoCodeAllowed: Boolean,
    accountFields: AccountFields?,
    map: Map<String, String>?,
    defaultDepositAmount: Float? = 0f,
    private val formatMoney: (Long) -> String
) {
    companion object {
        const val DEFAULT_PATTERN = ".*"
        const val DEFAULT_AMOUNT = "0"

        const val MAX_AMOUNT = Int.MAX_VALUE.toFloat()
        const val MIN_AMOUNT = 0.01f

        const val QUICK_DEPOSIT_CVV_KEY = "cvv2"
        const val QUICK_DEPOSIT_PROMO_CODE_KEY = "promocode"
    }

    /**
     * The caller sets these after construction; while they are null, validateAmount falls back to
     * MIN_AMOUNT and MAX_AMOUNT.
     */
    var minAmount: Float? = null
    var maxAmount: Float? = null

    /**
     * The default is truncated to whole units, so 25.75f starts as "25", and a null default starts
     * as "0".
     */
    var currentAmount = mutableStateOf(TextFieldValue(defaultDepositAmount?.toInt()?.toString() ?: DEFAULT_AMOUNT))
    val filteredFields: List<QuickDepositField>
    val fields: List<QuickDepositField>

    fun formattedAsAmount(amount: Float, currency: String): String {
        // Locale.ROOT keeps a dot as the separator, and a zero fraction is dropped: 10f with "EUR"
        // gives "EUR 10", while 12.5f gives "EUR 12.50".
        val value: String = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(amount).replace("\\.00$".toRegex(), "")
        return "$currency $value"
    }

    init {
        val fields = mutableListOf<QuickDepositField>()
        val filteredFields = mutableListOf<QuickDepositField>()
        accountFields?.field?.forEach { field ->
            field.run {
                val newField = QuickDepositField(
                    key = name.orEmpty(),
                    hintText = label.orEmpty(),
                    value = map?.get(field.name).takeIf { it != "null" }.orEmpty(),
                    isRequired = isRequired ?: false,
                    pattern = validation
                )
                // Account key and label fields stay in fields but are kept out of filteredFields,
                // so validate never checks them.
                if (!this.isAccountKey && !this.isLabelField) {
                    filteredFields += newField
                }
                fields += newField
            }
        }
        if (promoCodeAllowed) {
            val promoCode = QuickDepositField(QUICK_DEPOSIT_PROMO_CODE_KEY, hintText = I18N.get("QUICK_DEPOSIT_PROMO_CODE_PLACEHOLDER"), value = "", isRequired = false, pattern = DEFAULT_PATTERN)
            fields += promoCode
            filteredFields += promoCode
        }
        // CVV is added only when the account fields do not already contain cvv2. It goes first in
        // fields but last in filteredFields.
        if (cvvRequired && fields.none { it.key == QUICK_DEPOSIT_CVV_KEY }) {
            val cvv = QuickDepositField(QUICK_DEPOSIT_CVV_KEY, hintText = I18N.get("QUICK_DEPOSIT_CVV_PLACEHOLDER"), value = "", isRequired = true, pattern = DEFAULT_PATTERN)
            fields.add(0, cvv)
            filteredFields += cvv
        }
        this.filteredFields = filteredFields.toList()
        this.fields = fields
    }

    /**
     * Rounds to the nearest cent, so float error such as 0.29f * 100 coming out just under 29
     * does not lose a cent.
     */
    fun toCents(amount: Float): Long = (amount * 100).roundToLong()

    /**
     * Overwrites every filtered field's errorText, and the required check wins over the format
     * check. An empty optional field still fails when its regex rejects an empty string. Callers
     * read errorText on the returned list to find failures.
     */
    fun validate(): List<QuickDepositField> {
        for (field in filteredFields) {
            field.errorText.value = when {
                field.isRequired && field.value.value.annotatedString.text.isEmpty() -> I18N.get("QUICK_DEPOSIT_VALIDATION_ERROR_FIELD_IS_REQUIRED")
                field.regex?.matches(field.value.value.annotatedString.text) == false -> I18N.get("QUICK_DEPOSIT_VALIDATION_ERROR_INVALID_FORMAT")
                else -> ""
            }
        }
        return filteredFields
    }

    /**
     * Inputs rejected below return without touching currentAmount, so the previous text stays and
     * the edit is discarded.
     */
    fun onDepositInputUpdate(textField: TextFieldValue) {
        val text = textField.annotatedString.text
        var selection = textField.selection
        var newText = text

        if (newText.isEmpty()) {
            currentAmount.value = textField.copy(text = "", selection = selection)
            return
        }

        val invalidCharactersRegex = "[^0-9.]".toRegex()
        val anyDoubleDots = "\\.([^.]*)\\.".toRegex()
        if (invalidCharactersRegex.containsMatchIn(newText) || anyDoubleDots.containsMatchIn(newText)) {
            return
        }

        // ".5" becomes "0.5", and the caret moves one place right to follow the added zero.
        if (newText.startsWith('.')) {
            newText = "0$newText"
            selection = TextRange(selection.start + 1, selection.start + 1)
        }

        val startsWithZeroAndDigitRegex = "^0[0-9]".toRegex()
        // Drops one leading zero before a digit, so "05" becomes "5"; the selection is not
        // shifted.
        if (startsWithZeroAndDigitRegex.containsMatchIn(newText)) {
            newText = newText.substring(1)
        }

        // Keep at most two digits after the decimal point
        val fractionalIndex = newText.indexOf('.')
        // For "1.234" the dot is at index 1 and 4 <= lastIndex 4, so the text is cut to "1.23".
        if (fractionalIndex != -1 && fractionalIndex + 2 + 1 <= newText.lastIndex)  {
            newText = newText.substring(0, fractionalIndex + 2 + 1)
        }

        currentAmount.value = textField.copy(text = newText, selection = selection)
    }

    fun validateAmount(): String {
        val min = minAmount ?: MIN_AMOUNT
        val max = maxAmount ?: MAX_AMOUNT
        val text = currentAmount.value.annotatedString.text
        // Empty text is reported before any parsing. Limit messages put formatMoney of the limit
        // in cents into "%@", so with no minAmount an amount of "0" gets formatMoney(1).
        return when {
            text.isEmpty() -> I18N.get("QUICK_DEPOSIT_VALIDATION_ERROR_FIELD_IS_REQUIRED")
            text.toFloat() < min -> I18N.get("QUICK_DEPOSIT_VALIDATION_ERROR_MIN_DEPOSIT").replace("%@", formatMoney(toCents(min)))
            text.toFloat() > max -> I18N.get("QUICK_DEPOSIT_VALIDATION_ERROR_MAX_DEPOSIT").replace("%@", formatMoney(toCents(max)))
            else -> ""
        }
    }

    fun getPromoCodeField(): QuickDepositField? {
        return filteredFields.firstOrNull { it.key == QUICK_DEPOSIT_PROMO_CODE_KEY }
    }
}
