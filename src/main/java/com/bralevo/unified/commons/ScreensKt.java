/*
 * String identifiers for app screens, covering launch, login, lobby sections, game, deposit, web
 * page, search and settings screens. Each one is a static final String initialized from a literal,
 * so Java treats it as a constant and copies its value into every class that references it.
 * Changing a value therefore requires rebuilding those classes.
 */
package com.bralevo.unified.commons;

import org.jetbrains.annotations.NotNull;

public final class ScreensKt {
    @NotNull
    public static final String SCREEN_APP_LAUNCH = "app_launch";
    @NotNull
    public static final String SCREEN_ABOUT = "about";
    @NotNull
    public static final String SCREEN_CASINO = "casino";
    @NotNull
    public static final String SCREEN_LOGIN = "login";
    @NotNull
    public static final String SCREEN_MORE = "more";
    @NotNull
    public static final String SCREEN_PROMOTIONS = "promotions";
    @NotNull
    public static final String SCREEN_SPORTS = "sports";
    @NotNull
    public static final String SCREEN_WELCOME = "welcome";
    @NotNull
    public static final String SCREEN_BINGO = "bingo";
    /**
     * The constant name uses the spelling favourites, but its value is my_favorites, so code
     * matching on the raw string must use the value.
     */
    @NotNull
    public static final String SCREEN_MY_FAVOURITES = "my_favorites";
    @NotNull
    public static final String SCREEN_MY_GAMES = "my_games";
    @NotNull
    public static final String SCREEN_CUSTOM_GAMES = "custom_games";
    @NotNull
    public static final String SCREEN_CASINO_MIXED_SECTIONS = "casino_mixed_sections";
    @NotNull
    public static final String SCREEN_OPEN_MORE = "open_more";
    /**
     * The list and grid category identifiers are separate values, and the grid one is marked
     * deprecated as legacy further down.
     */
    @NotNull
    public static final String SCREEN_GAMES_CATEGORY_LIST = "games_category_list";
    @NotNull
    public static final String SCREEN_GAMES_CATEGORY_GRID = "games_category_grid";
    @NotNull
    public static final String SCREEN_AUTO_GAME_REMOVAL = "auto_game_removal";
    @NotNull
    public static final String SCREEN_MANUAL_GAME_REMOVAL = "manual_game_removal";
    @NotNull
    public static final String SCREEN_DEFAULT = "default";
    @NotNull
    public static final String SCREEN_FILTERS = "filters";
    @NotNull
    public static final String SCREEN_SORT = "sort";
    @NotNull
    public static final String SCREEN_EMPTY = "";
    @NotNull
    public static final String SCREEN_DEPOSIT = "deposit";
    @NotNull
    public static final String SCREEN_QUICK_DEPOSIT = "quick_deposit";
    @NotNull
    public static final String SCREEN_READY_TO_PLAY = "ready_to_play";
    @NotNull
    public static final String SCREEN_PREFERRED_WELCOME_SELECTOR_PAGE = "preferred_welcome_page_selector";
    @NotNull
    public static final String SCREEN_SUBMENU = "submenu";
    /**
     * Game screens are split into game, game_loading, game_opened, game_info and game_management,
     * each a distinct identifier.
     */
    @NotNull
    public static final String SCREEN_GAME = "game";
    @NotNull
    public static final String SCREEN_GAME_LOADING = "game_loading";
    @NotNull
    public static final String SCREEN_GAME_GAME_OPENED = "game_opened";
    @NotNull
    public static final String SCREEN_GAME_INFO = "game_info";
    @NotNull
    public static final String SCREEN_GAME_MANAGEMENT = "game_management";
    /**
     * There are three web page identifiers: a plain one plus custom-tab and browser variants, each
     * a separate value.
     */
    @NotNull
    public static final String SCREEN_WEB_PAGE = "web_page";
    @NotNull
    public static final String SCREEN_WEB_PAGE_CUSTOM_TAB = "web_page_custom_tab";
    @NotNull
    public static final String SCREEN_WEB_PAGE_BROWSER = "web_page_browser";
    @NotNull
    public static final String SCREEN_SEARCH = "search";
    @NotNull
    public static final String SCREEN_FORGOT_PASSWORD = "forgot_password";
    @NotNull
    public static final String SCREEN_IN_GAME_LOBBY = "in_game_lobby";
    @NotNull
    public static final String SCREEN_SPORTS_INSIGHTS = "sports_insights";
    @NotNull
    public static final String SCREEN_SETTINGS = "settings";

    // Carries the Kotlin deprecation of SCREEN_GAMES_CATEGORY_GRID
    @kotlin.Deprecated(message = "These screens are legacy")
    public static void getSCREEN_GAMES_CATEGORY_GRID$annotations() {}
}
