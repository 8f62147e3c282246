/*
 * Turns view and view-group config objects into Compose modifiers, so a call site gets background,
 * border, fixed size, size limits and accessibility semantics from one config. Each extension
 * appends its modifier to the receiver with then, so the order in which callers chain them decides
 * what is drawn or measured first.
 */
package com.bralevo.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

@Composable
fun Modifier.background(viewConfig: ViewConfig): Modifier =
    then(
        Modifier.background(
            viewConfig.brushBg,
            viewConfig.shape.makeShape()
        )
    )

/**
 * With no border in the config the receiver comes back unchanged and nothing is appended.
 */
@Composable
fun Modifier.border(viewConfig: ViewConfig): Modifier =
    viewConfig.border?.let {
        then(
            Modifier.border(
                it,
                viewConfig.shape.makeShape()
            )
        )
    }
        ?: this

/**
 * Dp.Unspecified means no fixed height; appending the empty Modifier leaves the chain as it is, so
 * height is left to content and other modifiers.
 */
@Composable
fun Modifier.height(viewConfig: ViewConfig): Modifier =
    then(if (viewConfig.height == Dp.Unspecified) Modifier else Modifier.height(viewConfig.height))

@Composable
fun Modifier.semantics(viewConfig: ViewConfig): Modifier =
    then(
        Modifier.semantics(mergeDescendants = true) {
            contentDescription = viewConfig.contentDescription
            // The role is set only when the config has one.
            viewConfig.role?.let {
                this.role = it
            }
        }
    )

/**
 * Arguments are positional in Compose's order of min width, min height, max width, max height;
 * swapping any of them changes layout without an error.
 */
@Composable
fun Modifier.sizeIn(viewConfig: ViewConfig): Modifier =
    then(
        Modifier.sizeIn(
            viewConfig.minWidth,
            viewConfig.minHeight,
            viewConfig.maxWidth,
            viewConfig.maxHeight
        )
    )

@Composable
fun Modifier.width(viewConfig: ViewConfig): Modifier =
    then(if (viewConfig.width == Dp.Unspecified) Modifier else Modifier.width(viewConfig.width))

/**
 * Group counterpart of the ViewConfig overload: fills the group's brush inside its shape.
 */
@Composable
fun Modifier.background(config: ViewGroupConfig): Modifier =
    then(
        Modifier.background(
            config.brushBg,
            config.shape.makeShape()
        )
    )

@Composable
fun Modifier.sizeIn(viewGroupConfig: ViewGroupConfig): Modifier =
    then(
        Modifier.sizeIn(
            viewGroupConfig.minWidth,
            viewGroupConfig.minHeight,
            viewGroupConfig.maxWidth,
            viewGroupConfig.maxHeight,
        )
    )
