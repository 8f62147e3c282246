/*
 * A MenuStyle subtype, with a Moshi-generated adapter, that adds nothing.
 */
package com.bralevo.middle.model.menu;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HtmlMenuStyle extends MenuStyle {
}
