/*
 * Makes BingoDetailsFragment injectable by class lookup. The subcomponents attribute ties
 * BingoDetailsFragmentSubcomponent to the installing component. The @Binds method exposes that
 * subcomponent's Factory under the BingoDetailsFragment class key in the multibound map.
 */
package com.bralevo.unified.bingo.di;

import com.bralevo.unified.bingo.BingoDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.class)
public abstract class BingoDetailsFragmentModule_ContributesInjector {
    @Binds
    @IntoMap
    @ClassKey(BingoDetailsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BingoDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BingoDetailsFragmentSubcomponent extends AndroidInjector<BingoDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BingoDetailsFragment> {
        }
    }
}
