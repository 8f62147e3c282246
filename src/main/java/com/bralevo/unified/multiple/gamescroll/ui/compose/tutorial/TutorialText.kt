package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralevo.unified.commons.localization.I18N

/**
 * The text panel of the game scroll tutorial: its title, the two descriptions, the "don't show
 * again" checkbox and the button that closes the tutorial.
 */
@Composable
internal fun TutorialText(
    dontShowTutorialCheckboxSelected: Boolean,
    dontShowCheckboxCallback: (Boolean) -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = I18N.get("GAME_SCROLL_TUTORIAL_HEADER"), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.W700)
        Text(text = I18N.get("GAME_SCROLL_TUTORIAL_DESCRIPTION_1"), color = Color.White, fontSize = 16.sp)
        Text(text = I18N.get("GAME_SCROLL_TUTORIAL_DESCRIPTION_2"), color = Color.White, fontSize = 16.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = dontShowTutorialCheckboxSelected, onCheckedChange = dontShowCheckboxCallback)
            Text(text = I18N.get("GAME_SCROLL_TUTORIAL_DO_NOT_NOTIFY"), color = Color.White, fontSize = 14.sp)
        }
        Button(
            onClick = onCloseClicked,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            content = `ComposableSingletons$TutorialTextKt`.`lambda$188619766`
        )
    }
}
