package com.bralevo.unified.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.unified.LobbyApplication;
import com.bralevo.unified.dialogs.validationBy2FAToken.ValidationBy2FATokenDialog;
import com.bralevo.unified.dialogs.validationBy2FAToken.di.ValidationBy2FATokenDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.xeniagames.XeniaGamesDialog;
import com.bralevo.unified.dialogs.xeniagames.di.XeniaGamesModule_Dialog;
import com.bralevo.unified.login.di.WebLoginFragmentModule_ContributesInjector;
import com.bralevo.unified.login.weblogin.WebLoginFragment;
import com.bralevo.unified.main.welcome.WelcomeScreenFragment;
import com.bralevo.unified.main.welcome.WelcomeScreenTabsWrapperFragment;
import com.bralevo.unified.main.welcome.di.WelcomeScreenFragmentModule_ContributesInjector;
import com.bralevo.unified.main.welcome.di.WelcomeScreenTabsFragmentWrapperModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.di.SportsInsightsWrapperFragmentModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.di.SportsbookWrapperFragmentModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment;
import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment;
import com.bralevo.unified.submenu.SubmenuFragment;
import com.bralevo.unified.submenu.di.SubmenuContainerModule_ContributesInjector;
import com.bralevo.unified.submenu.di.SubmenuFragmentModule_ContributesInjector;
import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment;
import com.bralevo.unified.update.UpdateActivity;
import com.bralevo.unified.update.di.UpdateActivityModule_ContributesInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAppComponent {

    public static AppComponent.Builder builder() {
        // The int argument is not used by the constructor; it only picks that overload over the
        // no-argument one. Either way the result is an empty builder.
        return new Builder(0);
    }

    public static final class Builder implements AppComponent.Builder {
        /**
         * Both fields stay null until their setter is called; build() rejects a builder on which
         * either setter was skipped.
         */
        public AppModule appModule;

        public LobbyApplication application;

        public Builder() {
        }

        public Builder(int i) {
        }

        @Override
        public Builder appModule(AppModule module) {
            // A null module fails here, at the setter, so build() never sees a null module that
            // was passed in on purpose.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder application(LobbyApplication application) {
            // Same rule as appModule: null is refused when it is passed in rather than later.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // The application is checked before the module, so a builder missing both reports
            // LobbyApplication as the missing requirement.
            Preconditions.checkBuilderRequirement(application, LobbyApplication.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // KambiSportsModule is not a builder input; a fresh instance is made on every build()
            // call, while appModule and application are the caller's own objects.
            return new AppComponentImpl(appModule, new KambiSportsModule(0), application);
        }
    }

    /**
     * Makes one XeniaGamesDialog subcomponent per create() call. Every factory below follows this
     * same pattern for its own screen type.
     */
    public static final class XeniaGamesDialogSubcomponentFactory
            implements XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public XeniaGamesDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent create(
                XeniaGamesDialog dialog) {
            // Rejects a null dialog before the subcomponent is made. The dialog itself is not
            // stored in the subcomponent; only the null check uses it.
            Preconditions.checkNotNull(dialog);
            return new XeniaGamesDialogSubcomponentImpl(appComponentImpl, dialog);
        }
    }

    public static final class XeniaGamesDialogSubcomponentImpl
            implements XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent {
        public final AppComponentImpl appComponentImpl;

        /**
         * Self-reference kept alongside the parent; nothing in this class reads it.
         */
        public final XeniaGamesDialogSubcomponentImpl xeniaGamesDialogSubcomponentImpl = this;

        /**
         * The dialog parameter is accepted but not kept. The instance that gets injected is the
         * one passed to inject(), not this one.
         */
        public XeniaGamesDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                XeniaGamesDialog dialog) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(XeniaGamesDialog xeniaGamesDialog) {
            injectXeniaGamesDialog(xeniaGamesDialog);
        }

        /**
         * Fills the injected members on the instance it is given and returns that same instance,
         * so callers can chain the call or ignore the result.
         */
        @CanIgnoreReturnValue
        public final XeniaGamesDialog injectXeniaGamesDialog(XeniaGamesDialog instance) {
            // Each call asks the parent for a dispatching injector, so the dialog can inject its
            // own children through the same component.
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            // The middle layer goes through a setter here, while most of the fragments below have
            // their field assigned directly. If the target class changes how it takes the value,
            // this line has to change with it.
            instance.setMiddle(appComponentImpl.provideMiddleLayerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent factory for WelcomeScreenTabsWrapperFragment, built the same way as the Xenia
     * one.
     */
    public static final class WelcomeScreenTabsWrapperFragmentSubcomponentFactory
            implements
            WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public WelcomeScreenTabsWrapperFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent create(
                WelcomeScreenTabsWrapperFragment instance) {
            // A null fragment fails here, when the subcomponent is created, not later when
            // inject() runs.
            Preconditions.checkNotNull(instance);
            return new WelcomeScreenTabsWrapperFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class WelcomeScreenTabsWrapperFragmentSubcomponentImpl
            implements
            WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final WelcomeScreenTabsWrapperFragmentSubcomponentImpl welcomeScreenTabsWrapperFragmentSubcomponentImpl =
                this;

        public WelcomeScreenTabsWrapperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                WelcomeScreenTabsWrapperFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(WelcomeScreenTabsWrapperFragment welcomeScreenTabsWrapperFragment) {
            injectWelcomeScreenTabsWrapperFragment(welcomeScreenTabsWrapperFragment);
        }

        @CanIgnoreReturnValue
        public final WelcomeScreenTabsWrapperFragment injectWelcomeScreenTabsWrapperFragment(
                WelcomeScreenTabsWrapperFragment instance) {
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            // Both the welcome fragments and the other screens read provideMiddleLayerProvider, so
            // the value each screen gets depends on how that single provider is scoped on
            // AppComponentImpl.
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            return instance;
        }
    }

    public static final class WelcomeScreenFragmentSubcomponentFactory
            implements WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public WelcomeScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent create(
                WelcomeScreenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new WelcomeScreenFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class WelcomeScreenFragmentSubcomponentImpl
            implements WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final WelcomeScreenFragmentSubcomponentImpl welcomeScreenFragmentSubcomponentImpl =
                this;

        public WelcomeScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                WelcomeScreenFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(WelcomeScreenFragment welcomeScreenFragment) {
            injectWelcomeScreenFragment(welcomeScreenFragment);
        }

        @CanIgnoreReturnValue
        public final WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
            // Same two members as the tabs wrapper: the child injector first, then the middle
            // layer.
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            return instance;
        }
    }

    public static final class WebLoginFragmentSubcomponentFactory
            implements WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public WebLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent create(
                WebLoginFragment instance) {
            Preconditions.checkNotNull(instance);
            return new WebLoginFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class WebLoginFragmentSubcomponentImpl
            implements WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final WebLoginFragmentSubcomponentImpl webLoginFragmentSubcomponentImpl = this;

        public WebLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                WebLoginFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(WebLoginFragment webLoginFragment) {
            injectWebLoginFragment(webLoginFragment);
        }

        @CanIgnoreReturnValue
        public final WebLoginFragment injectWebLoginFragment(WebLoginFragment instance) {
            // WebLoginFragment gets the same child injector and middle layer as the other
            // fragments.
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            return instance;
        }
    }

    public static final class ValidationBy2FATokenDialogSubcomponentFactory
            implements
            ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public ValidationBy2FATokenDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent create(
                ValidationBy2FATokenDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ValidationBy2FATokenDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class ValidationBy2FATokenDialogSubcomponentImpl
            implements
            ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final ValidationBy2FATokenDialogSubcomponentImpl validationBy2FATokenDialogSubcomponentImpl =
                this;

        public ValidationBy2FATokenDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                ValidationBy2FATokenDialog dialog) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(ValidationBy2FATokenDialog validationBy2FATokenDialog) {
            injectValidationBy2FATokenDialog(validationBy2FATokenDialog);
        }

        @CanIgnoreReturnValue
        public final ValidationBy2FATokenDialog injectValidationBy2FATokenDialog(
                ValidationBy2FATokenDialog instance) {
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            // This dialog takes the middle layer through setMiddleLayer, which is a different
            // setter name from XeniaGamesDialog's setMiddle.
            instance.setMiddleLayer(appComponentImpl.provideMiddleLayerProvider.get());
            return instance;
        }
    }

    public static final class UpdateActivitySubcomponentFactory
            implements UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public UpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent create(
                UpdateActivity instance) {
            Preconditions.checkNotNull(instance);
            return new UpdateActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for UpdateActivity. It is the only screen here whose injection sets no
     * androidInjector.
     */
    public static final class UpdateActivitySubcomponentImpl
            implements UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final UpdateActivitySubcomponentImpl updateActivitySubcomponentImpl = this;

        public UpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                UpdateActivity activity) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(UpdateActivity updateActivity) {
            injectUpdateActivity(updateActivity);
        }

        @CanIgnoreReturnValue
        public final UpdateActivity injectUpdateActivity(UpdateActivity instance) {
            // Only the middle layer is injected, so UpdateActivity cannot dispatch injection to
            // children through this component.
            instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
            return instance;
        }
    }

    public static final class SubmenuFragmentSubcomponentFactory
            implements SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SubmenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent create(
                SubmenuFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SubmenuFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class SubmenuFragmentSubcomponentImpl
            implements SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final SubmenuFragmentSubcomponentImpl submenuFragmentSubcomponentImpl = this;

        public SubmenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SubmenuFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(SubmenuFragment submenuFragment) {
            injectSubmenuFragment(submenuFragment);
        }

        @CanIgnoreReturnValue
        public final SubmenuFragment injectSubmenuFragment(SubmenuFragment instance) {
            // SubmenuFragment and SubmenuContainerFragment receive the same pair of members.
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            return instance;
        }
    }

    public static final class SubmenuContainerFragmentSubcomponentFactory
            implements
            SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SubmenuContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent create(
                SubmenuContainerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SubmenuContainerFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class SubmenuContainerFragmentSubcomponentImpl
            implements
            SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final SubmenuContainerFragmentSubcomponentImpl submenuContainerFragmentSubcomponentImpl =
                this;

        public SubmenuContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SubmenuContainerFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(SubmenuContainerFragment submenuContainerFragment) {
            injectSubmenuContainerFragment(submenuContainerFragment);
        }

        @CanIgnoreReturnValue
        public final SubmenuContainerFragment injectSubmenuContainerFragment(
                SubmenuContainerFragment instance) {
            // The container gets its own dispatching injector, so submenu fragments inside it
            // resolve through the same component.
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            return instance;
        }
    }

    public static final class SportsbookWrapperFragmentSubcomponentFactory
            implements
            SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SportsbookWrapperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent create(
                SportsbookWrapperFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SportsbookWrapperFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class SportsbookWrapperFragmentSubcomponentImpl
            implements
            SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final SportsbookWrapperFragmentSubcomponentImpl sportsbookWrapperFragmentSubcomponentImpl =
                this;

        public SportsbookWrapperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SportsbookWrapperFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(SportsbookWrapperFragment sportsbookWrapperFragment) {
            injectSportsbookWrapperFragment(sportsbookWrapperFragment);
        }

        /**
         * Sportsbook and insights wrappers are the only screens that also receive the simplified
         * casino lobby state.
         */
        @CanIgnoreReturnValue
        public final SportsbookWrapperFragment injectSportsbookWrapperFragment(
                SportsbookWrapperFragment instance) {
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            // The lobby state comes from its own provider on the parent, separate from the middle
            // layer provider, so it must exist in the parent graph for this screen to be injected.
            instance.simplifiedLobbyState = appComponentImpl.provideSimplifiedCasinoLobbyStateProvider.get();
            return instance;
        }
    }

    public static final class SportInsightsWrapperFragmentSubcomponentFactory
            implements
            SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SportInsightsWrapperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent create(
                SportInsightsWrapperFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SportInsightsWrapperFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    public static final class SportInsightsWrapperFragmentSubcomponentImpl
            implements
            SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final SportInsightsWrapperFragmentSubcomponentImpl sportInsightsWrapperFragmentSubcomponentImpl =
                this;

        public SportInsightsWrapperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SportInsightsWrapperFragment fragment) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(SportInsightsWrapperFragment sportInsightsWrapperFragment) {
            injectSportInsightsWrapperFragment(sportInsightsWrapperFragment);
        }

        @CanIgnoreReturnValue
        public final SportInsightsWrapperFragment injectSportInsightsWrapperFragment(
                SportInsightsWrapperFragment instance) {
            instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
            instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
            // Same lobby state provider as the sportsbook wrapper; both wrappers read it from one
            // provider field on the parent component.
            instance.simplifiedLobbyState = appComponentImpl.provideSimplifiedCasinoLobbyStateProvider.get();
            return instance;
        }
    }
}
