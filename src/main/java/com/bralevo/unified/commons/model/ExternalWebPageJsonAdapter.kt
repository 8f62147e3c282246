/*
 * Converts ExternalWebPage to and from JSON under its three snake_case keys. fromJson starts the
 * boolean and the long at placeholder values, then reads whichever keys appear, clearing one mask
 * bit for each. It then either calls the constructor with all three values or passes the mask to
 * the default-arguments constructor, so absent keys take the class defaults of false, an empty
 * list and 15. The reflected constructor is cached in constructorRef, and toJson writes every
 * field in options order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalWebPageJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalWebPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show_loading_on_external_web_pages",
            "portal_domain_list", "delay_force_hide_loading")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isShowLoadingOnExternalWebPages")

    /**
     * The adapter is requested for List<String> as a parameterized type, so each element is read
     * with the String adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "portalDomainList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "delayForceHideLoading")

    @Volatile
    private var constructorRef: Constructor<ExternalWebPage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExternalWebPage)"

    override fun fromJson(reader: JsonReader): ExternalWebPage {
        // These are placeholders only. When a key is missing, its bit stays set and the default
        // constructor replaces the value, so a missing show_loading key gives false and a missing
        // delay gives 15, not 0.
        var isShowLoadingOnExternalWebPages: Boolean? = false
        var delayForceHideLoading: Long? = 0L
        reader.beginObject()
        var portalDomainList: List<String>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    isShowLoadingOnExternalWebPages = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isShowLoadingOnExternalWebPages", "show_loading_on_external_web_pages",
                                    reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    portalDomainList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portalDomainList",
                            "portal_domain_list", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    delayForceHideLoading = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delayForceHideLoading",
                            "delay_force_hide_loading", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with only delay_force_hide_loading: 5 leaves mask0 at -5, with bits 0
        // and 1 still set, so the result is false, an empty list and 5.
        return if (mask0 == 0x7.inv()) {
            ExternalWebPage(
                    isShowLoadingOnExternalWebPages = isShowLoadingOnExternalWebPages!!,
                    portalDomainList = portalDomainList!!,
                    delayForceHideLoading = delayForceHideLoading!!
            )
        } else {
            // The parameter types must match the constructor exactly: a primitive boolean, a raw
            // List, a primitive long, the int mask and the marker class.
            val localConstructor: Constructor<ExternalWebPage> = this.constructorRef ?:
                    ExternalWebPage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(isShowLoadingOnExternalWebPages, portalDomainList,
                    delayForceHideLoading, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalWebPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("show_loading_on_external_web_pages")
        booleanAdapter.toJson(writer, value_.isShowLoadingOnExternalWebPages)
        writer.name("portal_domain_list")
        listOfStringAdapter.toJson(writer, value_.portalDomainList)
        writer.name("delay_force_hide_loading")
        longAdapter.toJson(writer, value_.delayForceHideLoading)
        writer.endObject()
    }
}
