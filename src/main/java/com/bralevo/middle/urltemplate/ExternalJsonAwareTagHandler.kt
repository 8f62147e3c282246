/*
 * Changes only the language tag of the inherited URL tag handler, filling it with the language the
 * language manager picks for JSON requests.
 */
package com.bralevo.middle.urltemplate

import android.content.Context
import com.bralevo.middle.MiddleLayer

class ExternalJsonAwareTagHandler(
    context: Context,
    middleLayer: MiddleLayer,
    queryParams: Map<String, String>
) : UrlTagHandlerImpl(context, middleLayer, queryParams) {

    override fun handleLanguage(): String {
        return middleLayer.languageManager.getLanguageForJsonRequest(context)
    }
}
