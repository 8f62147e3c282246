package com.bralevo.unified.di;

import android.app.Application;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.middle.MiddleLayer;
import com.bralevo.permissions.PermissionManagementActivity;
import com.bralevo.permissions.PermissionManagementActivityModule_ContributesInjector;
import com.bralevo.unified.LobbyApplication;
import com.bralevo.unified.UnifiedLobby;
import com.bralevo.unified.deeplink.di.DeepLinkActivityModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory;
import com.bralevo.unified.language.di.LanguageSelectorActivityModule_ContributesInjector;
import com.bralevo.unified.language.di.LanguageSelectorFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.LoginActivityModule_ContributesInjector;
import com.bralevo.unified.maintenance.di.MaintenanceActivityModule_ContributesInjector;
import com.bralevo.unified.multiple.MultipleGamesActivity;
import com.bralevo.unified.multiple.di.MultipleGamesActivityModule_ContributesInjector;
import com.bralevo.unified.splashscreen.SplashScreenActivity;
import com.bralevo.unified.splashscreen.certification_screen.di.CertificationActivityModule_ContributesInjector;
import com.bralevo.unified.splashscreen.compose.di.SplashScreenActivityModule_ContributesInjector;
import com.bralevo.unified.splashscreen.configschooser.di.ConfigsChooserActivityModule_ContributesInjector;
import com.bralevo.unified.update.UpdateActivity;
import com.bralevo.unified.update.di.UpdateActivityModule_ContributesInjector;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Dagger-generated component for the application graph. Regenerate it from the modules and the
 * component interface rather than editing it by hand, since the next build overwrites any change
 * made here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Each factory keeps only a reference to the shared AppComponentImpl. A new activity
  // subcomponent is built per create call, so activity-scoped bindings never outlive their
  // activity, while app-level singletons stay shared through the parent.
  public static final class UpdateActivitySubcomponentFactory implements UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent create(UpdateActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      // The subcomponent therefore can always rely on a non-null activity instance.
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(appComponentImpl, activity);
    }

    public UpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class SplashScreenActivitySubcomponentFactory implements SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent create(SplashScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(appComponentImpl, activity);
    }

    public SplashScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class PermissionManagementActivitySubcomponentFactory implements PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent create(PermissionManagementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PermissionManagementActivitySubcomponentImpl(appComponentImpl, activity);
    }

    public PermissionManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class MultipleGamesActivitySubcomponentFactory implements MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent create(MultipleGamesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MultipleGamesActivitySubcomponentImpl(appComponentImpl, activity);
    }

    public MultipleGamesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Holds the application-scoped bindings. Singletons are wrapped in DoubleCheck so every
  // injection site sees the same instance for the life of this component.
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept so the anonymous providers and nested factories can pass the component
     * along in the same way the generated subcomponents expect.
     */
    public final AppComponentImpl appComponentImpl = this;

    public Provider<LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    public Provider<MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.Factory> maintenanceActivitySubcomponentFactoryProvider;

    public Provider<LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.Factory> languageSelectorFragmentSubcomponentFactoryProvider;

    public Provider<LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.Factory> languageSelectorActivitySubcomponentFactoryProvider;

    public Provider<SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    public Provider<ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory> configsChooserActivitySubcomponentFactoryProvider;

    public Provider<CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory> certificationActivitySubcomponentFactoryProvider;

    public Provider<DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    public Provider<UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory> updateActivitySubcomponentFactoryProvider;

    public Provider<MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory> multipleGamesActivitySubcomponentFactoryProvider;

    public Provider<PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory> permissionManagementActivitySubcomponentFactoryProvider;

    public Provider<Application> provideContextProvider;

    public Provider<UnifiedLobby> provideUnifiedLobbyProvider;

    public Provider<MiddleLayer> provideMiddleLayerProvider;

    public Provider<MutableStateFlow<SimplifiedLobbyState>> provideSimplifiedCasinoLobbyStateProvider;

    public Provider<MutableStateFlow<String>> provideSubPageProvider;

    /**
     * Field assignment order matters here. Each DoubleCheck-wrapped provider captures the
     * providers it depends on at construction time, so a provider must be assigned before any
     * later line passes it in. If provideContextProvider were assigned after
     * provideUnifiedLobbyProvider, the lobby factory would capture null.
     */
    public final void initialize3(final AppModule appModuleParam,
        final KambiSportsModule kambiSportsModuleParam, final LobbyApplication lobbyApplicationParam) {
      // The subcomponent factory providers are not cached. Every get() returns a fresh,
      // lightweight factory that only holds appComponentImpl, so there is no shared state between
      // calls.
      this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory>() {
        @Override
        public LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.maintenanceActivitySubcomponentFactoryProvider = new Provider<MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.Factory>() {
        @Override
        public MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.Factory get() {
          return new MaintenanceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.languageSelectorFragmentSubcomponentFactoryProvider = new Provider<LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.Factory>() {
        @Override
        public LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.Factory get(
            ) {
          return new LanguageSelectorFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.languageSelectorActivitySubcomponentFactoryProvider = new Provider<LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.Factory>() {
        @Override
        public LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.Factory get(
            ) {
          return new LanguageSelectorActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory get(
            ) {
          return new SplashScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.configsChooserActivitySubcomponentFactoryProvider = new Provider<ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory>() {
        @Override
        public ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory get(
            ) {
          return new ConfigsChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.certificationActivitySubcomponentFactoryProvider = new Provider<CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory>() {
        @Override
        public CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory get(
            ) {
          return new CertificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.deepLinkActivitySubcomponentFactoryProvider = new Provider<DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory>() {
        @Override
        public DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory get(
            ) {
          return new DeepLinkActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.updateActivitySubcomponentFactoryProvider = new Provider<UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory>() {
        @Override
        public UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory get(
            ) {
          return new UpdateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.multipleGamesActivitySubcomponentFactoryProvider = new Provider<MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory>() {
        @Override
        public MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory get(
            ) {
          return new MultipleGamesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.permissionManagementActivitySubcomponentFactoryProvider = new Provider<PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory>() {
        @Override
        public PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory get(
            ) {
          return new PermissionManagementActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Not wrapped in DoubleCheck. Each get() goes back to the module, so any caching of the
      // Application depends on AppModule itself.
      this.provideContextProvider = new AppModule_ProvideContextFactory(appModuleParam);
      // Memoized: the lobby is created on first get() with the context, then reused. DoubleCheck
      // also makes that first creation thread-safe.
      this.provideUnifiedLobbyProvider = DoubleCheck.provider(new AppModule_ProvideUnifiedLobbyFactory(appModuleParam, provideContextProvider));
      // Depends on both the context and the memoized lobby. Because provideUnifiedLobbyProvider is
      // passed in, MiddleLayer receives the same UnifiedLobby instance every other consumer gets.
      this.provideMiddleLayerProvider = DoubleCheck.provider(new AppModule_ProvideMiddleLayerFactory(appModuleParam, provideContextProvider, provideUnifiedLobbyProvider));
      // The factory is a stateless singleton holder, but the DoubleCheck wrapper makes the
      // MutableStateFlow itself app-wide. Every injection site then reads and writes the same
      // lobby state.
      this.provideSimplifiedCasinoLobbyStateProvider = DoubleCheck.provider(ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory.InstanceHolder.INSTANCE);
      // Shared, mutable sub-page flow. A value emitted by one consumer is visible to all others
      // for the life of the application.
      this.provideSubPageProvider = DoubleCheck.provider(new KambiSportsModule_ProvideSubPageFactory(kambiSportsModuleParam));
    }

    /**
     * Member injection for the Application object. It returns the same instance it received, so
     * callers may ignore the result.
     */
    @CanIgnoreReturnValue
    public final LobbyApplication injectLobbyApplication(LobbyApplication instance) {
      // Both fields must be set before the application hands out injectors or uses middleLayer.
      // Calling this after those are read would leave them null.
      instance.androidInjector = dispatchingAndroidInjectorOfObject();
      // The first call here triggers creation of the lobby and middle layer through the memoized
      // chain. Later calls return the cached instance.
      instance.middleLayer = provideMiddleLayerProvider.get();
      return instance;
    }
  }
}
