package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.ui.common.BaseAnnotatedText
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextFieldBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem
import com.bralevo.unified.reverification.prompt.api.ReverificationTextEditFieldConfig
import kotlinx.coroutines.launch

/**
 * A label of the reverification screens; hidden configs emit nothing.
 */
@Composable
internal fun ReverificationText(
    text: TextLabelConfig,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) {
    if (text.viewConfig.isVisible) {
        Box(
            modifier = modifier
                .semantics(text.viewConfig)
                .background(text.viewConfig)
                .height(text.viewConfig)
                .padding(text.viewConfig.paddingValues),
            contentAlignment = alignment,
        ) {
            BaseText(config = text.textConfig)
        }
    }
}

/**
 * One input of the contact details form: its title, the field, and the error title while the
 * field fails validation. Every edit is stored in the config's input state and sent as an
 * InputFieldUpdateAction under the field's key.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ReverificationTextField(
    config: ReverificationTextEditFieldConfig,
    onAction: (ReverificationPromptAction) -> Unit,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val bringIntoViewOnFocus = remember(bringIntoViewRequester) { BringIntoViewOnFocus(bringIntoViewRequester) }
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester),
    ) {
        ReverificationText(text = config.title, alignment = Alignment.CenterStart)
        val stateIcon = when {
            config.hasValidationError -> config.errorIcon
            config.inputValue.value.text.isNotEmpty() -> config.successIcon
            else -> null
        }
        TextFieldBase(
            modifier = Modifier
                .semantics(config.input.viewConfig)
                .border(config.input.viewConfig)
                .background(config.input.viewConfig)
                .fillMaxWidth()
                .height(config.input.viewConfig),
            config = config.input,
            state = config.inputValue,
            onValueChange = { value ->
                config.inputValue.value = value
                onAction(ReverificationPromptAction.InputFieldUpdateAction(config.key, value.text))
            },
            options = keyboardOptions,
            trailingIcon = stateIcon?.let { icon -> { IconBase(icon, Modifier.size(24.dp)) } },
            onFocusChanged = { focusState ->
                if (focusState.isFocused) {
                    coroutineScope.launch { bringIntoViewOnFocus() }
                }
            },
        )
        if (config.hasValidationError) {
            ReverificationText(text = config.errorTitle, alignment = Alignment.CenterStart)
        }
    }
}

/**
 * The player's contact details, one line per entry, each drawn with the details label config.
 */
@Composable
internal fun ContactDetails(
    detailsUserInfoList: List<String>,
    details: TextLabelConfig,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        detailsUserInfoList.forEach { line ->
            ReverificationText(
                text = details.copy(textConfig = details.textConfig.copy(text = line)),
                alignment = Alignment.CenterStart,
            )
        }
    }
}

/**
 * The address search results; each row is drawn by AddressSearchResultItemContent.
 */
@Composable
internal fun AddressSearchResultContent(
    addressItems: List<ReverificationAddressItem>,
    onAction: (ReverificationPromptAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val itemContent = AddressSearchResultItemContent(addressItems, keyboardController, onAction, addressItems)
    LazyColumn(modifier = modifier) {
        items(addressItems.size) { index -> itemContent.invoke(this, index) }
    }
}

/**
 * One address row: its title and, when the address holds more addresses, the more icon. A tap
 * sends OnAddressItemClicked.
 */
@Composable
internal fun ReverificationAddressSearchItem(
    config: ReverificationAddressItem,
    onAction: (ReverificationPromptAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onAction(ReverificationPromptAction.OnAddressItemClicked(config)) }
            .background(config.title.viewConfig)
            .padding(config.title.viewConfig.paddingValues),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BaseAnnotatedText(modifier = Modifier.weight(1f), config = config.title.textConfig)
        if (config.hasMore) {
            IconBase(config.moreIcon, Modifier.size(24.dp))
        }
    }
}
