/*
 * Copies the dependencies that ConfigsChooserActivity needs into its fields once the activity
 * object exists. The two providers are held for the injector's lifetime, and each injectMembers
 * call pulls a value from each one. androidInjector is assigned inline, while middle is written
 * through the static injectMiddle, which can also be called on its own with a value the caller
 * already holds.
 */
package com.bralevo.unified.splashscreen.configschooser;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfigsChooserActivity_MembersInjector implements MembersInjector<ConfigsChooserActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public ConfigsChooserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<ConfigsChooserActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new ConfigsChooserActivity_MembersInjector(androidInjectorProvider, middleProvider);
  }

  /**
   * Provider lookups happen here rather than in the constructor, so each injected activity
   * receives whatever the providers return when that activity is injected.
   */
  @Override
  public void injectMembers(ConfigsChooserActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddle(instance, middleProvider.get());
  }

  /**
   * Writes only the middle field, with no null check, and leaves androidInjector unchanged.
   */
  @InjectedFieldSignature("com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity.middle")
  public static void injectMiddle(ConfigsChooserActivity instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
