/*
 * Renders an address-search panel built entirely from a ReverificationAddressSearchConfig, and
 * reports user intents upward through onAction as ReverificationPromptAction values.
 * AddressSearchScreen stacks a back row, a text field, a manual-entry link and a content area. The
 * content area shows AddressSearchIdleContent while config.addressItems is empty and
 * AddressSearchResultContent otherwise. Each edit emits SearchForAddresses with the new text and
 * writes the value back into config.inputValue, so the config's state also serves as the field's
 * state. Back, manual-entry and result actions first hide the software keyboard, then forward the
 * action.
 */
package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextFieldBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressSearchConfig

@Composable
internal fun AddressSearchScreen(
    config: ReverificationAddressSearchConfig,
    onAction: (ReverificationPromptAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The controller can be null, and every use goes through ?., so hiding is simply skipped when
    // there is none.
    val keyboardController = LocalSoftwareKeyboardController.current

    // wrapContentHeight(Alignment.Bottom) lets the column be shorter than the incoming height and
    // pins it to the bottom, and fillMaxHeight(0.8f) then sizes it to 80% of the available height,
    // so a 1000px parent gives an 800px panel at its bottom. Clipping comes before background so
    // the background is drawn inside the shape, and padding comes last so the children sit inside
    // it.
    Column(
        modifier = modifier
            .wrapContentHeight(Alignment.Bottom)
            .fillMaxHeight(0.8f)
            .clip(config.background.shape.makeShape())
            .background(config.background)
            .padding(config.background.paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconBase(
                config.backIcon,
                Modifier
                    .size(24.dp)
                    .clickable {
                        // The keyboard is hidden before the back action reaches the parent.
                        keyboardController?.hide()
                        onAction(ReverificationPromptAction.OnBackClicked)
                    })
            Spacer(modifier = Modifier.size(16.dp))
            ReverificationText(
                text = config.title
            )
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Styling, size and semantics all come from config.input.viewConfig. On each change the
        // search action is sent before inputValue is updated, and both carry the same text.
        TextFieldBase(
            modifier = Modifier
                .semantics(config.input.viewConfig)
                .border(config.input.viewConfig)
                .background(config.input.viewConfig)
                .fillMaxWidth()
                .height(config.input.viewConfig),
            state = config.inputValue,
            config = config.input,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
            onValueChange = { text ->
                onAction(ReverificationPromptAction.SearchForAddresses(text.text))
                config.inputValue.value = text
            }
        )

        Spacer(modifier = Modifier.size(8.dp))

        ReverificationText(
            text = config.manualEnter,
            alignment = Alignment.CenterEnd,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The keyboard is hidden before the manual-entry action is forwarded.
                    keyboardController?.hide()
                    onAction(ReverificationPromptAction.OnManualEnterAddressClicked)
                }
        )

        Spacer(modifier = Modifier.size(16.dp))

        // weight(1f) gives this box whatever height the column has left after the header, field,
        // link and spacers.
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(1f)) {
            // The choice depends only on whether the list is empty; the "no results" versus "type
            // to search" wording is decided inside AddressSearchIdleContent.
            if (config.addressItems.isEmpty())
                AddressSearchIdleContent(config = config, modifier = Modifier.fillMaxSize())
            else {
                // Wrapping onAction means any action raised from the results also hides the
                // keyboard first.
                AddressSearchResultContent(
                    config.addressItems,
                    onAction = {
                        keyboardController?.hide()
                        onAction(it)
                    }
                )
            }
        }
    }
}

@Composable
internal fun AddressSearchIdleContent(config: ReverificationAddressSearchConfig, modifier: Modifier = Modifier){
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // When notFound is true the title is noResultsFound, otherwise typeToSearch. Keying
            // remember on notFound rebuilds the derived state whenever the flag flips.
            val title = remember(config.notFound) {
                derivedStateOf {
                    if (config.notFound) config.noResultsFound else config.typeToSearch
                }
            }

            // The hint follows the same rule, choosing noResultsFoundHint or typeToSearchHint.
            val hint = remember(config.notFound) {
                derivedStateOf {
                    if (config.notFound) config.noResultsFoundHint else config.typeToSearchHint
                }
            }

            // The idle layout is a 62dp search icon, a 16dp gap, the title, a 4dp gap and the
            // hint, starting 64dp below the top.
            IconBase(
                config.searchIcon,
                Modifier.size(62.dp)
            )
            Spacer(modifier = Modifier.size(16.dp))
            ReverificationText(
                text = title.value
            )
            Spacer(modifier = Modifier.size(4.dp))
            ReverificationText(
                text = hint.value
            )
        }
    }

}
