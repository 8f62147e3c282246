package com.bralevo.regulation.usecase.common;

import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import com.bralevo.core.model.ui.config.ShapeConfig;
import com.bralevo.core.model.ui.config.ViewConfigKt;
import com.bralevo.core.model.ui.config.ViewGroupConfig;
import com.bralevo.middle.model.config.lobby.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ViewGroupConfigUseCase {
    public static final int $stable = 0;
    
    @NotNull
    public final ViewGroupConfig get(@Nullable Style style) {
        // Without a style every value is left at its default
        if (style == null) {
            // The constant 1023 is a Kotlin default-argument bitmask; it sets all ten parameters
            // to their defaults, so every zero and null here is ignored.
            return new ViewGroupConfig(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0.0F, 1023, null);
        }
        String backgroundColor = style.getBackgroundColor();
        SolidColor color;
        if (backgroundColor != null) {
            // Color.parseColor throws IllegalArgumentException for an unparsable string, so a
            // malformed colour from config aborts the whole build.
            color = new SolidColor(ColorKt.Color(Color.parseColor(backgroundColor)));
        } else {
            color = ViewGroupConfig.brushBgViewGroupDefault;
        }
        ShapeConfig shapeConfig = getShapeConfig(style);
        float elevation = ViewConfigKt.toDp(style.getElevation());
        // Mask 319 leaves background, shape and elevation as passed and uses defaults for the
        // rest.
        return new ViewGroupConfig(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, color, shapeConfig, null, elevation, 319, null);
    }
    
    /**
     * Style must not be null here; get checks for null before calling this.
     */
    public final ShapeConfig getShapeConfig(Style style) {
        if (style.anyCornerIsRounded()) {
            // Corners without an explicit setting are rounded
            Boolean roundLeftTop = style.isRoundLeftTop();
            boolean leftTop = roundLeftTop != null ? roundLeftTop.booleanValue() : true;
            Boolean roundRightTop = style.isRoundRightTop();
            boolean rightTop = roundRightTop != null ? roundRightTop.booleanValue() : true;
            Boolean roundRightBottom = style.isRoundRightBottom();
            boolean rightBottom = roundRightBottom != null ? roundRightBottom.booleanValue() : true;
            Boolean roundLeftBottom = style.isRoundLeftBottom();
            boolean leftBottom = roundLeftBottom != null ? roundLeftBottom.booleanValue() : true;
            Integer cornerRadius = style.getCornerRadius();
            float radius;
            if (cornerRadius != null) {
                // The integer radius is used as a float, e.g. 8 becomes 8.0.
                radius = cornerRadius.intValue();
            } else {
                radius = ShapeConfig.cornerRadiusDefault;
            }
            return new ShapeConfig(leftTop, rightTop, rightBottom, leftBottom, radius);
        }
        ShapeConfig.Companion companion = ShapeConfig.Companion;
        Integer cornerRadius = style.getCornerRadius();
        float radius;
        if (cornerRadius != null) {
            radius = cornerRadius.intValue();
        } else {
            radius = ShapeConfig.cornerRadiusDefault;
        }
        // When no corner is marked rounded, all four corners take the same radius.
        return companion.roundedCornersShapeConfig_0680j_4(radius);
    }
    
    public ViewGroupConfigUseCase() {
        super();
    }

    public ViewGroupConfigUseCase(int marker) {
        super();
    }
}
