/*
 * Lets BingoLobbyFragment be injected through a class-keyed factory map. The @Binds method files
 * BingoLobbyFragmentSubcomponent.Factory under the BingoLobbyFragment key as a generic
 * AndroidInjector.Factory. The module's subcomponents attribute makes that subcomponent a child of
 * the installing component.
 */
package com.bralevo.unified.bingo.di;

import com.bralevo.unified.bingo.BingoLobbyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.class)
public abstract class BingoLobbyFragmentModule_ContributesInjector {
    @Binds
    @IntoMap
    @ClassKey(BingoLobbyFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BingoLobbyFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BingoLobbyFragmentSubcomponent extends AndroidInjector<BingoLobbyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BingoLobbyFragment> {
        }
    }
}
