/*
 * Registers the InboxFragment injector factory in the class-keyed map that dagger-android
 * dispatches through when injecting members.
 */
package com.bralevo.unified.messaging.inbox.di;

import com.bralevo.unified.messaging.inbox.InboxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.class)
public abstract class InboxFragmentModule_ContributesInjector {
  /**
   * A second binding under the same class key in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so every binding injected into InboxFragment comes from the parent
   * component.
   */
  @Subcomponent
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFragment> {}
  }
}
