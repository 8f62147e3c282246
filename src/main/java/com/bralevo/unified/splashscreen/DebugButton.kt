/*
 * Draws a small "Debug" tab in the bottom-end corner of a full-size overlay that, when tapped,
 * opens DebugWindow via the host activity's fragment manager. The caller's modifier is chained
 * after fillMaxSize, adding to that layout rather than replacing it.
 */
package com.bralevo.unified.splashscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.debug.DebugWindow
import com.bralevo.unified.utils.Logger

@Composable
fun DebugButton(modifier: Modifier = Modifier) {
    // Read during composition, since the click lambda runs later, outside composition.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligns itself to BottomEnd despite the parent's TopStart; taps open nothing unless the
        // context is a FragmentActivity.
        Box(
            modifier = Modifier
                .background(Color(0x6600FF00))
                .size(20.dp, 50.dp)
                .align(Alignment.BottomEnd)
                .clickable {
                    (context as? FragmentActivity)?.supportFragmentManager?.let { fm->
                       DebugWindow.show(fm)
                    } ?: Logger
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(text = "Debug", color = Color.White)
        }
    }
}

@Preview
@Composable
fun PreviewDebugButton() {
    DebugButton()
}
