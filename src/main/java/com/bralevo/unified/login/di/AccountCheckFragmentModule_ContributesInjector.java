/*
 * Supplies the subcomponent that injects AccountCheckFragment and binds its factory under the
 * fragment's class key, so a lookup by that class finds the factory.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.accountcheck.AccountCheckFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.class)
public abstract class AccountCheckFragmentModule_ContributesInjector {

    @Subcomponent
    public interface AccountCheckFragmentSubcomponent extends AndroidInjector<AccountCheckFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountCheckFragment> {
        }
    }

    /**
     * The bound parameter must be this subcomponent's Factory, and the map value is widened to a
     * wildcard factory type.
     */
    @Binds
    @ClassKey(AccountCheckFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AccountCheckFragmentSubcomponent.Factory builder);
}
