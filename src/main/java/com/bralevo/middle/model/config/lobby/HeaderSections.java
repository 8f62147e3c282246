/*
 * Holds lobby header config as two public nullable fields: a string list named order and a map of
 * sections.
 */
package com.bralevo.middle.model.config.lobby;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class HeaderSections {

    @JvmField
    @Nullable
    public List<String> order;

    @JvmField
    @Nullable
    public Map<String, ? extends Section> sections;

}
