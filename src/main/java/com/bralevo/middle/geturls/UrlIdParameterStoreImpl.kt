/*
 * Keeps query parameters for each URL type as strings and rewrites URLs of that type so those
 * parameters appear in their query. addUrlIdParameters fills the store, also under the type given
 * by the repository's URL mapping. processUrlId merges stored values over a URL's own query, and
 * clearUrlIdParameters drops one type. Multi-step updates lock on the shared map.
 */
package com.bralevo.middle.geturls

import android.net.Uri
import com.bralevo.middle.data.Repository
import java.util.Collections

class UrlIdParameterStoreImpl(private val repository: Repository) : UrlIdParameterStore {
    /**
     * Multi-step work locks on this map explicitly, since the synchronized wrapper only guards
     * single calls.
     */
    private val urlIdsParameterMap = Collections.synchronizedMap(HashMap<String, MutableMap<String, String>>())

    override fun addUrlIdParameters(urlType: String, parameterMap: Map<String, Any?>) {
        synchronized(urlIdsParameterMap) {
            addUrlIdParametersInternal(urlType, parameterMap)
            // If the mapping sends "a" to "b", parameters given for "a" are stored under both, so
            // either type picks them up.
            if (repository.getUrlsMapping().containsKey(urlType)) {
                val mappedUrlType = repository.getUrlsMapping().getValue(urlType)
                addUrlIdParametersInternal(mappedUrlType, parameterMap)
            }
        }
    }

    private fun addUrlIdParametersInternal(urlType: String, parameterMap: Map<String, Any?>) {
        var parameterForURL = urlIdsParameterMap[urlType]
        if (parameterForURL == null) {
            parameterForURL = HashMap()
            urlIdsParameterMap[urlType] = parameterForURL
        }
        for ((key, value) in parameterMap) {
            // A null value is kept as an empty string, which gives "key=" in the URL.
            val strValue = if (value != null) value.toString() else ""
            parameterForURL[key] = strValue
        }
    }

    private fun applyUrlIdParameters(urlType: String, url: String): String {
        val urlUri = Uri.parse(url)

        val generatedParameterMap: MutableMap<String, String> = HashMap()
        // If a query name is repeated, only its first value is kept.
        for (queryParamName: String in urlUri.queryParameterNames) {
            val queryParamValue: String = urlUri.getQueryParameter(queryParamName) ?: ""
            generatedParameterMap[queryParamName] = queryParamValue
        }

        val urlBuilder: Uri.Builder = urlUri.buildUpon()
        // The query is rebuilt from the merged HashMap, so the original parameter order is not
        // kept.
        urlBuilder.clearQuery()
        // If the type was cleared after processUrlId's check, the URL comes back unchanged.
        synchronized(urlIdsParameterMap) {
            // all parameters defined for the urlType
            val parameters: MutableMap<String, String> = urlIdsParameterMap[urlType] ?: return url

            // stored parameters override the ones already present in the url
            for ((key, value) in parameters) {
                generatedParameterMap[key] = value
            }
            for ((key, value) in generatedParameterMap) {
                urlBuilder.appendQueryParameter(key, value)
            }
        }

        return urlBuilder.build().toString()
    }

    override fun clearUrlIdParameters(urlType: String?) {
        synchronized(urlIdsParameterMap) {
            if (urlType != null) {
                urlIdsParameterMap.remove(urlType)
            }
        }
    }

    override fun processUrlId(urlType: String, url: String): String {
        val resultUrl: String = if (urlIdsParameterMap.containsKey(urlType)) {
            applyUrlIdParameters(urlType, url)
        } else {
            url
        }
        return resultUrl
    }
}
