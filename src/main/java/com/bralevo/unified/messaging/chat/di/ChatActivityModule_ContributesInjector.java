/*
 * Registers the ChatActivity injector factory in the class-keyed map that dagger-android
 * dispatches through when injecting.
 */
package com.bralevo.unified.messaging.chat.di;

import com.bralevo.unified.messaging.chat.ChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.class)
public abstract class ChatActivityModule_ContributesInjector {
  /**
   * A second binding under the same class key in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so every binding injected into ChatActivity comes from the parent
   * component.
   */
  @Subcomponent
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {}
  }
}
