/*
 * Fills the injectable fields of an existing SportInsightsWrapperFragment from three providers
 * given at construction. injectMembers asks each provider for a value in turn. It assigns
 * androidInjector and middle directly and passes the lobby-state flow through the static
 * injectSimplifiedLobbyState helper. Nothing is returned, and calling it again overwrites the
 * fields already set.
 */
package com.bralevo.unified.sportswrapper.insights;

import com.bralevo.middle.MiddleLayer;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Only providers are held here; the fragment is passed to each call, so one injector can fill any
 * number of fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportInsightsWrapperFragment_MembersInjector implements MembersInjector<SportInsightsWrapperFragment> {
  // Supplies the dispatcher the fragment uses to inject objects beneath it.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  // Supplies a mutable flow of SimplifiedLobbyState, which the fragment keeps as a field it can
  // read or write.
  public final Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider;

  public SportInsightsWrapperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
    this.simplifiedLobbyStateProvider = simplifiedLobbyStateProvider;
  }

  // Static factory equivalent to the constructor, returning the instance typed as the
  // MembersInjector interface.
  public static MembersInjector<SportInsightsWrapperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider) {
    return new SportInsightsWrapperFragment_MembersInjector(androidInjectorProvider, middleProvider, simplifiedLobbyStateProvider);
  }

  @Override
  public void injectMembers(SportInsightsWrapperFragment instance) {
    // Fields are set in order: androidInjector, middle, then lobby state. If a provider throws,
    // the fields after it stay unset.
    instance.androidInjector = androidInjectorProvider.get();
    instance.middle = middleProvider.get();
    injectSimplifiedLobbyState(instance, simplifiedLobbyStateProvider.get());
  }

  // Static so a caller can set just this field on an existing fragment without building an
  // injector. The annotation records the fully qualified name of the target field.
  @InjectedFieldSignature("com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment.simplifiedLobbyState")
  public static void injectSimplifiedLobbyState(SportInsightsWrapperFragment instance,
      MutableStateFlow<SimplifiedLobbyState> simplifiedLobbyState) {
    instance.simplifiedLobbyState = simplifiedLobbyState;
  }
}
