package com.bralevo.unified.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.unified.about.AboutFragment;
import com.bralevo.unified.about.di.AboutFragmentModule_ContributesInjector;
import com.bralevo.unified.login.accountcheck.AccountCheckFragment;
import com.bralevo.unified.login.di.AccountCheckFragmentModule_ContributesInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  @DaggerGenerated
  public static final class AccountCheckFragmentSubcomponentFactory implements AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent create(
        AccountCheckFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AccountCheckFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    public AccountCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  @DaggerGenerated
  public static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent create(
        AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    public AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  @DaggerGenerated
  public static final class AboutFragmentSubcomponentImpl implements AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent {
    /**
     * Self-reference kept so generated members can reach this subcomponent uniformly; it adds no
     * state.
     */
    public final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored, since nothing in this subcomponent reads
     * it after construction.
     */
    public AboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    public final AboutFragment injectAboutFragment(AboutFragment instance) {
      // The injector is fetched fresh from the app component on each injection rather than cached
      // here, so child fragments see the app-wide dispatch map.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // Reads through the app component's provider; whether this yields one shared instance or a
      // new one depends on that provider's scope.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }

    @Override
    public void inject(AboutFragment fragment) {
      // Return value is discarded; the fields are set on the passed fragment in place.
      injectAboutFragment(fragment);
    }
  }
}
