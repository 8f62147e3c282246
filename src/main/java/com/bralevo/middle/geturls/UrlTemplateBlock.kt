package com.bralevo.middle.geturls

import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper

/**
 * Modify URLs based on templates.
 *
 * This [suspend] function takes the input [urlWrapper], modifies the URL based on the provided [overriddenPlaceholders]
 * and applies the url template of [impl].
 * This function is involved in handling URL templates and overridden placeholders.
 *
 *  # Parameters
 * - [urlWrapper] The [GetUrlsResponseUrlNewWrapper] object wrapping the input URL.
 * - [overriddenPlaceholders] A map containing overridden placeholders with their corresponding values.
 * - [impl] An instance of [GetUrlsImpl] holding the url template.
 * - [queryParams] A map containing query parameters passed to the url template.
 *
 * # Returns
 * A [GetUrlsResponseUrlNewWrapper] object with the modified URL based
 * on the provided inputs.
 */
suspend fun urlTemplateBlock(
    urlWrapper: GetUrlsResponseUrlNewWrapper,
    overriddenPlaceholders: Map<String, String>,
    impl: GetUrlsImpl,
    queryParams: Map<String, String>,
): GetUrlsResponseUrlNewWrapper {
    val url = overriddenPlaceholders.keys.fold(urlWrapper.url) { acc, key ->
        val regex = String.format("\\[(%1\$s)\\]|\\{(%1\$s)\\}", key)
        acc!!.replace(Regex(regex), overriddenPlaceholders[key]!!)
    }
    // Overrides are applied first, so the template sees the substituted values, not the
    // placeholders.
    val processedUrl = impl.urlTemplate.processUrl(
        urlWrapper.urlType,
        url,
        queryParams,
    )

    // The type and priority are carried over unchanged; only the URL changes.
    return GetUrlsResponseUrlNewWrapper(
        urlWrapper.urlType,
        processedUrl,
        urlWrapper.priority
    )
}
