package com.bralevo.unified.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.unified.MainActivity;
import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog;
import com.bralevo.unified.dialogs.marketpreference.di.MarketingPreferenceDialogModule_ContributesInjector;
import com.bralevo.unified.language.LanguageSelectorActivity;
import com.bralevo.unified.language.LanguageSelectorFragment;
import com.bralevo.unified.language.di.LanguageSelectorActivityModule_ContributesInjector;
import com.bralevo.unified.language.di.LanguageSelectorFragmentModule_ContributesInjector;
import com.bralevo.unified.login.LoginActivity;
import com.bralevo.unified.login.di.LoginActivityModule_ContributesInjector;
import com.bralevo.unified.login.di.LoginFragmentModule_ContributesInjector;
import com.bralevo.unified.login.nativelogin.LoginFragment;
import com.bralevo.unified.maintenance.MaintenanceActivity;
import com.bralevo.unified.maintenance.di.MaintenanceActivityModule_ContributesInjector;
import com.bralevo.unified.messaging.inbox.InboxFragment;
import com.bralevo.unified.messaging.inbox.di.InboxFragmentModule_ContributesInjector;
import com.bralevo.unified.moreapp.MoreAppsFragment;
import com.bralevo.unified.moreapp.di.MoreAppsFragmentModule_ContributesInjector;
import com.bralevo.unified.multiple.MultipleGamesActivity;
import com.bralevo.unified.multiple.di.MultipleGamesActivityModule_ContributesInjector;
import com.bralevo.unified.mygames.MyGamesFragment;
import com.bralevo.unified.mygames.di.MyGamesFragmentModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.di.KambiSportsWrapperFragmentModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated component. Holds the subcomponent implementations and factories that inject
 * activities, fragments and dialogs from the app component's shared providers.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Factory for the MyGamesFragment subcomponent. Every factory in this class keeps only the
   * shared AppComponentImpl, so each subcomponent it creates resolves bindings from the same
   * app-level providers.
   */
  public static final class MyGamesFragmentSubcomponentFactory implements MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MyGamesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent create(MyGamesFragment arg0) {
      // A null fragment fails here, before any subcomponent exists. The fragment itself is not
      // stored; it is only passed to the constructor, which ignores it.
      Preconditions.checkNotNull(arg0);
      return new MyGamesFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * One instance is created per injected MyGamesFragment. It holds no state of its own beyond the
   * parent component.
   */
  public static final class MyGamesFragmentSubcomponentImpl implements MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent {
    /**
     * A self-reference kept in the same shape as the other subcomponents. Nothing in this class
     * reads it.
     */
    public final MyGamesFragmentSubcomponentImpl myGamesFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MyGamesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGamesFragment myGamesFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MyGamesFragment fragment) {
      // inject() only delegates, so the field assignments below are the whole contract for this
      // fragment.
      injectMyGamesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final MyGamesFragment injectMyGamesFragment(MyGamesFragment instance) {
      // The fragment receives the app-wide dispatching injector. This lets its own children be
      // injected through the same AppComponentImpl maps.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // Whether repeated calls return one shared middle layer or a new one depends on the scoping
      // of provideMiddleLayerProvider, not on this class.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class MultipleGamesActivitySubcomponentFactory implements MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MultipleGamesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent create(
        MultipleGamesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MultipleGamesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class MultipleGamesActivitySubcomponentImpl implements MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent {
    public final MultipleGamesActivitySubcomponentImpl multipleGamesActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MultipleGamesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MultipleGamesActivity multipleGamesActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * This inject() is empty, so a MultipleGamesActivity gets no fields set by this subcomponent.
     * Any field it expects to be injected stays at its default value.
     */
    @Override
    public void inject(MultipleGamesActivity activity) {
    }
  }

  public static final class MoreAppsFragmentSubcomponentFactory implements MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MoreAppsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent create(
        MoreAppsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreAppsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class MoreAppsFragmentSubcomponentImpl implements MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent {
    public final MoreAppsFragmentSubcomponentImpl moreAppsFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MoreAppsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MoreAppsFragment moreAppsFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MoreAppsFragment fragment) {
      injectMoreAppsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final MoreAppsFragment injectMoreAppsFragment(MoreAppsFragment instance) {
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class MarketingPreferenceDialogSubcomponentFactory implements MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MarketingPreferenceDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent create(
        MarketingPreferenceDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketingPreferenceDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class MarketingPreferenceDialogSubcomponentImpl implements MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent {
    public final MarketingPreferenceDialogSubcomponentImpl marketingPreferenceDialogSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MarketingPreferenceDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        MarketingPreferenceDialog marketingPreferenceDialog) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MarketingPreferenceDialog fragment) {
      injectMarketingPreferenceDialog(fragment);
    }

    @CanIgnoreReturnValue
    public final MarketingPreferenceDialog injectMarketingPreferenceDialog(
        MarketingPreferenceDialog instance) {
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // Unlike the other fragments, this dialog receives the middle layer through a setter rather
      // than a field. Any logic inside setMiddleLayer runs at this point, after androidInjector
      // has already been assigned.
      instance.setMiddleLayer(appComponentImpl.provideMiddleLayerProvider.get());
      return instance;
    }
  }

  public static final class MaintenanceActivitySubcomponentFactory implements MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MaintenanceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent create(
        MaintenanceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MaintenanceActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class MaintenanceActivitySubcomponentImpl implements MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent {
    public final MaintenanceActivitySubcomponentImpl maintenanceActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MaintenanceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MaintenanceActivity maintenanceActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MaintenanceActivity activity) {
      injectMaintenanceActivity(activity);
    }

    @CanIgnoreReturnValue
    public final MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      // MaintenanceActivity receives only the middle layer. It gets no androidInjector, unlike the
      // fragments in this class.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class MainActivitySubcomponentFactory implements MainActivityModule_ContributesInjector.MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributesInjector.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributesInjector.MainActivitySubcomponent {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      // The three fields are assigned in this order. The middle layer is set before subPage and
      // the lobby state, so a setter or provider with side effects would observe the middle layer
      // first.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      instance.subPage = appComponentImpl.provideSubPageProvider.get();
      // This is the same provider that KambiSportsWrapperFragment uses for simplifiedLobbyState.
      // If that provider is scoped, both classes share one lobby state object.
      instance.simplifiedCasinoLobbyState = appComponentImpl.provideSimplifiedCasinoLobbyStateProvider.get();
      return instance;
    }
  }

  public static final class LoginFragmentSubcomponentFactory implements LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent create(
        LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class LoginFragmentSubcomponentImpl implements LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent {
    public final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginFragment loginFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final LoginFragment injectLoginFragment(LoginFragment instance) {
      // As with the other fragments, the dispatching injector is set before the middle layer.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class LoginActivitySubcomponentFactory implements LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LoginActivityModule_ContributesInjector.LoginActivitySubcomponent create(
        LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class LoginActivitySubcomponentImpl implements LoginActivityModule_ContributesInjector.LoginActivitySubcomponent {
    public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity loginActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      // LoginActivity gets only the middle layer. It has no androidInjector, so any fragment it
      // hosts must find its injector elsewhere in the host chain.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class LanguageSelectorFragmentSubcomponentFactory implements LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LanguageSelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent create(
        LanguageSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageSelectorFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class LanguageSelectorFragmentSubcomponentImpl implements LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent {
    public final LanguageSelectorFragmentSubcomponentImpl languageSelectorFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public LanguageSelectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LanguageSelectorFragment languageSelectorFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LanguageSelectorFragment fragment) {
      injectLanguageSelectorFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final LanguageSelectorFragment injectLanguageSelectorFragment(LanguageSelectorFragment instance) {
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class LanguageSelectorActivitySubcomponentFactory implements LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LanguageSelectorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent create(
        LanguageSelectorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageSelectorActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class LanguageSelectorActivitySubcomponentImpl implements LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent {
    public final LanguageSelectorActivitySubcomponentImpl languageSelectorActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public LanguageSelectorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LanguageSelectorActivity languageSelectorActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LanguageSelectorActivity activity) {
      injectLanguageSelectorActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LanguageSelectorActivity injectLanguageSelectorActivity(
        LanguageSelectorActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class KambiSportsWrapperFragmentSubcomponentFactory implements KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public KambiSportsWrapperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent create(
        KambiSportsWrapperFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new KambiSportsWrapperFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class KambiSportsWrapperFragmentSubcomponentImpl implements KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent {
    public final KambiSportsWrapperFragmentSubcomponentImpl kambiSportsWrapperFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public KambiSportsWrapperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        KambiSportsWrapperFragment kambiSportsWrapperFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(KambiSportsWrapperFragment fragment) {
      injectKambiSportsWrapperFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final KambiSportsWrapperFragment injectKambiSportsWrapperFragment(
        KambiSportsWrapperFragment instance) {
      // This fragment draws on the most app-level providers of any class here. All four fields
      // come from AppComponentImpl, and none come from a module local to this subcomponent.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      // The field name differs from MainActivity's simplifiedCasinoLobbyState. Both are filled
      // from provideSimplifiedCasinoLobbyStateProvider.
      instance.simplifiedLobbyState = appComponentImpl.provideSimplifiedCasinoLobbyStateProvider.get();
      // subPage is set last here, but it is set second in MainActivity. Any order-dependent setter
      // logic therefore differs between the two classes.
      instance.subPage = appComponentImpl.provideSubPageProvider.get();
      return instance;
    }
  }

  public static final class InboxFragmentSubcomponentFactory implements InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public InboxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent create(
        InboxFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  public static final class InboxFragmentSubcomponentImpl implements InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent {
    public final InboxFragmentSubcomponentImpl inboxFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public InboxFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InboxFragment inboxFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final InboxFragment injectInboxFragment(InboxFragment instance) {
      // Like the other fragments, InboxFragment gets the dispatching injector and the middle
      // layer, in that order.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }
}
