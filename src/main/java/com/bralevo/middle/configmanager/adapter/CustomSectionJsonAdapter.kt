/*
 * Chooses the concrete Section subclass for each lobby section while reading JSON. A first pass
 * parses a peeked copy with the base SectionJsonAdapter, only to learn its style id and type. The
 * table maps those strings to subclasses. The real reader is then consumed by the subclass
 * adapter, or by the base adapter when nothing matches. Writing does nothing, and the nested
 * factory registers this adapter for the Section type.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.GamesGridSection
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.PromotionsSection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.SectionJsonAdapter
import com.bralevo.middle.model.config.lobby.mixedsections.CasinoMixedSection
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CustomSectionJsonAdapter(
    private val moshi: Moshi,
) : JsonAdapter<Section>() {

    private val sectionJsonAdapter = SectionJsonAdapter(moshi)

    /**
     * Built once per adapter instance. Most keys are style ids such as "grid_game:grid_layout_3";
     * one, "mixed_sections", is matched against the type.
     */
    private val sectionsClasses = object : HashMap<String, Class<out Section>>() {
        init {
            //categories menu
            put("grid_game:categories_menu_layout_2_type_1", CategoriesSection::class.java)
            put("grid_game:categories_menu_layout_2_type_2", CategoriesSection::class.java)
            put("grid_game:categories_menu_layout_3", CategoriesSection::class.java)
            put("grid_game:categories_menu_layout_5", CategoriesSection::class.java)
            put("grid_game:categories_menu_layout_6", CategoriesSection::class.java)
            put("grid_game:categories_menu_layout_7", CategoriesSection::class.java)
            put("grid_game:categories_menu_badges_vertical_small", CategoriesSection::class.java)
            put("grid_game:categories_menu_badges_vertical_big", CategoriesSection::class.java)

            //grid layouts
            put("grid_game:grid_layout_1", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_2", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_3", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_3_with_ratio", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_4", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_5", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_6", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_7_type_1", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_7_type_2", OpenedCategorySection::class.java)
            put("grid_game:grid_layout_7_type_3", OpenedCategorySection::class.java)

            //promotions
            put("promotion_banners:promotion_1", PromotionsSection::class.java)
            put("promotion_banners:promotion_2", PromotionsSection::class.java)
            put("promotion_banners:promotion_3", PromotionsSection::class.java)
            put("promotion_banners:promotion_4", PromotionsSection::class.java)
            put("grid_game:grid_layout_2020", GamesGridSection::class.java)

            // mixed sections
            put("mixed_sections", CasinoMixedSection::class.java)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, section: Section?) {
        // work only with deserialization
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Section? {
        // peekJson reads ahead without moving reader forward, so the same value can still be
        // consumed below. Parsing reader directly here would leave nothing for the second read.
        val peek = sectionJsonAdapter.fromJson(reader.peekJson())
        // Style id is checked before type. A styleId of "grid_game:grid_layout_2020" gives
        // GamesGridSection whatever the type is, while an unlisted style id with type
        // "mixed_sections" falls back to CasinoMixedSection.
        val clazz = sectionsClasses[peek.styleId] ?: sectionsClasses[peek.type]

        return if (clazz == null) {
            // An unmatched section is still read, as the base Section type, instead of failing.
            sectionJsonAdapter.fromJson(reader)
        } else {
            moshi.adapter(clazz).fromJson(reader)
        }
    }

    object CustomSectionJsonAdapterFactory : Factory {

        override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi,
        ): JsonAdapter<Section>? {
            if (annotations.isNotEmpty()) {
                return null
            }
            val rawType = Types.getRawType(type)
            // The raw type must equal Section exactly. A lookup for a subclass such as
            // CategoriesSection therefore gets its own adapter rather than coming back here, so
            // moshi.adapter(clazz) above cannot recurse into this adapter.
            return if (rawType == Section::class.java) {
                CustomSectionJsonAdapter(moshi)
            } else {
                null
            }
        }
    }
}
