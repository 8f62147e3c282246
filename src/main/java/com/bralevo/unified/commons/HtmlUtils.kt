package com.bralevo.unified.commons

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import java.util.regex.Pattern

object HtmlUtils {
    private val fontTagPattern: Pattern = Pattern.compile("<font.*?>((.|\\n)*?)</font.*?>")
    private val unClosedFontTagPattern: Pattern = Pattern.compile("<font.*?>((.|\\n)*)")
    private val sizeAttributePattern: Pattern = Pattern.compile("size=\"((\\+|-)?(\\d*[.])?\\d+)\"")
    private val htmlPattern = Pattern.compile(HTML_PATTERN)

    const val DEFAULT_TEXT_SIZE = 3f
    const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    /**
     * Apply font sizes to output according HTML font size attribute
     *
     * @param textSize attribute value
     * @return size according Android font size constants
     */
    private fun defineTextSizeProportion(textSize: Number): Float {
        // Values outside 1..7 are clamped first, so the else branch never runs; e.g. size 9 maps
        // like 7 to 3.0x and size 0 maps like 1 to 0.6x.
        return when (textSize.toInt().coerceIn(1, 7)) {
            1 -> 0.6f
            2 -> 0.89f
            3 -> 1.0f
            4 -> 1.2f
            5 -> 1.5f
            6 -> 2.0f
            7 -> 3.0f
            else -> 1.0f
        }
    }

    /**
     * for "+" or "-", according to default HTML printing text size
     */
    private fun correctTextSize(textSize: Float) = textSize + DEFAULT_TEXT_SIZE

    /**
     * Escapes the obsolete font tags so that they stay as text in the parsed HTML
     *
     * @return **String** with the font tags escaped
     */
    private fun String.modifyFontTag(): String {
        // Matching ignores case, so "<FONT " is escaped too; the trailing space keeps words such
        // as "<fontx>" untouched.
        return replace("<font>", "&lt;font&gt;", true)
            .replace("<font ", "&lt;font ", true)
            .replace("</font>", "&lt;/font&gt;", true)
            .replace("</font ", "&lt;/font ", true)
    }

    /**
     * Removes the obsolete <font></font> HTML tag from the spannable
     *
     * @param spanned: CharSequence that may contain obsolete font tags
     * @return HTMLSpanned with no <font></font> tags
     */
    private fun processFontTag(spanned: Spanned): Spanned {
        val modifiedSpannableStr = SpannableStringBuilder(spanned)
        var matcher = fontTagPattern.matcher(modifiedSpannableStr)
        // Stops once a search reaches the end of the input, whether or not it found a tag.
        while (!matcher.hitEnd()) {
            if (matcher.find()) {
                // A null group falls into continue without calling find again, so the loop relies
                // on hitEnd having changed.
                val currentFontTag = matcher.group(0)?.toString() ?: continue
                if (matcher.group(1) != null) {
                    val htmlText = Html.fromHtml(currentFontTag, Html.FROM_HTML_MODE_LEGACY)
                    val fontStart = matcher.start(0)
                    // The end is taken from the rendered text length, because the raw tag markup
                    // is longer than what replaces it.
                    val fontEnd = matcher.start(0) + htmlText.length
                    modifiedSpannableStr.replace(matcher.start(0), matcher.end(0), htmlText)
                    modifiedSpannableStr.setSpan(htmlText, fontStart, fontEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setTextSize(modifiedSpannableStr, currentFontTag, fontStart, fontEnd)
                    // The replace changed the text under the matcher, so it is reset and the
                    // search restarts after the text just inserted.
                    matcher.reset(modifiedSpannableStr)
                    matcher.region(fontEnd, modifiedSpannableStr.length)
                }
            }
        }
        // A font tag with no closing tag runs to the end of the text and is rendered as a whole.
        matcher = unClosedFontTagPattern.matcher(modifiedSpannableStr)
        if (matcher.find()) {
            val currentFontTag = matcher.group(0) ?: return modifiedSpannableStr
            val htmlText = Html.fromHtml(currentFontTag, Html.FROM_HTML_MODE_LEGACY)
            val fontStart = matcher.start(0)
            val fontEnd = matcher.start(0) + htmlText.length
            modifiedSpannableStr.replace(matcher.start(0), matcher.end(0), htmlText)
            modifiedSpannableStr.setSpan(htmlText, fontStart, fontEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setTextSize(modifiedSpannableStr, currentFontTag, fontStart, fontEnd)
        }
        return modifiedSpannableStr
    }

    /**
     * Adds a RelativeSizeSpan over fontStart..fontEnd only when the tag has a numeric size
     * attribute.
     */
    private fun setTextSize(modifiedSpannableStr: SpannableStringBuilder, currentFontTag: String, fontStart: Int, fontEnd: Int) {
        val sizeMatcher = sizeAttributePattern.matcher(currentFontTag)
        if (sizeMatcher.find()) {
            sizeMatcher.group(1)?.let {
                val size = it.toFloatOrNull()
                size?.let { numericAttribute ->
                    val htmlFontSize = numericAttribute.toInt().toFloat()
                    // A leading sign means the size is relative to the default: "-1" becomes
                    // absolute 2, which is 0.89x.
                    val proportionValue = if (Character.isDigit(it.first())) {
                        defineTextSizeProportion(htmlFontSize)
                    } else defineTextSizeProportion(correctTextSize(htmlFontSize))
                    modifiedSpannableStr.setSpan(RelativeSizeSpan(proportionValue), fontStart, fontEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Finds the raw opening tag of the link in the source HTML
     *
     * @param text: String that contains the HTML
     * @param span: URLSpan whose URL is searched in the text
     * @return **String** with the raw tag that contains the URL
     */
    private fun getRawTag(text: String, span: URLSpan): String {
        // Uses the first place the URL occurs, so when two links share a URL, both read the first
        // link's tag.
        val url = if (text.contains(span.url)) span.url else TextUtils.htmlEncode(span.url)
        val urlIndex = text.indexOf(url)
        if (urlIndex < 0) return ""
        val raw = text.substring(0, urlIndex)
        val tagStart = raw.lastIndexOf('<')
        // Returns the text from the last '<' before the URL to the first '>' after it, so the
        // tag's style attribute is included.
        return text.substring(tagStart, urlIndex + text.substring(urlIndex).indexOf('>') + 1)
    }

    fun hasHTMLTags(text: String?): Boolean {
        return text != null && htmlPattern.matcher(text).find()
    }

    /**
     * Parses the source string as HTML, keeping links without underline where requested
     *
     * @param text: String that contains the unformatted HTML tag
     * @param getter ImageGetter for text image
     * @return **Spanned** with the final formatting of the text
     */
    fun fromHtml(text: String?, getter: Html.ImageGetter? = null): Spanned {
        // Null or blank input gives an empty Spanned, which still goes through font processing.
        var modifiedText = if (text.isNullOrBlank()) {
            SpannedString("")
        } else {
            // Newlines become <br>, because the HTML parser would otherwise fold them into spaces.
            val htmlText = text.replace("\n", "<br>").modifyFontTag()
            val spannableStr = Html.fromHtml(htmlText, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM, getter, null)
            // The per-link scan runs only when the text contains this style at least once.
            if (htmlText.contains("text-decoration:none")) {
                (spannableStr as Spannable).apply {
                    spannableStr.getSpans(0, spannableStr.length, URLSpan::class.java).forEach { span ->
                        if (getRawTag(htmlText, span).contains("text-decoration:none")) {
                            // Drawing with the underline switched off hides the underline the
                            // URLSpan would otherwise draw.
                            setSpan(object : UnderlineSpan() {
                                override fun updateDrawState(tp: TextPaint) {
                                    tp.isUnderlineText = false
                                }
                            }, spannableStr.getSpanStart(span), spannableStr.getSpanEnd(span), 0)
                        }
                    }
                }
            }
            spannableStr
        }
        modifiedText = processFontTag(modifiedText)
        return modifiedText
    }

    fun fromHtmlWithFont(text: String?): CharSequence {
        if (text == null) {
            return ""
        } else {
            // Newlines are not converted here, unlike in fromHtml.
            val modifiedText = text.modifyFontTag()
            val spannableStr = Html.fromHtml(modifiedText, Html.FROM_HTML_MODE_LEGACY)
            return processFontTag(spannableStr)
        }
    }
}
