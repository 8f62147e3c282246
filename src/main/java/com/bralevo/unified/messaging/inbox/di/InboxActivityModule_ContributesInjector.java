/*
 * Registers the InboxActivity injector factory in the class-keyed map that dagger-android
 * dispatches through when injecting members.
 */
package com.bralevo.unified.messaging.inbox.di;

import com.bralevo.unified.messaging.inbox.InboxActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.class)
public abstract class InboxActivityModule_ContributesInjector {
  /**
   * A second binding under the same class key in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so every binding injected into InboxActivity comes from the parent
   * component.
   */
  @Subcomponent
  public interface InboxActivitySubcomponent extends AndroidInjector<InboxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxActivity> {}
  }
}
