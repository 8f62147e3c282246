package com.bralevo.unified.features.reverificationprompt

/**
 * Address highlight indexes
 * @param textHighlightIndexes indexes to highlight in the address text
 * @param descriptionHighlightIndexes indexes to highlight in the address description
 */
data class AddressHighlight(
    val textHighlightIndexes: Set<Int>,
    val descriptionHighlightIndexes: Set<Int>
)
