/*
 * Fills the available space with a Box that draws the logo first and then stacks a centered column
 * of caller-supplied content in the same Box.
 */
package com.bralevo.unified.splashscreen.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun SplashContent(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = { }
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Because the logo is drawn before the Column, the column sits above it wherever they
        // overlap; the test tag lets UI tests find the logo.
        LogoBox {
            TenTeLogo(modifier = Modifier.testTag("tenteLogo"))
        }
        // Padding comes before align, so the 32 dp horizontal inset falls inside the centered
        // column; the default empty content leaves only the logo.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}
