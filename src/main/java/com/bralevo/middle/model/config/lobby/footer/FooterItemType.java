/*
 * Defines the string values that identify footer item kinds in configuration. Five of them use a
 * "footer_element:" prefix: the flex, pager, separator, simple and empty space containers. The
 * flex group, pager group, label and image values are bare words. Each interface constant is
 * assigned from the matching Companion field, so the two always hold the same compile-time string.
 */
package com.bralevo.middle.model.config.lobby.footer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
public @interface FooterItemType {

    @NotNull
    String FOOTER_ITEM_TYPE_FLEX_CONTAINER = Companion.FOOTER_ITEM_TYPE_FLEX_CONTAINER;

    @NotNull
    String FOOTER_ITEM_TYPE_FLEX_GROUP = Companion.FOOTER_ITEM_TYPE_FLEX_GROUP;

    @NotNull
    String FOOTER_ITEM_TYPE_IMAGE = Companion.FOOTER_ITEM_TYPE_IMAGE;

    @NotNull
    String FOOTER_ITEM_TYPE_LABEL = Companion.FOOTER_ITEM_TYPE_LABEL;

    @NotNull
    String FOOTER_ITEM_TYPE_PAGER_CONTAINER = Companion.FOOTER_ITEM_TYPE_PAGER_CONTAINER;

    @NotNull
    String FOOTER_ITEM_TYPE_PAGER_GROUP = Companion.FOOTER_ITEM_TYPE_PAGER_GROUP;

    @NotNull
    String FOOTER_ITEM_TYPE_SEPARATOR = Companion.FOOTER_ITEM_TYPE_SEPARATOR;

    @NotNull
    String FOOTER_ITEM_TYPE_SIMPLE_CONTAINER = Companion.FOOTER_ITEM_TYPE_SIMPLE_CONTAINER;

    @NotNull
    String FOOTER_ITEM_TYPE_SPACE = Companion.FOOTER_ITEM_TYPE_SPACE;

    final class Companion {

        @NotNull
        public static final String FOOTER_ITEM_TYPE_FLEX_CONTAINER = "footer_element:flex";

        @NotNull
        public static final String FOOTER_ITEM_TYPE_FLEX_GROUP = "flex_group";

        /**
         * The image item type is matched by the string "button", not by a word naming an image.
         */
        @NotNull
        public static final String FOOTER_ITEM_TYPE_IMAGE = "button";

        @NotNull
        public static final String FOOTER_ITEM_TYPE_LABEL = "label";

        @NotNull
        public static final String FOOTER_ITEM_TYPE_PAGER_CONTAINER = "footer_element:pager";

        /**
         * Group values drop the "footer_element:" prefix that their pager and flex containers
         * carry.
         */
        @NotNull
        public static final String FOOTER_ITEM_TYPE_PAGER_GROUP = "pager_group";

        @NotNull
        public static final String FOOTER_ITEM_TYPE_SEPARATOR = "footer_element:separator_view";

        @NotNull
        public static final String FOOTER_ITEM_TYPE_SIMPLE_CONTAINER = "footer_element:simple";

        @NotNull
        public static final String FOOTER_ITEM_TYPE_SPACE = "footer_element:empty_space";

        /**
         * One shared instance, exposed again through COMPANION below.
         */
        @NotNull
        public static final Companion INSTANCE = new Companion();

    }

    Companion COMPANION = Companion.INSTANCE;

}
