/*
 * Header fragment that asks its subclass for a back-press callback each time it starts and removes
 * that callback when it stops, so back handling applies only while the fragment is started.
 */
package com.bralevo.unified.header;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public abstract class NavigableHeaderFragment<P extends BaseHeaderContract.Presenter, N extends BaseHeaderContract.Navigator> extends BaseHeaderFragment<P, N> {
   public static final int $stable = 8;
   @Nullable
   public OnBackPressedCallback onBackPressedCallback;

   @Nullable
   public final OnBackPressedCallback getOnBackPressedCallback() {
      return this.onBackPressedCallback;
   }

   public final void setOnBackPressedCallback(@Nullable OnBackPressedCallback onBackPressedCallback) {
      this.onBackPressedCallback = onBackPressedCallback;
   }

   public void onStart() {
      super.onStart();
      // A fresh callback is requested on every start. This line only stores it; nothing in this
      // class adds it to a dispatcher.
      this.onBackPressedCallback = this.onBackNavigationCallback();
   }

   public void onStop() {
      super.onStop();
      // Reading into a local means the null check and remove act on the same reference. The field
      // is null if stop runs before any start or after the setter cleared it.
      OnBackPressedCallback callback = this.onBackPressedCallback;
      if (callback != null) {
         // After removal the field still holds the old callback until the next start replaces it.
         callback.remove();
      }

   }

   @NotNull
   public abstract OnBackPressedCallback onBackNavigationCallback();
}
