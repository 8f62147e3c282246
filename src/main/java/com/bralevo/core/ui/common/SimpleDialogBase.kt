package com.bralevo.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bralevo.core.model.ui.config.SimpleDialogConfig

/**
 * A styled alert: optional title, message and up to two buttons. A button is shown only when its
 * text is given; button 2 and an outside tap or back press call [onDismiss].
 */
@Composable
fun SimpleDialogBase(
    config: SimpleDialogConfig = SimpleDialogConfig(),
    title: String? = null,
    message: String? = null,
    button1Text: String? = null,
    onButton1Click: () -> Unit = {},
    button2Text: String? = null,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(config.viewGroupConfig)
                .sizeIn(config.viewGroupConfig)
                .padding(config.viewGroupConfig.paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (title != null) TextBase(config = config.titleViewConfig, text = title)
            if (message != null) TextBase(config = config.messageViewConfig, text = message)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                // each button takes its share of the row at the buttons' height (ButtonBase fills what it is given)
                if (button2Text != null) ButtonBase(Modifier.weight(1f).height(40.dp), config.negativeButtonConfig, onDismiss, text = button2Text)
                if (button1Text != null) ButtonBase(Modifier.weight(1f).height(40.dp), config.positiveButtonConfig, onButton1Click, text = button1Text)
            }
        }
    }
}
