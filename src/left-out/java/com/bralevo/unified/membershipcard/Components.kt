/*
 * Renders membership card text in Compose from config objects: a bulleted benefit list and a
 * single text label. Each is emitted only when its view config is visible. BenefitBulletList and
 * MembershipCardText wrap their content in a Box whose modifiers come from that view config. They
 * then hand the text to TextBaseBullet or BaseText, and TextBaseBullet turns each string into its
 * own bullet paragraph.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics
import com.bralevo.core.ui.common.sizeIn
import com.bralevo.core.ui.common.width

@Composable
fun BenefitBulletList(items: List<String>,
                      config: TextLabelConfig = TextLabelConfig(),
                      alignment: Alignment = Alignment.CenterStart,
                      modifier: Modifier = Modifier){
    val isVisible = config.viewConfig.isVisible


    // When hidden, nothing is emitted, so no Box, padding or background takes space in the parent
    // layout.
    if(isVisible){
        Box(
            modifier = modifier
                .semantics(config.viewConfig)
                .background(config.viewConfig)
                .width(config.viewConfig)
                .height(config.viewConfig)
                .sizeIn(config.viewConfig)
                .padding(config.viewConfig.paddingValues)

            ,contentAlignment = alignment
        ){
            // Only the text config reaches the bullets; their placement inside the Box comes from
            // contentAlignment, which defaults to center-start.
            TextBaseBullet(items,
                config = config.textConfig)
            }
        }

    }


@Preview(device = "id:pixel_xl")
@Composable
internal fun BulletPreview(){
    // Visibility is set to true explicitly so the preview renders the three bullets.
    val list = listOf("Instant check-in at the club","Access exclusive rewards","Always with you in your phone")
    BenefitBulletList( items = list, config = TextLabelConfig(viewConfig = ViewConfig(isVisible = true), textConfig = TextConfig(alignment = "left")) )
}

@Composable
fun MembershipCardText(
    modifier: Modifier = Modifier,
    config: TextLabelConfig = TextLabelConfig()
) {
    val isVisible = config.viewConfig.isVisible
    if(isVisible){
        // Unlike the bullet list, this label is always centred and applies no width or sizeIn from
        // the view config.
        Box(
            modifier = modifier
                .semantics(config.viewConfig)
                .background(config.viewConfig)
                .height(config.viewConfig)
                .padding(config.viewConfig.paddingValues),
            contentAlignment = Alignment.Center
        ) {
            BaseText(config = config.textConfig)
        }
    }

}


@Composable
fun TextBaseBullet( messages : List<String>,
                    style: ParagraphStyle = ParagraphStyle(
                        lineHeight = 24.sp,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )),
                    config: TextConfig = TextConfig()){
    // Each message becomes its own bullet paragraph
    val annotatedString = buildAnnotatedString {
        // Each withStyle call with a ParagraphStyle opens a separate paragraph, so bullets land on
        // their own lines without newline characters; an empty list yields empty text.
        messages.forEach {
                withStyle(style = style){
                // The bullet character is followed by two tabs to put a gap before the message.
                append("\u2022")
                append("\t\t")
                append(it)
            }
        }
    }

    // The paragraph style's 24.sp line height overrides this lineHeight within each bullet
    // paragraph, because every character sits inside one of those paragraphs.
    val testStyle = LocalTextStyle.current.copy(
        color = config.color,
        fontSize = config.size,
        fontFamily = config.fontFamily,
        textDecoration = config.makeTextDecoration(),
        textAlign = config.makeTextAlignment(),
        lineHeight = config.size
    )

    // Colour, size, font, decoration and alignment from the config apply to all bullets alike.
    Text(text = annotatedString, style = testStyle)
}
