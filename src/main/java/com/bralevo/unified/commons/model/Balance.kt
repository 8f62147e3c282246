/*
 * Holds one balance line for display: its formatted amount, name and type, an optional icon style,
 * and a text style name.
 */
package com.bralevo.unified.commons.model

data class Balance(
        val formattedValue: String,
        val name: String,
        val balanceType: String,
        val showMore: Boolean = false,
        val iconStyleName: String? = null,
        // default style if no styleName provided, LabelValue format
        val textStyleName: String = LABEL_VALUE_STYLE
) {
    companion object {
        const val LABEL_VALUE_STYLE = "label:cell_amount"
    }
}
