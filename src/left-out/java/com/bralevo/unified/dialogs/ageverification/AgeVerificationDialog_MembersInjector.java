/*
 * Fills the injectable members of an AgeVerificationDialog from two providers, calling get() on
 * each once per injectMembers call. The android injector is written straight into its field, while
 * the middle layer goes through the dialog's own setMiddleLayer method, so any logic in that
 * setter runs during injection.
 */
package com.bralevo.unified.dialogs.ageverification;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AgeVerificationDialog_MembersInjector implements MembersInjector<AgeVerificationDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> p0Provider;

  public AgeVerificationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> p0Provider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.p0Provider = p0Provider;
  }

  public static MembersInjector<AgeVerificationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleLayerProvider) {
    // Builds a new injector wrapping the same two providers; the middle-layer provider is stored
    // in the p0Provider field.
    return new AgeVerificationDialog_MembersInjector(androidInjectorProvider, middleLayerProvider);
  }

  @Override
  public void injectMembers(AgeVerificationDialog instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectSetMiddleLayer(instance, p0Provider.get());
  }

  /**
   * Static, so the setter can be applied to any AgeVerificationDialog without an instance of this
   * injector.
   */
  public static void injectSetMiddleLayer(AgeVerificationDialog instance, MiddleLayer setMiddleLayer) {
    instance.setMiddleLayer(setMiddleLayer);
  }
}
