/*
 * Turns a TextStyle into CSS and injects it into an HTML message so a web view can show the
 * message styled. prepareHtmlContent is the public entry. It wraps a plain fragment in a basic
 * page, builds CSS from three parts (font-face, body and link rules), and inserts a style block
 * after the head tag. If there is no head tag, it creates one after the html tag. Font-face rules
 * are written only for fonts that are both requested and present as .ttf files in the assets fonts
 * folder. A font counts as requested if it is named in the style or in face attributes in the
 * message.
 */
package com.bralevo.unified.dialogs

import android.content.res.AssetManager
import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.model.config.lobby.style.TextStyle
import java.util.regex.Pattern

/**
 * Utility class that generates the CSS text from TextStyle to inject in a WebPage.
 */
@StabilityInferred(parameters = 1)
object StyleToCssUtils {
    private fun generateCss(
        assets: AssetManager,
        style: TextStyle,
        message: String,
    ): String {
        val fontFaceCss = generateFontFaceCss(assets, style, message)
        val bodyCss = generateBodyCss(style)
        val linkCss = generateLinkCss(style)

        return """
                $fontFaceCss
                body {
                    $bodyCss
                }
                a {
                    $linkCss
                }""".trimIndent()
    }

    private fun wrapInBasicHtml(html: String): String {
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <link rel="preconnect" href="https://fonts.gstatic.com">
                <link href="https://fonts.googleapis.com/css2?family=Open+Sans&display=swap" rel="stylesheet">
            </head>
            <body>
                $html
            </body>
            </html>
        """.trimIndent()
    }

    private fun generateFontFaceCss(
        assets: AssetManager,
        style: TextStyle,
        message: String,
    ): String {
        val fontFamiliesFromCss: MutableSet<String> = mutableSetOf()
        style.font?.fontName?.let {
            // The name "system" maps to the generic sans-serif family, the same mapping
            // generateBodyCss uses.
            fontFamiliesFromCss.add(if (it == "system") "sans-serif" else it)
        }
        fontFamiliesFromCss.addAll(extractFontsFromHtmlMessage(message))
        // Any exception while listing assets yields no @font-face rules rather than failing the
        // whole CSS.
        return try {
            // Asset file names lose their ".ttf" suffix, e.g. "Foo.ttf" becomes "Foo", so they can
            // be compared with family names.
            val fonts: List<String> = assets.list("fonts")?.map { it.replace(".ttf", "") } ?: emptyList()
            // Matching is exact and case-sensitive. For example, assets Foo and Bar with requested
            // {Bar, sans-serif} give a single rule, for Bar.
            fonts.intersect(fontFamiliesFromCss).joinToString(separator = "\n") { font ->
                """
                    @font-face {
                    font-family: $font;
                    src: url("file:///android_asset/fonts/$font.ttf")
                    }""".trimIndent()
            }
        } catch (e: Exception) {
            e.message
            ""
        }
    }

    private fun generateBodyCss(style: TextStyle): String {
        val cssBuilder = StringBuilder().apply {
            // Prefixed white-space variants come first and the unprefixed pre-wrap last, so line
            // breaks are kept and long words wrap wherever any variant is supported.
            appendLine("white-space: -o-pre-wrap;")
            appendLine("word-wrap: break-word;")
            appendLine("white-space: -moz-pre-wrap;")
            appendLine("white-space: -pre-wrap;")
            appendLine("white-space: pre-wrap;")

            style.textAlignment?.let {
                // The enum constant's name is written as-is as the CSS value.
                appendLine("text-align: ${it.name};")
            }
            // Compared with true because the flag is nullable; null means no transform.
            if (style.isTextAllCaps == true) {
                appendLine("text-transform: uppercase;")
            }

            style.textColor?.let {
                toRgba(it)?.let { colorValue ->
                    appendLine("color: $colorValue;")
                }
            }

            style.backgroundColor?.let {
                toRgba(it)?.let { colorValue ->
                    appendLine("background-color: $colorValue;")
                }
            }
            style.font?.textSize?.let {
                // toInt truncates, e.g. a size of 14.7 becomes "14px".
                appendLine("font-size: ${it.toInt()}px;")
            }
            style.font?.fontName?.let {
                val fontFamily = if (it == "system") "sans-serif" else it
                // This is the last declaration in the block, so it carries no semicolon; anything
                // appended after it would need one added here.
                appendLine("font-family:$fontFamily")
            }
        }
        return cssBuilder.toString()
    }

    private fun generateLinkCss(
        style: TextStyle,
    ): String {
        val linkBuilder = StringBuilder()
        style.labelLinkColor?.let {
            toRgba(it)?.let { colorValue ->
                linkBuilder.appendLine("color: $colorValue;")
            }
        }
        return linkBuilder.toString()
    }

    /**
     * Transforms a color string into an RGBA color, or null if it can't be parsed
     */
    private fun toRgba(hexColor: String): String? {
        return try {
            // parseColor accepts #RRGGBB, #AARRGGBB and named colors, and throws on anything else.
            // Without an alpha part, alpha is FF, which becomes 1.0. For example, "#80FF0000"
            // gives rgba(255, 0, 0, 0.5019608).
            val color = Color.parseColor(hexColor)
            val red = (color shr 16) and 0xFF
            val green = (color shr 8) and 0xFF
            val blue = color and 0xFF
            // Alpha is scaled from 0-255 to CSS's 0-1 range.
            val alpha = ((color shr 24) and 0xFF) / 255f
            "rgba($red, $green, $blue, $alpha)"
        } catch (e: Exception) {
            // An unparseable color returns null, so callers simply omit that CSS property.
            null
        }
    }

    private fun isHtmlPage(string: String): Boolean {
        // The check is a case-insensitive substring test, so "<HTML>" anywhere counts as a full
        // page.
        return string.contains("<html", true)
    }

    private fun injectCssStyles(htmlContent: String, css: String): String {
        val styleTag = "\n<style>\n$css\n</style>\n"

        return if (htmlContent.contains("<head", ignoreCase = true)) {
            // $1 keeps the original head tag, attributes included, and the style block is placed
            // right after it. Only the first match is changed.
            htmlContent.replaceFirst(Regex("(?i)(<head[^>]*>)"), "$1$styleTag")
        } else {
            // If neither tag matches, replaceFirst leaves the content unchanged and no CSS is
            // added.
            htmlContent.replaceFirst(Regex("(?i)(<html[^>]*>)"), "$1<head>$styleTag</head>")
        }
    }

    /**
     * Helper method for the prepareHtml aspect of the class. Exposed in case only this is needed.
     */
    fun prepareHtmlContent(message: String, style: TextStyle?, assets: AssetManager): String {
        // Without a style the message is returned as given, not even wrapped in a page.
        if (style == null) {
            return message
        }
        var finalHtml = if (!isHtmlPage(message)) {
            wrapInBasicHtml(message)
        } else {
            message
        }
        // Fonts are extracted from the original message; the wrapper adds no face attributes, so
        // the result is the same.
        val css = generateCss(assets, style, message)
        finalHtml = injectCssStyles(finalHtml, css)
        return finalHtml
    }

    private fun extractFontsFromHtmlMessage(message: String): Set<String> {
        val fontList: MutableSet<String> = mutableSetOf()
        // The lookbehind is bounded to at most 10 spaces because Java needs a fixed maximum
        // length. The greedy .* runs to the last quote on the same line, e.g. face="Foo, Bar"
        // yields "Foo, Bar".
        val pattern = "(?<=face[ ]{0,10}=[ ]{0,10}\")(.*)(?=\")"
        val matcher = Pattern.compile(pattern).matcher(message)
        while (matcher.find()) {
            // groupCount is 1, so only group 0 is read. Group 0 is the whole match, which equals
            // the captured text because lookarounds consume nothing. "Foo, Bar" then splits into
            // {Foo, Bar}.
            for (i in 0 until matcher.groupCount()) {
                matcher.group(i)?.let { fontsString ->
                    fontList.addAll(fontsString.split(",").map { it.trim() })
                }
            }
            if (matcher.groupCount() == 0) {
                matcher.group().split(",").map { it.trim() }.let { list ->
                    fontList.addAll(list)
                }
            }
        }
        return fontList
    }
}
