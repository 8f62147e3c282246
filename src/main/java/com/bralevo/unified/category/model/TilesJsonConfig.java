/*
 * Holds fourteen optional ScreenModeConfig entries, one for each pairing of device class (phone,
 * tab7, tab10) with orientation, plus NoTitle variants of those six and Grid variants. Every field
 * is public, mutable and nullable, so any entry may be absent and readers must check for null
 * before using it.
 */
package com.bralevo.unified.category.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TilesJsonConfig {
    @Nullable
    @JvmField
    public ScreenModeConfig phonePort;

    @Nullable
    @JvmField
    public ScreenModeConfig phoneLand;

    @Nullable
    @JvmField
    public ScreenModeConfig tab7Port;

    @Nullable
    @JvmField
    public ScreenModeConfig tab7Land;

    @Nullable
    @JvmField
    public ScreenModeConfig tab10Port;

    @Nullable
    @JvmField
    public ScreenModeConfig tab10Land;

    @Nullable
    @JvmField
    public ScreenModeConfig phonePortNoTitle;

    @Nullable
    @JvmField
    public ScreenModeConfig phoneLandNoTitle;

    @Nullable
    @JvmField
    public ScreenModeConfig tab7PortNoTitle;

    @Nullable
    @JvmField
    public ScreenModeConfig tab7LandNoTitle;

    @Nullable
    @JvmField
    public ScreenModeConfig tab10PortNoTitle;

    @Nullable
    @JvmField
    public ScreenModeConfig tab10LandNoTitle;

    /**
     * Grid variants exist only for phone portrait and landscape; no tab7 or tab10 grid entry is
     * declared.
     */
    @Nullable
    @JvmField
    public ScreenModeConfig phonePortGrid;

    @Nullable
    @JvmField
    public ScreenModeConfig phoneLandGrid;
    public static final int $stable = 8;
}
