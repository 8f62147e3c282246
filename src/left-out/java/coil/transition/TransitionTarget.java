/*
 * Declares a Target that also exposes its View and current Drawable, plus static handlers for the
 * start, error and success callbacks.
 */
package coil.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;

import coil.target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransitionTarget extends Target {
  @NotNull View getView();
  @Nullable Drawable getDrawable();

  /**
   * Each helper takes the target as its first argument and has an empty body, so calling one
   * changes neither the target nor the drawable.
   */
  final class DefaultImpls {
    @Deprecated
    @MainThread
    public static void onError(@NotNull TransitionTarget target, @Nullable Drawable drawable) {
    }

    @Deprecated
    @MainThread
    public static void onStart(@NotNull TransitionTarget target, @Nullable Drawable drawable) {
    }

    @Deprecated
    @MainThread
    public static void onSuccess(@NotNull TransitionTarget target, @NotNull Drawable drawable) {
    }
  }
}
