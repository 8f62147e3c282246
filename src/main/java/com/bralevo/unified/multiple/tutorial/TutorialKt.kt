/*
 * Shows one step of a tutorial overlay as a full-screen column: an optional animation on top, then
 * a dark panel with a step counter, a close icon, the localized header and description, a "don't
 * show again" checkbox and a next button. The composable holds no state of its own. The checkbox
 * only shows the dontShowCheckboxSelected it is given, and every click is passed out through a
 * callback, so the caller must pass the new value back in before the checkbox changes.
 */
package com.bralevo.unified.multiple.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.multiple.tutorial.animation.TutorialVisualActionAnimation

/**
 * The opt-in is required to use LocalMinimumInteractiveComponentEnforcement, which is an
 * experimental Material API.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun Tutorial(
    tutorialContent: TutorialContent,
    closeImageUrl: String,
    dontShowCheckboxSelected: Boolean,
    dontShowCheckboxCallback: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The animation slot appears only when the content carries a real resource, not the
        // NO_RESOURCE marker.
        if (tutorialContent.visualActionResource != TutorialContentKt.NO_RESOURCE) {
            // The weight makes this slot claim all the height left over above the panel, which
            // keeps the panel at the bottom of the screen.
            TutorialVisualActionAnimation(
                tutorialContent.visualActionResource,
                modifier = Modifier
                    .size(124.dp)
                    .align(Alignment.CenterHorizontally)
                    .weight(1f)
            )
        } else {
            // This empty weighted Box takes the same leftover height when there is no animation,
            // so the panel stays at the bottom either way.
            Box(modifier = Modifier.weight(1f))
        }
        // The caller's modifier is applied only to this panel, while the outer column always fills
        // the screen.
        Box(
            modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.85f))
                .padding(vertical = 16.dp)
                .padding(end = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                Row(
                    modifier = Modifier.padding(start = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Step counter shown as "<number>/3"
                    Text(
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.W500
                                )
                            ) {
                                // The number and the "/3" suffix have separate span styles. Step
                                // 2, for example, shows a white 18sp "2" followed by a grey 16sp
                                // "/3".
                                append(tutorialContent.number.toString())
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xFFB2B5C1),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W500
                                )
                            ) {
                                append("/3")
                            }
                        },
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = Color.White
                    )
                    // Keying remember on onCloseClicked keeps the same lambda across
                    // recompositions until the caller passes a different callback, so clickable
                    // receives a stable argument.
                    val onCloseClickedRemember = remember(onCloseClicked) { { onCloseClicked() } }
                    // The 32dp minimum keeps the close target clickable at a usable size while the
                    // image is still loading or if it decodes smaller.
                    AsyncImage(
                        model = closeImageUrl,
                        contentDescription = "Close",
                        modifier = Modifier
                            .defaultMinSize(minWidth = 32.dp, minHeight = 32.dp)
                            .clip(CircleShape)
                            .clickable(onClick = onCloseClickedRemember),
                        contentScale = ContentScale.Fit,
                    )
                }
                // A remember with no key runs I18N.get only on the first composition at this call
                // site and reuses that text on every recomposition after it.
                val headerI18N = remember { I18N.get(tutorialContent.header) }
                Text(
                    text = headerI18N,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 8.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500
                )
                // The description is resolved once in the same way as the header.
                val descriptionI18N = remember { I18N.get(tutorialContent.description) }
                Text(
                    text = descriptionI18N,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
                Row(
                    modifier = Modifier.padding(start = 22.dp, top = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Turning off the enforcement lets the checkbox measure at its own size
                    // instead of being padded out to the 48dp minimum touch target, so it lines up
                    // with its label.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        // The checkbox reports the requested value through the callback and does
                        // not flip itself.
                        Checkbox(
                            checked = dontShowCheckboxSelected,
                            onCheckedChange = remember(dontShowCheckboxCallback) { { value: Boolean -> dontShowCheckboxCallback(value) } },
                            modifier = Modifier.align(Alignment.CenterVertically),
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(0xFF49AB21),
                                uncheckedColor = Color(0xCCFFFFFF),
                                checkmarkColor = Color.White
                            ),
                        )
                    }
                    // The label toggles the setting too. Its lambda is keyed on both the callback
                    // and the current selection, so it is rebuilt whenever the selection changes
                    // and always sends the opposite value: unselected sends true. The padding
                    // comes after clickable, so it falls inside the clickable area.
                    Text(
                        text = "Don’t show this tip again",
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = remember(
                                dontShowCheckboxCallback,
                                dontShowCheckboxSelected
                            ) { { dontShowCheckboxCallback(!dontShowCheckboxSelected) } })
                            .padding(start = 6.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                    // The weighted label fills the width between the checkbox and the button, so
                    // the button keeps its natural width at the end of the row.
                    Button(
                        onClick = remember(onNextClicked) { { onNextClicked() } },
                        modifier = Modifier.height(40.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                    ) {
                        // buttonText is shown exactly as given and is not passed through I18N like
                        // the header and description.
                        Text(
                            text = buttonText,
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W600
                        )
                    }
                }
            }
        }
    }
}
