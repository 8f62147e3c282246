/*
 * Shared Compose helpers: a click modifier without ripple, px/dp conversion with the current
 * density, and tagging that builds nested automation names. automationContext reads the name an
 * ancestor provides through a modifier local and provides its own, joined by an underscore, to
 * descendants.
 */
package com.bralevo.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.modifier.modifierLocalConsumer
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.modifier.modifierLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The empty default is treated as no parent context.
 */
val ModifierLocalAutomationContext = modifierLocalOf { "" }

fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier =
    composed {
        clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            onClick()
        }
    }

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.automationContext(context: String): Modifier {
    // Filled when the consumer reads the ancestor's name; while null the provider falls back to
    // the bare context.
    val value: MutableState<String?> = remember { mutableStateOf(null) }
    return this then Modifier.modifierLocalConsumer {
        value.value = ModifierLocalAutomationContext.current
    } then Modifier.modifierLocalProvider(ModifierLocalAutomationContext) {
        // Example: parent "list" and context "index_2" give "list_index_2"; an empty parent gives
        // "index_2".
        value.value?.let {
            if (it.isNotEmpty()) {
                "${value.value}_$context"
            } else {
                context
            }
        } ?: context
    }
}

@Composable
fun Modifier.automationIndex(index: Int): Modifier {
    return this.automationContext("index_$index")
}

@Composable
fun Modifier.automationIndex(index: String?): Modifier {
    // A null index yields "index_null".
    return this.automationContext("index_$index")
}

@Composable
fun Int.pxToDp(): Dp =
    with(LocalDensity.current) {
        this@pxToDp.toDp()
    }

@Composable
fun Dp.toPx(): Int =
    with(LocalDensity.current) {
        // toInt truncates, so 10.7 px becomes 10.
        this@toPx.toPx().toInt()
    }
