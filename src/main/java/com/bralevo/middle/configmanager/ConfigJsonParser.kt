/*
 * Turns decoded config data into typed model objects through one shared Moshi instance, and offers
 * helpers for reading it. Callers can pass an already decoded value tree to fromJson. They can
 * also give a loose map to toStyle, which writes it back to JSON text with mapAdapter and reads
 * that text through styleAdapter. Moshi asks factories in the order they were added and uses the
 * first one that returns an adapter. So the section, style and ordered-object factories win over
 * KotlinJsonAdapterFactory, which is added last as the reflective fallback. The object also holds
 * a job queue and an IO coroutine scope for parsing work launched elsewhere.
 */
package com.bralevo.middle.configmanager

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.bralevo.middle.configmanager.adapter.CustomGamesConfigAdapter
import com.bralevo.middle.configmanager.adapter.CustomSectionJsonAdapter
import com.bralevo.middle.configmanager.adapter.CustomStyleJsonAdapter
import com.bralevo.middle.configmanager.adapter.EventParamMapJsonAdapter
import com.bralevo.middle.configmanager.adapter.EventParamValueJsonAdapter
import com.bralevo.middle.configmanager.adapter.FiltersConfigAdapter
import com.bralevo.middle.configmanager.adapter.GameIntegrationInterfaceFeaturesJsonAdapter
import com.bralevo.middle.configmanager.adapter.LobbyCommonStylesJsonAdapter
import com.bralevo.middle.configmanager.adapter.LobbyStylesJsonAdapter
import com.bralevo.middle.configmanager.adapter.MenuItemOsJsonAdapter
import com.bralevo.middle.configmanager.adapter.TabbarOverlayIconConfigAdapter
import com.bralevo.middle.configmanager.adapter.UriJsonAdapter
import com.bralevo.middle.configmanager.adapter.WelcomeConfigAdapter
import com.bralevo.middle.configmanager.adapter.WelcomePromotionsConfigAdapter
import com.bralevo.middle.configmanager.adapter.enums.ActionTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.AlignmentJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.ChatTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.GameProviderJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.IntegrationTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.MyGamesScreenTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.PromotionTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.PromotionsScreenTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.RegulationTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.TrackUserActivityTypeJsonAdapter
import com.bralevo.middle.configmanager.adapter.enums.VisibilityJsonAdapter
import com.bralevo.middle.configmanager.adapter.ordered.OrderedJsonObjectFloatJsonAdapter
import com.bralevo.middle.configmanager.adapter.ordered.OrderedJsonObjectGenericJsonAdapter
import com.bralevo.middle.configmanager.adapter.ordered.OrderedJsonObjectStringJsonAdapter
import com.bralevo.middle.model.config.GameMenuCommon
import com.bralevo.middle.model.config.balance.BalanceConfig
import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.GradientStyle
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.HtmlMenuStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.SegmentationItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okio.Buffer
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * As a Kotlin object it is initialised once, on first access and thread-safely, so the whole
 * adapter chain below is built a single time and then shared by every caller.
 */
object ConfigJsonParser {

    /**
     * Also used as the CoroutineName of configParserScope, so coroutines started there carry this
     * name in coroutine debug output.
     */
    const val CONFIG_PARSING_TAG = "configs parser"

    /**
     * ConcurrentLinkedQueue is unbounded and non-blocking, so jobs can be added and polled from
     * several threads without locking; adding null throws NullPointerException.
     */
    val lazyConfigParserJobs: Queue<Job> = ConcurrentLinkedQueue()

    /**
     * No Job is passed, so CoroutineScope creates a plain Job: an uncaught failure in one child
     * cancels this scope and its other children.
     */
    val configParserScope = CoroutineScope(Dispatchers.IO + CoroutineName(CONFIG_PARSING_TAG))

    // adapters order is important
    val moshi: Moshi = Moshi.Builder()
                    .add(CustomSectionJsonAdapter.CustomSectionJsonAdapterFactory)
                    .add(UriJsonAdapter)
                    .add(GameIntegrationInterfaceFeaturesJsonAdapter)
                    .add(WelcomePromotionsConfigAdapter.JsonAdapterFactory)
                    .add(WelcomeConfigAdapter.JsonAdapterFactory)
                    .add(CustomGamesConfigAdapter.JsonAdapterFactory)
                    .add(FiltersConfigAdapter.JsonAdapterFactory)
                    .add(TabbarOverlayIconConfigAdapter.JsonAdapterFactory)

                    .add(LobbyStylesJsonAdapter.LobbyStylesJsonAdapterFactory)
                    .add(LobbyCommonStylesJsonAdapter.LobbyCommonStylesJsonAdapterFactory)
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(NavigationStyle::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(MenuItemWrapperStyle::class.java))
                    .add(
                        CustomStyleJsonAdapter.StyleJsonAdapterFactory(
                            SimplifiedMenuItemWrapperStyle::class.java
                        )
                    )
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(MenuStyle::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(HtmlMenuStyle::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(BalanceConfig::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(GameMenuCommon::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(Style::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(SimplifiedStyle::class.java))
                    .add(CustomStyleJsonAdapter.StyleJsonAdapterFactory(SimplifiedMenuStyle::class.java))
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            BalanceConfig::class.java
                        )
                    )
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            CategoryContentRule::class.java
                        )
                    )
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            ContentRule::class.java
                        )
                    )
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            FilterSection::class.java
                        )
                    )
                    .add(OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(Section::class.java))
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            GradientStyle::class.java
                        )
                    )
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            NavigationStyle::class.java
                        )
                    )
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            MenuItemWrapperStyle::class.java
                        )
                    )
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            SimplifiedMenuItemWrapperStyle::class.java
                        )
                    )
                    .add(OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(Style::class.java))
                    .add(
                        OrderedJsonObjectGenericJsonAdapter.OrderedJsonObjectGenericJsonAdapterFactory(
                            SegmentationItem::class.java
                        )
                    )
                    .add(OrderedJsonObjectFloatJsonAdapter)
                    .add(OrderedJsonObjectStringJsonAdapter)

                    .add(TrackUserActivityTypeJsonAdapter)
                    .add(ChatTypeJsonAdapter)
                    .add(PromotionsScreenTypeJsonAdapter)
                    .add(PromotionTypeJsonAdapter)
                    .add(ActionTypeJsonAdapter)
                    .add(RegulationTypeJsonAdapter)
                    .add(MyGamesScreenTypeJsonAdapter)
                    .add(GameProviderJsonAdapter)
                    .add(IntegrationTypeJsonAdapter)
                    .add(VisibilityJsonAdapter)
                    .add(MenuItemOsJsonAdapter)
                    .add(AlignmentJsonAdapter)
                    .add(EventParamValueJsonAdapter)
                    .add(EventParamMapJsonAdapter)
                    // config classes whose generated adapter is not in the tree are read by reflection
                    .add(KotlinJsonAdapterFactory())
                    .build()

    /**
     * Must be inline and reified to reach T's class at runtime, which is also why it can only
     * touch public members such as moshi.
     */
    inline fun <reified T> fromJson(json: Any): T? {
        // T::class.java drops type arguments, so asking for List<Foo> gives a raw List adapter
        // whose items are not turned into Foo. fromJsonValue reads a tree of Maps, Lists, Strings,
        // numbers and Booleans; a null tree gives null, and a shape mismatch throws
        // JsonDataException to the caller.
        return moshi.adapter(T::class.java).fromJsonValue(json)
    }

    /**
     * Built lazily on first use; the default lazy is synchronised, so concurrent first calls still
     * create one adapter.
     */
    val mapAdapter: JsonAdapter<Map<String, Any>> by lazy {
        // With Any as the value type, Moshi writes each value with the adapter for its runtime
        // class, so nested maps and lists are written as JSON as well.
        val mapType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        )
        // NO_ANNOTATIONS asks for the plain, unqualified adapter, the same one moshi.adapter(type)
        // would return.
        moshi.adapter(mapType, Util.NO_ANNOTATIONS)
    }

    /**
     * Resolves to whichever factory in the chain first claims Style, not to a reflective adapter
     * unless none does.
     */
    val styleAdapter: JsonAdapter<Style> by lazy {
        moshi.adapter(Style::class.java)
    }

    /**
     * Accepts anything and returns a Style only for a Style instance or a map that reads as one;
     * every other input gives null instead of an exception.
     */
    fun toStyle(any: Any?) : Style? {
        if (any == null)
            return null
        // Tested before the Map branch, so an OrderedJSONObject yields null even if it is also a
        // Map.
        if (any is OrderedJSONObject<*>)
            return null
        // A ready Style is passed through unchanged, with no copy and no round trip.
        if (any is Style)
            return any
        // Lists, strings, numbers and the like end here; for example a String "red" returns null.
        if (any !is Map<*, *>)
            return null
        // Because of erasure the cast checks only that the value is a Map; key and value types are
        // not verified here.
        @Suppress("UNCHECKED_CAST")
        val anyAsMap =
            runCatching { any as Map<String, Any> }.getOrNull() ?: return null
        // Writes the map to JSON text, for example a HashMap with one String key becomes a
        // one-field JSON object. Any value with no adapter in the chain throws here, before any
        // Style is read.
        val json = mapAdapter.toJson(anyAsMap)

        // The text is copied into an okio Buffer so a streaming JsonReader can consume it.
        val jsonBuffer = Buffer()
        jsonBuffer.writeUtf8(json)
        // The reader starts at the top-level object written above, which is what the Style adapter
        // expects to find first.
        val jsonReader = JsonReader.of(jsonBuffer)

        // The input was a map, so the JSON is an object and the result is not JSON null. Fields
        // that don't fit the Style adapter make it throw JsonDataException, which is not caught
        // here and reaches the caller.
        return styleAdapter.fromJson(jsonReader)
    }
}
