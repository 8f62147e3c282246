/*
 * Regular casino screen that reuses the base casino fragment and only supplies its presenter. The
 * presenter is built from this fragment as the view, plus the navigator, middle layer and
 * lifecycle scope taken from it. A nested builder, derived from the header fragment builder,
 * creates plain instances.
 */
package com.bralevo.unified.main.casino.regular;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bralevo.unified.header.HeaderFragment;
import com.bralevo.unified.main.casino.BaseCasinoFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CasinoScreenFragment extends BaseCasinoFragment<CasinoScreenContract.Presenter> implements CasinoScreenContract.View {
    public static final int $stable = 8;

    @Override
    @NotNull
    public CasinoScreenContract.Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The lifecycle scope ties the presenter's coroutine work to this fragment's lifecycle.
        return new CasinoScreenPresenter(this, getNavigator(), getMiddle(), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @StabilityInferred(parameters = 0)
    public static final class Builder extends HeaderFragment.Builder<CasinoScreenFragment> {
        public static final int $stable = 8;

        public Builder() {
            super(0);
        }

        public Builder(int flags) {
            // Like the no-argument constructor, this passes 0 to the parent builder whatever value
            // flags holds.
            super(0);
        }

        @Override
        @NotNull
        public CasinoScreenFragment createFragment() {
            return new CasinoScreenFragment();
        }
    }
}
