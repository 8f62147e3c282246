/*
 * Abstract header fragment that narrows the base header fragment's type parameters to this file's
 * Presenter and Navigator contracts. It also offers an abstract Builder that subclasses extend to
 * build their fragment type.
 */
package com.bralevo.unified.header;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public abstract class HeaderFragment<P extends HeaderContract.Presenter, N extends HeaderContract.Navigator> extends BaseHeaderFragment<P, N> {
   public static final int $stable = 8;

   @StabilityInferred(
      parameters = 0
   )
   public abstract static class Builder<T extends BaseHeaderFragment<?, ?>> extends BaseHeaderFragment.Builder<T> {
      public static final int $stable = 8;

      public Builder() {
         super();
      }

      // The argument is ignored; the base builder always starts from 0
      public Builder(int flags) {
         super();
      }
   }
}
