/*
 * Merges a partial table update into the existing TableInfo, one field at a time, and returns a
 * new instance. Nested config, dealer and state go through their own merge functions when both
 * sides have a value. When only one side has a value, that value is kept as it is. Limits and
 * results lists are replaced whole whenever the update carries them.
 */
package com.bralevo.middle.livecomponents.models

/**
 * Merge updated info into existing
 *
 * @param partialUpdate Updated info
 * @return Merged result
 */
fun TableInfo.merge(
    partialUpdate: TableInfo
): TableInfo {
    return copy(
        config = if (partialUpdate.config != null) {
            config?.merge(partialUpdate.config) ?: partialUpdate.config
        } else {
            config
        },
        dealer = if (partialUpdate.dealer != null) {
            dealer?.merge(partialUpdate.dealer) ?: partialUpdate.dealer
        } else {
            dealer
        },
        limits = partialUpdate.limits ?: limits,
        results = partialUpdate.results ?: results,
        state = if (partialUpdate.state != null) {
            state?.merge(partialUpdate.state) ?: partialUpdate.state
        } else {
            state
        },
    )
}

/**
 * The update's name, imsGameType and dedicated are always taken; the other fields keep their old
 * values when the update's are null.
 */
fun TableConfig.merge(partialUpdate: TableConfig): TableConfig {
    return copy(
        name = partialUpdate.name,
        imsGameType = partialUpdate.imsGameType,
        dedicated = partialUpdate.dedicated,
        dynamicImageUrl = partialUpdate.dynamicImageUrl ?: this.dynamicImageUrl,
        tableColor = partialUpdate.tableColor ?: this.tableColor,
        asaAlternativeImageUrl = partialUpdate.asaAlternativeImageUrl ?: this.asaAlternativeImageUrl,
        languageFlagImageUrl = partialUpdate.languageFlagImageUrl ?: this.languageFlagImageUrl,
        language = partialUpdate.language ?: this.language,
    )
}

fun DealerInfo.merge(partialUpdate: DealerInfo): DealerInfo {
    return copy(
        name = partialUpdate.name,
        pictureUrl = partialUpdate.pictureUrl ?: this.pictureUrl,
        asaCompliant = partialUpdate.asaCompliant ?: this.asaCompliant,
    )
}

/**
 * Every field falls back to the current value when the update's is null.
 */
fun TableState.merge(partialUpdate: TableState): TableState {
    return TableState(
        status = partialUpdate.status ?: this.status,
        playerCount = partialUpdate.playerCount ?: this.playerCount,
        freeSeats = partialUpdate.freeSeats ?: this.freeSeats,
        openingDateTime = partialUpdate.openingDateTime ?: openingDateTime,
        full = partialUpdate.full ?: full,
    )
}
