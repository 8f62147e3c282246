package com.bralevo.middle.urltemplate

import android.content.Context
import com.bralevo.middle.MiddleLayer

/**
 * True for "[name]" or "{name}"; mixed brackets like "[name}" are rejected.
 */
private fun isPlaceholder(placeholder: String): Boolean =
    (placeholder.startsWith("[") && placeholder.endsWith("]"))
            || (placeholder.startsWith("{") && placeholder.endsWith("}"))

/**
 * Fills the tags of a url template ("[lang]", "{token}", ...) with the values of the tag handler:
 * a tag in the path takes the path-variable alias of its [UrlTag], one in the query the plain one.
 * Json files are requested in the language chosen for json requests.
 */
class UrlTemplateImpl(
    private val context: Context,
    private val middleLayer: MiddleLayer
) : UrlTemplate {

    override suspend fun processUrl(urlType: String?, url: String?, urlParams: Map<String, String>): String {
        if (url == null) return ""
        val handler = if (url.substringBefore('?').endsWith(".json")) {
            ExternalJsonAwareTagHandler(context, middleLayer, urlParams)
        } else {
            UrlTagHandlerImpl(context, middleLayer, urlParams)
        }
        val queryStart = url.indexOf('?').let { if (it < 0) url.length else it }
        val result = StringBuilder()
        var last = 0
        for (match in TAG_REGEX.findAll(url)) {
            result.append(url, last, match.range.first)
            last = match.range.last + 1
            val placeholder = match.value
            val name = placeholder.substring(1, placeholder.length - 1)
            val isPathVariable = match.range.first < queryStart
            val tag = if (isPlaceholder(placeholder)) findTag(name, isPathVariable) else null
            if (tag == null) {
                result.append(placeholder)
            } else {
                result.append(tag.first.replaceOriginalValue(tag.second.placeholder, placeholder, tag.first.handleTag(handler).orEmpty()))
            }
        }
        result.append(url, last, url.length)
        return result.toString()
    }

    private fun findTag(name: String, isPathVariable: Boolean): Pair<UrlTag, UrlTagParams>? {
        val candidates = UrlTag.entries.flatMap { tag ->
            tag.urlTagParamList.filter { it.placeholder.equals(name, true) }.map { tag to it }
        }
        return candidates.firstOrNull { it.second.isPathVariable == isPathVariable } ?: candidates.firstOrNull()
    }

    private companion object {
        val TAG_REGEX = Regex("[\\[{][^\\[\\]{}/?&=]+[\\]}]")
    }
}
