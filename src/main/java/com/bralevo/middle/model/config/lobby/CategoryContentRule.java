/*
 * Holds the lobby rules for a category, read from JSON through a Moshi-generated adapter. The
 * rules are an optional ordering-preferences object, whether to hide the category when it is
 * empty, and whether to show it only to players flagged as non-wagered. Each property is a public
 * field with a getter and setter over it. Its JSON key, written with a value-kind prefix such as
 * "boolean:", sits on an empty static method next to it.
 */
package com.bralevo.middle.model.config.lobby;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class CategoryContentRule extends ContentRule implements NonWageredPlayerRule {

    public final void setCategoryOrderPreferences(@Nullable CategoryOrderPreferences categoryOrderPreferences) {
        this.categoryOrderPreferences = categoryOrderPreferences;
    }
    @Json(name = "order_preferences:categories_order")
    public static void getCategoryOrderPreferences$annotations() {
    }
    @Nullable
    public CategoryOrderPreferences categoryOrderPreferences;

    public final void setHideCategoryIfEmpty(boolean hideCategoryIfEmpty) {
        this.hideCategoryIfEmpty = hideCategoryIfEmpty;
    }
    @Json(name = "boolean:hide_category_if_empty")
    public static void getHideCategoryIfEmpty$annotations() {
    }
    /**
     * A primitive, so it reads false until a setter or the adapter assigns it.
     */
    public boolean hideCategoryIfEmpty;
    @Json(name = "boolean:show_for_non_wagered_player_only")
    public static void getShowForNonWageredPlayerOnly$annotations() {
    }
    public boolean showForNonWageredPlayerOnly;

    @Override
    public boolean getShowForNonWageredPlayerOnly() {
        return showForNonWageredPlayerOnly;
    }

    public void setShowForNonWageredPlayerOnly(boolean showForNonWageredPlayerOnly) {
        this.showForNonWageredPlayerOnly = showForNonWageredPlayerOnly;
    }
    @Nullable
    public final CategoryOrderPreferences getCategoryOrderPreferences() {
        return this.categoryOrderPreferences;
    }

    public final boolean getHideCategoryIfEmpty() {
        return this.hideCategoryIfEmpty;
    }
}
