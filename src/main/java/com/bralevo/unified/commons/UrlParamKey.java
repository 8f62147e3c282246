/*
 * Source-retention annotation that serves as a namespace for URL parameter key strings. Because of
 * RetentionPolicy.SOURCE, uses of the annotation are not recorded in class files. The same nine
 * keys are repeated as public static final fields of the nested Companion, whose single shared
 * instance Companion_2 is built with the int constructor.
 */
package com.bralevo.unified.commons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
public @interface UrlParamKey {

    @NotNull
    String TABLE_ID = "table_id";

    @NotNull
    String GAME_CODE = "game_code";

    /**
     * Differs from GAME_CODE only by the missing underscore, so the two are distinct keys.
     */
    @NotNull
    String GAME_CODE1 = "gamecode";

    @NotNull
    String NETWORK_ID = "network_id";

    @NotNull
    String PHYSICAL_TABLE_ID = "physical_table_id";

    @NotNull
    String TOKEN = "token";

    @NotNull
    String UKEY = "ukey";

    @NotNull
    String EXTERNAL_TOKEN_2 = "ExternalToken2";

    @NotNull
    String GAME_VERSION = "game_version";

    @NotNull Companion Companion_2 = Companion.$$INSTANCE;

   final class Companion {

       @NotNull
       public static final String TABLE_ID = "table_id";

       @NotNull
       public static final String GAME_CODE = "game_code";

       @NotNull
       public static final String GAME_CODE1 = "gamecode";

       @NotNull
       public static final String NETWORK_ID = "network_id";

       @NotNull
       public static final String PHYSICAL_TABLE_ID = "physical_table_id";

       @NotNull
       public static final String TOKEN = "token";

       @NotNull
       public static final String UKEY = "ukey";

       @NotNull
       public static final String EXTERNAL_TOKEN_2 = "ExternalToken2";

       @NotNull
       public static final String GAME_VERSION = "game_version";

       public static final Companion $$INSTANCE = new Companion(0);

       public Companion() {}

       public Companion(int i) {}
   }
}
