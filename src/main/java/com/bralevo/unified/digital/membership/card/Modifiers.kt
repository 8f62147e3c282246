/*
 * Chooses a card width: a fixed 343 dp when wrapContent is true, else the full available width.
 */
package com.bralevo.unified.digital.membership.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * wrapContentWidth comes first so a forced minimum width cannot stretch the 343 dp card; the card
 * is centered instead.
 */
@Composable
internal fun Modifier.membershipWidth(wrapContent: Boolean): Modifier =
    if (wrapContent) wrapContentWidth().width(343.dp)
    else fillMaxWidth()
