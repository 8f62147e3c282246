/*
 * Holds the parsed config.json body and turns its links and languages into placeholder-token
 * pairs.
 */
package com.zennetix.sportsdk.customer_config_json

import androidx.annotation.Keep

@Keep
data class ConfigJsonModel(
    val externalLinks: ExternalLinks,
    val operationalLanguages: List<String>?
) {
    // Placeholder tokens paired with the values that replace them
    val getKeyValueList: List<Pair<String, String?>>
        get() {
            // A new list is built on every read; a pair keeps a null value when its source field
            // is null, while externalLinks itself must be non-null.
            return listOf(
                Pair("{{baseUrl}}", externalLinks.values.baseUrl),
                Pair("{{casinoLink}}", externalLinks.casinoLink),
                Pair("{{parameters}}", externalLinks.values.parameters),
                Pair("{{forgotDetails}}", externalLinks.urls.forgotDetails),
                Pair("{{registration}}", externalLinks.urls.registration)
            )
        }

    /**
     * Unlike the pairs above, the lang token maps to the whole language list, which may be null.
     */
    val getLangList: Pair<String, List<String>?>
        get() {
            return Pair("{{lang}}", operationalLanguages)
        }
}
