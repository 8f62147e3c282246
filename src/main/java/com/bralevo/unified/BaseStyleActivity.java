/*
 * Base activity that colors the status bar from the shared config style when it is created. The
 * middle layer is resolved lazily through manualInject on first access. Both status bar mode and
 * color are read from the same style key.
 */
package com.bralevo.unified;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.app.AppStateAwareActivity;
import com.bralevo.middle.MiddleLayer;
import com.bralevo.middle.model.config.lobby.style.Style;
import com.bralevo.unified.utils.AndroidUtilExtensionsKt;
import com.bralevo.utils.ActivityUtilsKt;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class BaseStyleActivity extends AppStateAwareActivity {
    public static final int $stable = 8;

    @NotNull
    public final Lazy middleLayerDelegate = AndroidUtilExtensionsKt.manualInject(this);

    @NotNull
    public final MiddleLayer getMiddleLayer() {
        return (MiddleLayer)this.middleLayerDelegate.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling is skipped entirely until the repository reports its config as initialized, so
        // the bar keeps whatever color it already had.
        if (this.getMiddleLayer().getRepository().isConfigInitialized()) {
            ActivityUtilsKt.setStatusBarColor(this, this.getStatusBarMode(), this.getStatusBarColor());
        }

    }

    @Nullable
    private final String getStatusBarMode() {
        // The mode is nullable and falls back to null when the style is absent. The color below
        // uses requireConfigStyle for the same key instead.
        Style configStyle = this.getMiddleLayer().getRepository().getCommonStyles().getConfigStyle("shared:shared_");
        return configStyle != null ? configStyle.getStatusBarMode() : null;
    }

    @NotNull
    private final String getStatusBarColor() {
        return this.getMiddleLayer().getRepository().getCommonStyles().requireConfigStyle("shared:shared_").getStatusBarColor();
    }
}
