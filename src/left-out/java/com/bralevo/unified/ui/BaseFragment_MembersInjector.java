/*
 * Injects the two fields every BaseFragment holds, the Android injector and the middle layer, from
 * providers kept since construction. P and N are only carried through for type checking, and
 * injection never looks at them.
 */
package com.bralevo.unified.ui;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<P extends IPresenter, N extends INavigator> implements MembersInjector<BaseFragment<P, N>> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static <P extends IPresenter, N extends INavigator> MembersInjector<BaseFragment<P, N>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new BaseFragment_MembersInjector<P, N>(androidInjectorProvider, middleProvider);
  }

  // Writes androidInjector in place but routes middle through injectMiddle, so both paths into
  // that field share one assignment.
  @Override
  public void injectMembers(BaseFragment<P, N> instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddle(instance, middleProvider.get());
  }

  // Static and generic, so a resolved MiddleLayer can be set on a BaseFragment of any P and N
  // without an injector instance.
  @InjectedFieldSignature("com.bralevo.unified.ui.BaseFragment.middle")
  public static <P extends IPresenter, N extends INavigator> void injectMiddle(
      BaseFragment<P, N> instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
