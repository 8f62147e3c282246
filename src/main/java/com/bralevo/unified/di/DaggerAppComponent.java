/*
 * Wires dependency injection for the lobby app's activities, fragments, dialogs and debug window,
 * using Dagger's Android injector pattern. The Builder collects an AppModule and the
 * LobbyApplication, and build() creates one AppComponentImpl. Its constructor runs initialize,
 * initialize2 and initialize3, which assign a provider for each per-screen subcomponent factory
 * plus the shared context, unified lobby, middle layer, lobby-state and sub-page providers.
 * Injecting the application stores a DispatchingAndroidInjector built from a map of screen class
 * to factory provider. A screen's class picks its factory, the factory null-checks the screen and
 * makes a subcomponent, and that subcomponent's inject fills the screen's fields. Only the
 * application and nine activities receive a field, middleLayer, and all of them read it from one
 * DoubleCheck-wrapped provider.
 */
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
import com.bralevo.permissions.PermissionManagementActivity;
import com.bralevo.permissions.PermissionManagementActivityModule_ContributesInjector;
import com.bralevo.unified.debug.NativeValidationToolFragment;
import com.bralevo.unified.debug.di.NativeValidationToolFragmentModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector;
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity;
import com.bralevo.unified.gamedetails.pagergamedetails.di.PagerGameDetailsActivityModule_ContributesInjector;
import com.bralevo.unified.inappsearch.SearchFragment;
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule_ContributesInjector;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule_ContributesInjectorSearchWithPreview;
import com.bralevo.unified.promotions.PromotionsFragment;
import com.bralevo.unified.promotions.di.PromotionsFragmentModule_ContributesInjector;
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment;
import com.bralevo.unified.promotions.tabs.di.PromotionTabsFragmentModule_ContributesInjector;
import com.bralevo.unified.readytoplay.ReadyToPlayFragment;
import com.bralevo.unified.readytoplay.di.ReadyToPlayFragmentModule_ContributesInjector;
import com.bralevo.unified.splashscreen.SplashScreenActivity;
import com.bralevo.unified.splashscreen.compose.di.SplashScreenActivityModule_ContributesInjector;
import com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet;
import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment;
import com.bralevo.unified.welcome_selector.di.PreferredWelcomePageFragmentModule_ContributesInjector;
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
import com.bralevo.unified.gameadvisor.GameAdvisorActivity;
import com.bralevo.unified.gameadvisor.GameAdvisorFragment;
import com.bralevo.unified.gameadvisor.id.GameAdvisorActivityModule_ContributesInjector;
import com.bralevo.unified.gameadvisor.id.GameAdvisorFragmentModule_ContributesInjector;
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
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector;
import com.bralevo.unified.externalpage.ExternalPageActivity;
import com.bralevo.unified.externalpage.ExternalPageFragment;
import com.bralevo.unified.externalpage.di.ExternalPageActivityModule_ContributesInjector;
import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule_ContributesInjector;
import com.bralevo.unified.favorites.FavoritesFragment;
import com.bralevo.unified.favorites.di.FavoritesFragmentModule_ContributesInjector;
import com.bralevo.unified.gamedetails.GameDetailsActivity;
import com.bralevo.unified.gamedetails.GameDetailsFragment;
import com.bralevo.unified.gamedetails.di.GameDetailsActivityModule_ContributesInjector;
import com.bralevo.unified.gamedetails.di.GameDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoFragment;
import com.bralevo.unified.gamemanagement.auto.di.GameManagementAutoFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment;
import com.bralevo.unified.gamemanagement.manual.di.GameManagementManualFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.ForgotPasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment;
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment;
import com.bralevo.unified.main.gamelist.sectiondetails.di.GameSectionDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.messaging.inbox.InboxActivity;
import com.bralevo.unified.messaging.inbox.di.InboxActivityModule_ContributesInjector;
import com.bralevo.unified.view.bottomsheet.GameBottomSheet;
import com.bralevo.unified.bingo.BingoLobbyFragment;
import com.bralevo.unified.bingo.di.BingoLobbyFragmentModule_ContributesInjector;
import com.bralevo.unified.category.CategoryFragment;
import com.bralevo.unified.category.di.CategoryFragmentModule_ContributesInjector;
import com.bralevo.unified.debug.DebugWindow;
import com.bralevo.unified.debug.di.DebugWindowModule_ContributesInjector;
import com.bralevo.unified.debug.di.EditEndShowMessagesDialogModule_ContributesInjector;
import com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog;
import com.bralevo.unified.deeplink.DeepLinkActivity;
import com.bralevo.unified.deeplink.di.DeepLinkActivityModule_ContributesInjector;
import com.bralevo.unified.login.changepassword.ChangePasswordFragment;
import com.bralevo.unified.login.di.ChangePasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment;
import com.bralevo.unified.main.casino.di.CasinoScreenFragmentModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.ChatActivity;
import com.bralevo.unified.messaging.chat.ChatFragment;
import com.bralevo.unified.messaging.chat.di.ChatActivityModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.di.ChatFragmentModule_ContributesInjector;
import com.bralevo.unified.splashscreen.certification_screen.CertificationActivity;
import com.bralevo.unified.splashscreen.certification_screen.di.CertificationActivityModule_ContributesInjector;
import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity;
import com.bralevo.unified.splashscreen.configschooser.di.ConfigsChooserActivityModule_ContributesInjector;
import com.google.common.collect.ImmutableMap;
import com.bralevo.unified.about.di.AboutFragmentModule_ContributesInjector;
import com.bralevo.unified.bingo.di.BingoDetailsFragmentModule_ContributesInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import com.bralevo.unified.dialogs.ageverification.di.AgeVerificationDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.BalancePopupDialogModule_ContributesInjector;
import com.bralevo.unified.login.di.AccountCheckFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.AutoLoginFragmentModule_ContributesInjector;
import android.app.Application;
import com.bralevo.middle.MiddleLayer;
import com.bralevo.unified.UnifiedLobby;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.bralevo.unified.about.AboutFragment;
import com.bralevo.unified.bingo.BingoDetailsFragment;
import com.bralevo.unified.dialogs.ageverification.AgeVerificationDialog;
import com.bralevo.unified.dialogs.balancepopup.BalancePopupDialog;
import com.bralevo.unified.login.accountcheck.AccountCheckFragment;
import com.bralevo.unified.login.autologin.AutoLoginFragment;
import dagger.android.AndroidInjector;
import java.util.Map;

/**
 * Holds one subcomponent/factory pair per injected screen. Each factory checks its argument for
 * null and builds a subcomponent bound to the shared AppComponentImpl. The subcomponent then fills
 * the screen's fields from that parent.
 *
 * Generated component. Holds the subcomponent implementations and factories that inject
 * activities, fragments and dialogs from the app component's shared providers.
 *
 * Each screen type gets a pair of classes: a factory that binds one screen instance to the shared
 * AppComponentImpl, and a subcomponent that fills that instance's fields. All of them read the
 * middle layer from the same provideMiddleLayerProvider, so whatever scope that provider has
 * decides whether screens share one middle layer object.
 *
 * Holds the builder and the per-screen factories and subcomponents that fill injected fields of
 * activities, fragments, dialogs and windows from a single AppComponentImpl.
 *
 * Every nested factory and provider here is wired by hand against the interfaces it implements; a
 * new contributed injector needs a field, a provider assignment in an initialize step and a map
 * entry, or its fragment cannot be injected.
 *
 * Generated Dagger component holder. The component graph is built by the nested implementation
 * below, and the class itself carries no state.
 *
 * Dagger-generated component for the application graph. Regenerate it from the modules and the
 * component interface rather than editing it by hand, since the next build overwrites any change
 * made here.
 *
 * Maps fragment and activity classes to their subcomponent factories and injects
 * dialogs and fragments with their dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {

    // Static entry point for assembling the graph. The returned Builder starts with both inputs
    // null, so callers must set appModule and application before build(), which otherwise throws.
    public static AppComponent.Builder builder() {
        return new Builder(0);
    }

  // Collects the two caller-supplied inputs for the root component. Each setter rejects null at
  // once, and build() checks again that both were set, so a half-filled builder never yields a
  // component.
  public static final class Builder implements AppComponent.Builder {
    /**
     * Supplies the AppModule factories that initialize3 uses for the context, unified lobby and
     * middle layer providers. Stays null until appModule() is called.
     */
    public AppModule appModule;

    /**
     * Handed on to AppComponentImpl's constructor and from there to each initialize step. build()
     * refuses to run while it is null.
     */
    public LobbyApplication application;

    public Builder() {
    }

    /**
     * The int argument is neither stored nor checked. builder() passes 0, and this constructor
     * leaves the same empty state as the no-argument one.
     */
    public Builder(int i) {
    }

    /**
     * Stores the module and returns this builder for chaining. checkNotNull throws
     * NullPointerException on null, so a missing module shows up at this call site instead of
     * later in build(). A second call replaces the first module.
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same contract as appModule(). A null application fails here with NullPointerException, and a
     * repeat call overwrites the earlier value.
     */
    public Builder application(LobbyApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Validates before constructing, checking application first, so if neither input was set the
     * thrown error names LobbyApplication. Each call creates a new KambiSportsModule and a
     * separate AppComponentImpl. Two builds therefore yield two graphs, each with its own
     * DoubleCheck-held middle layer.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, LobbyApplication.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule, new KambiSportsModule(0), application);
    }
  }

    // Factory that AppComponentImpl's map returns for XeniaGamesDialog.class. initialize2 assigns
    // the provider that creates it, even though that provider field is declared with the first
    // block of fields.
    public static final class XeniaGamesDialogSubcomponentFactory
            implements XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory {
        /**
         * The parent graph, fixed at construction. It is the factory's only state, which is why
         * one factory object can create subcomponents for any number of dialogs.
         */
        public final AppComponentImpl appComponentImpl;

        public XeniaGamesDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Rejects a null dialog with NullPointerException, then returns a brand-new subcomponent
         * on each call. Nothing is cached, so calling create twice for the same dialog gives two
         * separate subcomponents bound to the same parent.
         */
        @Override
        public XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent create(
                XeniaGamesDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new XeniaGamesDialogSubcomponentImpl(appComponentImpl, dialog);
        }
    }

    // Injector for one XeniaGamesDialog. The constructor receives the dialog but stores only the
    // parent reference, so the subcomponent keeps no link back to the screen it was made for.
    public static final class XeniaGamesDialogSubcomponentImpl
            implements XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final XeniaGamesDialogSubcomponentImpl xeniaGamesDialogSubcomponentImpl = this;

        public XeniaGamesDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                XeniaGamesDialog dialog) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * Reached through the AndroidInjector interface after create(). It forwards to the helper
         * below and drops the returned reference.
         */
        @Override
        public void inject(XeniaGamesDialog xeniaGamesDialog) {
            injectXeniaGamesDialog(xeniaGamesDialog);
        }

        /**
         * Any field assignments for this dialog happen here before the return. None are bound, so
         * the same reference comes back with no field changed.
         */
        @CanIgnoreReturnValue
        public final XeniaGamesDialog injectXeniaGamesDialog(XeniaGamesDialog instance) {
            return instance;
        }
    }

    // Factory registered under WelcomeScreenTabsWrapperFragment.class. Its provider is assigned in
    // initialize2, and each get() on that provider builds a new factory object.
    public static final class WelcomeScreenTabsWrapperFragmentSubcomponentFactory
            implements
            WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public WelcomeScreenTabsWrapperFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A null fragment throws NullPointerException before any subcomponent exists. Otherwise a
         * fresh subcomponent bound to the shared parent is returned.
         */
        @Override
        public WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent create(
                WelcomeScreenTabsWrapperFragment instance) {
            Preconditions.checkNotNull(instance);
            return new WelcomeScreenTabsWrapperFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Holds only the parent graph. The fragment given to the constructor is not kept, so inject()
    // works on whatever instance it is passed.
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

        /**
         * Entry used by the dispatching injector. It simply reaches the helper below.
         */
        @Override
        public void inject(WelcomeScreenTabsWrapperFragment welcomeScreenTabsWrapperFragment) {
            injectWelcomeScreenTabsWrapperFragment(welcomeScreenTabsWrapperFragment);
        }

        /**
         * No binding writes into this fragment, so the helper returns it exactly as received.
         */
        @CanIgnoreReturnValue
        public final WelcomeScreenTabsWrapperFragment injectWelcomeScreenTabsWrapperFragment(
                WelcomeScreenTabsWrapperFragment instance) {
            return instance;
        }
    }
  // Created by the provider that initialize assigns. That provider makes a new factory on each
  // get(), so factory identity is not stable across lookups; only the parent reference inside is
  // shared.
  public static final class WelcomeScreenFragmentSubcomponentFactory implements WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public WelcomeScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws NullPointerException for a null fragment. Otherwise it returns a new subcomponent
     * tied to the same AppComponentImpl.
     */
    @Override
    public WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent create(
        WelcomeScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

    // Subcomponent for WelcomeScreenFragment. It keeps nothing but the parent graph and discards
    // the fragment argument after construction.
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

        /**
         * Returns the fragment untouched, because no field of WelcomeScreenFragment is written by
         * this graph.
         */
        @CanIgnoreReturnValue
        public final WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
            return instance;
        }
    }

    // Factory for WebLoginFragment, reached through the provider set up in initialize. Like its
    // siblings, it carries only the parent reference.
    public static final class WebLoginFragmentSubcomponentFactory
            implements WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public WebLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Null-checks the fragment, then wraps the parent in a new
         * WebLoginFragmentSubcomponentImpl. One subcomponent is made per call.
         */
        @Override
        public WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent create(
                WebLoginFragment instance) {
            Preconditions.checkNotNull(instance);
            return new WebLoginFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // One instance exists per create() call. The fragment parameter is not retained.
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

        /**
         * Leaves the WebLoginFragment as it is and hands back the same reference.
         */
        @CanIgnoreReturnValue
        public final WebLoginFragment injectWebLoginFragment(WebLoginFragment instance) {
            return instance;
        }
    }

    // Its provider field sits in the first block of AppComponentImpl fields, but initialize2
    // assigns it. All three initialize steps finish inside the constructor, so the field is set
    // before any map is built.
    public static final class ValidationBy2FATokenDialogSubcomponentFactory
            implements
            ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public ValidationBy2FATokenDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A null dialog raises NullPointerException. Any other dialog gets its own new
         * subcomponent.
         */
        @Override
        public ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent create(
                ValidationBy2FATokenDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ValidationBy2FATokenDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Per-dialog injector that stores only the parent. The dialog passed to the constructor is not
    // kept.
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

        /**
         * No fields are bound for ValidationBy2FATokenDialog, so injection passes the instance
         * straight through.
         */
        @CanIgnoreReturnValue
        public final ValidationBy2FATokenDialog injectValidationBy2FATokenDialog(
                ValidationBy2FATokenDialog instance) {
            return instance;
        }
    }

  // Factory for UpdateActivity, created by the provider that initialize3 assigns. Here create() is
  // declared before the constructor, which makes no difference in Java.
  public static final class UpdateActivitySubcomponentFactory implements UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * Guards against a null activity, then returns a fresh UpdateActivitySubcomponentImpl tied to
     * the parent.
     */
    @Override
    public UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent create(UpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(appComponentImpl, activity);
    }

    public UpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

    // Injector for UpdateActivity. Unlike the activities that receive middleLayer, this one sets
    // no field at all.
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

        /**
         * Pass-through: the activity is returned with nothing written.
         */
        @CanIgnoreReturnValue
        public final UpdateActivity injectUpdateActivity(UpdateActivity instance) {
            return instance;
        }
    }

    // Serves SubmenuFragment.class through the provider that initialize2 assigns. Holds only the
    // shared parent.
    public static final class SubmenuFragmentSubcomponentFactory
            implements SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SubmenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException, then builds a new subcomponent for
         * it.
         */
        @Override
        public SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent create(
                SubmenuFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SubmenuFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Keeps the parent graph only. The submenu fragment is supplied again at inject() time.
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

        /**
         * Returns the SubmenuFragment unchanged, since nothing is bound for it.
         */
        @CanIgnoreReturnValue
        public final SubmenuFragment injectSubmenuFragment(SubmenuFragment instance) {
            return instance;
        }
    }

    // Serves SubmenuContainerFragment. The contributing interface lives in
    // SubmenuContainerModule_ContributesInjector, and initialize2 assigns the provider.
    public static final class SubmenuContainerFragmentSubcomponentFactory
            implements
            SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SubmenuContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A null fragment throws. Otherwise a new SubmenuContainerFragmentSubcomponentImpl is
         * returned.
         */
        @Override
        public SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent create(
                SubmenuContainerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SubmenuContainerFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Holds just the parent reference. Construction does no work beyond storing it.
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

        /**
         * Nothing is injected, so the same reference is returned.
         */
        @CanIgnoreReturnValue
        public final SubmenuContainerFragment injectSubmenuContainerFragment(
                SubmenuContainerFragment instance) {
            return instance;
        }
    }

    // Factory behind the first provider that initialize2 assigns, keyed in the map by
    // SportsbookWrapperFragment.class.
    public static final class SportsbookWrapperFragmentSubcomponentFactory
            implements
            SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SportsbookWrapperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Fails fast on null with NullPointerException, then creates one subcomponent per call.
         */
        @Override
        public SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent create(
                SportsbookWrapperFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SportsbookWrapperFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Subcomponent for SportsbookWrapperFragment. It stores only the parent.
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
         * Returns the fragment as given, with no field set.
         */
        @CanIgnoreReturnValue
        public final SportsbookWrapperFragment injectSportsbookWrapperFragment(
                SportsbookWrapperFragment instance) {
            return instance;
        }
    }

    // The interface comes from SportsInsightsWrapperFragmentModule_ContributesInjector, while the
    // screen and subcomponent are spelled SportInsights. The map key is
    // SportInsightsWrapperFragment.class, and initialize2 assigns the provider.
    public static final class SportInsightsWrapperFragmentSubcomponentFactory
            implements
            SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public SportInsightsWrapperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Throws on a null fragment. Otherwise it returns a new subcomponent bound to the shared
         * graph.
         */
        @Override
        public SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent create(
                SportInsightsWrapperFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SportInsightsWrapperFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Stores the parent reference only. The fragment argument is dropped.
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

        /**
         * No bindings target this fragment, so the helper is a pass-through.
         */
        @CanIgnoreReturnValue
        public final SportInsightsWrapperFragment injectSportInsightsWrapperFragment(
                SportInsightsWrapperFragment instance) {
            return instance;
        }
    }
  // One of the subcomponents that does write a field: injecting a SplashScreenActivity sets its
  // middleLayer from the parent's shared provider.
  public static final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent {
    public final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashScreenActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Forwards to the helper that performs the middleLayer assignment.
     */
    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * Reads provideMiddleLayerProvider through the parent reference. Because that provider is
     * DoubleCheck-wrapped, this activity gets the same MiddleLayer object as the application and
     * the other middle-layer activities.
     */
    @CanIgnoreReturnValue
    public final SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // initialize3 assigns provideMiddleLayerProvider, and the AppComponentImpl constructor has
      // already run it, so the provider is non-null here. The first get() on it runs the AppModule
      // factory; later calls return the cached object.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for SplashScreenActivity. initialize3 assigns its provider, and the map keys it by
  // SplashScreenActivity.class.
  public static final class SplashScreenActivitySubcomponentFactory implements SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SplashScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null activity throws NullPointerException. Otherwise a new subcomponent that will set
     * middleLayer is returned.
     */
    @Override
    public SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Injector for SimplifiedCasinoBottomSheet. It writes no field and does not read
  // provideSimplifiedCasinoLobbyStateProvider from the parent.
  public static final class SimplifiedCasinoBottomSheetSubcomponentImpl implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent {
    public final SimplifiedCasinoBottomSheetSubcomponentImpl simplifiedCasinoBottomSheetSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public SimplifiedCasinoBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SimplifiedCasinoBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The parameter is named fragment but is the bottom sheet itself. The call goes straight to
     * the helper.
     */
    @Override
    public void inject(SimplifiedCasinoBottomSheet fragment) {
      injectSimplifiedCasinoBottomSheet(fragment);
    }

    /**
     * Returns the sheet unchanged.
     */
    @CanIgnoreReturnValue
    public final SimplifiedCasinoBottomSheet injectSimplifiedCasinoBottomSheet(
        SimplifiedCasinoBottomSheet instance) {
      return instance;
    }
  }

  // Factory keyed by SimplifiedCasinoBottomSheet.class. initialize2 assigns its provider.
  public static final class SimplifiedCasinoBottomSheetSubcomponentFactory implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SimplifiedCasinoBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null sheet, then builds a fresh subcomponent bound to the parent.
     */
    @Override
    public ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent create(
        SimplifiedCasinoBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new SimplifiedCasinoBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  // Subcomponent for SearchWithGamesPreviewFragment. Its interface comes from a module that is
  // separate from the plain SearchFragment one.
  public static final class SearchWithGamesPreviewFragmentSubcomponentImpl implements SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent {
    public final SearchWithGamesPreviewFragmentSubcomponentImpl searchWithGamesPreviewFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public SearchWithGamesPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchWithGamesPreviewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchWithGamesPreviewFragment fragment) {
      injectSearchWithGamesPreviewFragment(fragment);
    }

    /**
     * Nothing is bound for this fragment, so the same instance is returned.
     */
    @CanIgnoreReturnValue
    public final SearchWithGamesPreviewFragment injectSearchWithGamesPreviewFragment(
        SearchWithGamesPreviewFragment instance) {
      return instance;
    }
  }

  // Factory keyed by SearchWithGamesPreviewFragment.class, a different map entry from
  // SearchFragment.class. initialize assigns its provider.
  public static final class SearchWithGamesPreviewFragmentSubcomponentFactory implements SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SearchWithGamesPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null fragments fail with NullPointerException. Others get a new subcomponent.
     */
    @Override
    public SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent create(
        SearchWithGamesPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchWithGamesPreviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for SearchFragment. It keeps only the parent reference.
  public static final class SearchFragmentSubcomponentImpl implements SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent {
    public final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Pass-through helper: no fields are set on SearchFragment.
     */
    @CanIgnoreReturnValue
    public final SearchFragment injectSearchFragment(SearchFragment instance) {
      return instance;
    }
  }

  // Factory stored under SearchFragment.class. Lookup uses the runtime class, so a
  // SearchWithGamesPreviewFragment goes to its own entry rather than here.
  public static final class SearchFragmentSubcomponentFactory implements SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Checks for null, then returns a new SearchFragmentSubcomponentImpl.
     */
    @Override
    public SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent create(
        SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Injector for ReadyToPlayFragment. It stores the parent and nothing else.
  public static final class ReadyToPlayFragmentSubcomponentImpl implements ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent {
    public final ReadyToPlayFragmentSubcomponentImpl readyToPlayFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public ReadyToPlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReadyToPlayFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReadyToPlayFragment fragment) {
      injectReadyToPlayFragment(fragment);
    }

    /**
     * Returns the fragment without writing to it.
     */
    @CanIgnoreReturnValue
    public final ReadyToPlayFragment injectReadyToPlayFragment(ReadyToPlayFragment instance) {
      return instance;
    }
  }

  // Factory under ReadyToPlayFragment.class. Its provider is assigned in initialize.
  public static final class ReadyToPlayFragmentSubcomponentFactory implements ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReadyToPlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws. Each valid call builds a separate subcomponent.
     */
    @Override
    public ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent create(
        ReadyToPlayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReadyToPlayFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for PromotionsFragment. The fragment argument is not stored.
  public static final class PromotionsFragmentSubcomponentImpl implements PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent {
    public final PromotionsFragmentSubcomponentImpl promotionsFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PromotionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PromotionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromotionsFragment fragment) {
      injectPromotionsFragment(fragment);
    }

    /**
     * No field of PromotionsFragment is injected, so the reference comes back as is.
     */
    @CanIgnoreReturnValue
    public final PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
      return instance;
    }
  }

  // Factory for PromotionsFragment.class, provided from initialize. In the map it follows
  // PromotionTabsFragment, and the order of entries does not affect lookup.
  public static final class PromotionsFragmentSubcomponentFactory implements PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromotionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check first, then a new subcomponent per call.
     */
    @Override
    public PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent create(
        PromotionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromotionsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for PromotionTabsFragment. It holds the parent graph only.
  public static final class PromotionTabsFragmentSubcomponentImpl implements PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent {
    public final PromotionTabsFragmentSubcomponentImpl promotionTabsFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PromotionTabsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PromotionTabsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromotionTabsFragment fragment) {
      injectPromotionTabsFragment(fragment);
    }

    /**
     * Pass-through helper for the tabs fragment.
     */
    @CanIgnoreReturnValue
    public final PromotionTabsFragment injectPromotionTabsFragment(PromotionTabsFragment instance) {
      return instance;
    }
  }

  // Factory for PromotionTabsFragment.class. initialize assigns its provider.
  public static final class PromotionTabsFragmentSubcomponentFactory implements PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromotionTabsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws NullPointerException on null. Otherwise it creates the subcomponent.
     */
    @Override
    public PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent create(
        PromotionTabsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromotionTabsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Injector for PreferredWelcomePageFragment. It stores the parent and sets no fields.
  public static final class PreferredWelcomePageFragmentSubcomponentImpl implements PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent {
    public final PreferredWelcomePageFragmentSubcomponentImpl preferredWelcomePageFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PreferredWelcomePageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferredWelcomePageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PreferredWelcomePageFragment fragment) {
      injectPreferredWelcomePageFragment(fragment);
    }

    /**
     * Returns the fragment unchanged.
     */
    @CanIgnoreReturnValue
    public final PreferredWelcomePageFragment injectPreferredWelcomePageFragment(
        PreferredWelcomePageFragment instance) {
      return instance;
    }
  }

  // Factory under PreferredWelcomePageFragment.class. Its provider comes from initialize2.
  public static final class PreferredWelcomePageFragmentSubcomponentFactory implements PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PreferredWelcomePageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null, then builds one new subcomponent for the fragment.
     */
    @Override
    public PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent create(
        PreferredWelcomePageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreferredWelcomePageFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for PermissionManagementActivity. This activity receives no middleLayer.
  public static final class PermissionManagementActivitySubcomponentImpl implements PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent {
    public final PermissionManagementActivitySubcomponentImpl permissionManagementActivitySubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PermissionManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PermissionManagementActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PermissionManagementActivity activity) {
      injectPermissionManagementActivity(activity);
    }

    /**
     * Nothing is written, so the activity is returned as passed.
     */
    @CanIgnoreReturnValue
    public final PermissionManagementActivity injectPermissionManagementActivity(
        PermissionManagementActivity instance) {
      return instance;
    }
  }

  // Factory for the last entry put into the injector map, PermissionManagementActivity.class.
  // initialize3 assigns its provider.
  public static final class PermissionManagementActivitySubcomponentFactory implements PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PermissionManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null activity throws. Otherwise a fresh subcomponent is returned.
     */
    @Override
    public PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent create(
        PermissionManagementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PermissionManagementActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Injector for PagerGameDetailsActivity. Unlike GameDetailsActivity, this activity gets no
  // middleLayer assignment.
  public static final class PagerGameDetailsActivitySubcomponentImpl implements PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent {
    public final PagerGameDetailsActivitySubcomponentImpl pagerGameDetailsActivitySubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PagerGameDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PagerGameDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PagerGameDetailsActivity activity) {
      injectPagerGameDetailsActivity(activity);
    }

    /**
     * Returns the activity with no field set.
     */
    @CanIgnoreReturnValue
    public final PagerGameDetailsActivity injectPagerGameDetailsActivity(
        PagerGameDetailsActivity instance) {
      return instance;
    }
  }

  // Factory keyed by PagerGameDetailsActivity.class. initialize2 assigns its provider.
  public static final class PagerGameDetailsActivitySubcomponentFactory implements PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PagerGameDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Guards against null, then creates a new subcomponent per call.
     */
    @Override
    public PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent create(
        PagerGameDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PagerGameDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for NativeValidationToolFragment. It keeps only the parent.
  public static final class NativeValidationToolFragmentSubcomponentImpl implements NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent {
    public final NativeValidationToolFragmentSubcomponentImpl nativeValidationToolFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public NativeValidationToolFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NativeValidationToolFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NativeValidationToolFragment fragment) {
      injectNativeValidationToolFragment(fragment);
    }

    /**
     * Pass-through: this fragment has no bound fields.
     */
    @CanIgnoreReturnValue
    public final NativeValidationToolFragment injectNativeValidationToolFragment(
        NativeValidationToolFragment instance) {
      return instance;
    }
  }

  // Factory under NativeValidationToolFragment.class. Its provider is set in initialize2.
  public static final class NativeValidationToolFragmentSubcomponentFactory implements NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NativeValidationToolFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment raises NullPointerException. Others get their own subcomponent.
     */
    @Override
    public NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent create(
        NativeValidationToolFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NativeValidationToolFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
  // Factory for MyGamesFragment.class, provided from initialize. Its only state is the parent
  // reference.
  public static final class MyGamesFragmentSubcomponentFactory implements MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MyGamesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check, then a new MyGamesFragmentSubcomponentImpl bound to the shared graph.
     */
    @Override
    public MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent create(MyGamesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyGamesFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for MyGamesFragment. The constructor ignores its fragment argument after the call.
  public static final class MyGamesFragmentSubcomponentImpl implements MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent {
    public final MyGamesFragmentSubcomponentImpl myGamesFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MyGamesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGamesFragment myGamesFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MyGamesFragment fragment) {
      injectMyGamesFragment(fragment);
    }

    /**
     * Returns the fragment untouched.
     */
    @CanIgnoreReturnValue
    public final MyGamesFragment injectMyGamesFragment(MyGamesFragment instance) {
      return instance;
    }
  }

  // Factory for MultipleGamesActivity.class. initialize3 assigns its provider.
  public static final class MultipleGamesActivitySubcomponentFactory implements MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MultipleGamesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on a null activity. Otherwise it returns a new subcomponent.
     */
    @Override
    public MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent create(
        MultipleGamesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MultipleGamesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for MultipleGamesActivity. It has no inject helper method; the interface method
  // itself holds the injection logic.
  public static final class MultipleGamesActivitySubcomponentImpl implements MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent {
    public final MultipleGamesActivitySubcomponentImpl multipleGamesActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public MultipleGamesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MultipleGamesActivity multipleGamesActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The body is empty, so injecting a MultipleGamesActivity leaves every field as it was.
     */
    @Override
    public void inject(MultipleGamesActivity activity) {
    }
  }

  // Factory for MoreAppsFragment.class. Its provider is assigned in initialize.
  public static final class MoreAppsFragmentSubcomponentFactory implements MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MoreAppsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null, then builds a fresh subcomponent.
     */
    @Override
    public MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent create(
        MoreAppsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreAppsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for MoreAppsFragment. It holds the parent only.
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

    /**
     * No fields are bound, so the fragment is returned unchanged.
     */
    @CanIgnoreReturnValue
    public final MoreAppsFragment injectMoreAppsFragment(MoreAppsFragment instance) {
      return instance;
    }
  }

  // Factory for MarketingPreferenceDialog.class. initialize2 assigns its provider.
  public static final class MarketingPreferenceDialogSubcomponentFactory implements MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MarketingPreferenceDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null dialog throws NullPointerException. Others get a new subcomponent.
     */
    @Override
    public MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent create(
        MarketingPreferenceDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketingPreferenceDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for MarketingPreferenceDialog. The dialog reference is not kept.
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

    /**
     * Pass-through helper for the dialog.
     */
    @CanIgnoreReturnValue
    public final MarketingPreferenceDialog injectMarketingPreferenceDialog(
        MarketingPreferenceDialog instance) {
      return instance;
    }
  }

  // Factory for MaintenanceActivity.class. initialize3 assigns its provider, and its subcomponents
  // set the activity's middle layer.
  public static final class MaintenanceActivitySubcomponentFactory implements MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MaintenanceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check first. Each call then builds its own subcomponent.
     */
    @Override
    public MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent create(
        MaintenanceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MaintenanceActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for MaintenanceActivity. Its helper writes middleLayer from the parent's shared
  // provider.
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

    /**
     * Assigns the shared MiddleLayer before returning, so the activity must be injected before it
     * reads that field.
     */
    @CanIgnoreReturnValue
    public final MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for GameAdvisorActivity.class. initialize3 assigns its provider.
  public static final class GameAdvisorActivitySubcomponentFactory implements GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameAdvisorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on null, then returns a new subcomponent that sets middleLayer.
     */
    @Override
    public GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent create(
        GameAdvisorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GameAdvisorActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for GameAdvisorActivity. It stores the parent reference used to reach
  // provideMiddleLayerProvider.
  public static final class GameAdvisorActivitySubcomponentImpl implements GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent {
    public final AppComponentImpl appComponentImpl;

    public GameAdvisorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GameAdvisorActivity gameAdvisorActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GameAdvisorActivity activity) {
      injectGameAdvisorActivity(activity);
    }

    /**
     * Sets middleLayer to the DoubleCheck-cached object, the same one the application and the
     * other middle-layer activities hold.
     */
    @CanIgnoreReturnValue
    public final GameAdvisorActivity injectGameAdvisorActivity(GameAdvisorActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for GameAdvisorFragment.class. initialize3 assigns its provider.
  public static final class GameAdvisorFragmentSubcomponentFactory implements GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameAdvisorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws. Otherwise a fresh subcomponent is returned.
     */
    @Override
    public GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent create(
        GameAdvisorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GameAdvisorFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Injector for GameAdvisorFragment. Although GameAdvisorActivity receives middleLayer, this
  // fragment receives nothing.
  public static final class GameAdvisorFragmentSubcomponentImpl implements GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public GameAdvisorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameAdvisorFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GameAdvisorFragment fragment) {
      injectGameAdvisorFragment(fragment);
    }

    /**
     * Returns the fragment with no field written.
     */
    @CanIgnoreReturnValue
    public final GameAdvisorFragment injectGameAdvisorFragment(GameAdvisorFragment instance) {
      return instance;
    }
  }

  // Factory for MainActivity.class. initialize2 assigns its provider.
  public static final class MainActivitySubcomponentFactory implements MainActivityModule_ContributesInjector.MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null with NullPointerException, then builds the subcomponent.
     */
    @Override
    public MainActivityModule_ContributesInjector.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for MainActivity. Its helper gives the activity the shared middle layer.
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

    /**
     * Writes middleLayer from the parent's DoubleCheck provider. Every MainActivity instance,
     * including one recreated after a configuration change, gets the same object for the life of
     * this component.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for LoginFragment.class. Its provider is assigned in initialize.
  public static final class LoginFragmentSubcomponentFactory implements LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check, then a new subcomponent per call.
     */
    @Override
    public LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent create(
        LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for LoginFragment. It holds only the parent graph.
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

    /**
     * Nothing is bound for LoginFragment, so the reference is returned unchanged.
     */
    @CanIgnoreReturnValue
    public final LoginFragment injectLoginFragment(LoginFragment instance) {
      return instance;
    }
  }

  // Factory for LoginActivity.class, provided by the first assignment in initialize3.
  public static final class LoginActivitySubcomponentFactory implements LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on a null activity. Otherwise it returns a subcomponent that sets middleLayer.
     */
    @Override
    public LoginActivityModule_ContributesInjector.LoginActivitySubcomponent create(
        LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for LoginActivity. It keeps the parent so the helper can reach the shared provider.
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

    /**
     * Assigns the shared MiddleLayer. If no earlier injection asked for it, this get() is the one
     * that creates it.
     */
    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for LanguageSelectorFragment.class. initialize3 assigns its provider.
  public static final class LanguageSelectorFragmentSubcomponentFactory implements LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LanguageSelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws. Each valid call makes a new subcomponent.
     */
    @Override
    public LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent create(
        LanguageSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageSelectorFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for LanguageSelectorFragment. It stores the parent only.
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

    /**
     * Pass-through: no fields of this fragment are injected.
     */
    @CanIgnoreReturnValue
    public final LanguageSelectorFragment injectLanguageSelectorFragment(LanguageSelectorFragment instance) {
      return instance;
    }
  }

  // Factory for LanguageSelectorActivity.class, provided from initialize3.
  public static final class LanguageSelectorActivitySubcomponentFactory implements LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LanguageSelectorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null, then builds a fresh subcomponent.
     */
    @Override
    public LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent create(
        LanguageSelectorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageSelectorActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for LanguageSelectorActivity. Unlike the login and main activities, it sets no
  // middleLayer.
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

    /**
     * Returns the activity as received.
     */
    @CanIgnoreReturnValue
    public final LanguageSelectorActivity injectLanguageSelectorActivity(
        LanguageSelectorActivity instance) {
      return instance;
    }
  }

  // Factory for KambiSportsWrapperFragment.class, provided from initialize. The subcomponent does
  // not read provideSubPageProvider, which initialize3 builds from KambiSportsModule.
  public static final class KambiSportsWrapperFragmentSubcomponentFactory implements KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public KambiSportsWrapperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws NullPointerException. Others get their own subcomponent.
     */
    @Override
    public KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent create(
        KambiSportsWrapperFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new KambiSportsWrapperFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for KambiSportsWrapperFragment. It holds the parent graph only.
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

    /**
     * No fields are set, so the same fragment is returned.
     */
    @CanIgnoreReturnValue
    public final KambiSportsWrapperFragment injectKambiSportsWrapperFragment(
        KambiSportsWrapperFragment instance) {
      return instance;
    }
  }

  // Factory for InboxFragment.class, which is the first key put into the injector map. initialize
  // assigns its provider first.
  public static final class InboxFragmentSubcomponentFactory implements InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public InboxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check, then one new subcomponent per call.
     */
    @Override
    public InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent create(
        InboxFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for InboxFragment. It does not share InboxActivity's middleLayer assignment.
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

    /**
     * Returns the fragment untouched.
     */
    @CanIgnoreReturnValue
    public final InboxFragment injectInboxFragment(InboxFragment instance) {
      return instance;
    }
  }
  // Factory for InboxActivity.class. initialize2 assigns its provider.
  public static final class InboxActivitySubcomponentFactory implements InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public InboxActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on null. Otherwise it returns a subcomponent that sets middleLayer.
     */
    @Override
    public InboxActivityModule_ContributesInjector.InboxActivitySubcomponent create(
        InboxActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InboxActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for InboxActivity. Its helper reads the parent's shared middle layer provider.
  public static final class InboxActivitySubcomponentImpl implements InboxActivityModule_ContributesInjector.InboxActivitySubcomponent {
    public final InboxActivitySubcomponentImpl inboxActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public InboxActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InboxActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(InboxActivity activity) {
      injectInboxActivity(activity);
    }

    /**
     * Sets middleLayer to the cached MiddleLayer and returns the same activity reference.
     */
    @CanIgnoreReturnValue
    public final InboxActivity injectInboxActivity(InboxActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for GameSectionDetailsFragment.class. Its provider is set in initialize2.
  public static final class GameSectionDetailsFragmentSubcomponentFactory implements GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameSectionDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null fragment, then creates a new subcomponent.
     */
    @Override
    public GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent create(
        GameSectionDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GameSectionDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for GameSectionDetailsFragment. The fragment argument is not kept.
  public static final class GameSectionDetailsFragmentSubcomponentImpl implements GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent {
    public final GameSectionDetailsFragmentSubcomponentImpl gameSectionDetailsFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameSectionDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameSectionDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameSectionDetailsFragment fragment) {
      injectGameSectionDetailsFragment(fragment);
    }

    /**
     * Pass-through helper: nothing is bound.
     */
    @CanIgnoreReturnValue
    public final GameSectionDetailsFragment injectGameSectionDetailsFragment(
        GameSectionDetailsFragment instance) {
      return instance;
    }
  }

  // Factory for GameManagementManualFragment.class. initialize assigns its provider.
  public static final class GameManagementManualFragmentSubcomponentFactory implements GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameManagementManualFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws NullPointerException. Otherwise a fresh subcomponent is returned.
     */
    @Override
    public GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent create(
        GameManagementManualFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GameManagementManualFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for the manual game-management fragment. It holds the parent only.
  public static final class GameManagementManualFragmentSubcomponentImpl implements GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent {
    public final GameManagementManualFragmentSubcomponentImpl gameManagementManualFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameManagementManualFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameManagementManualFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameManagementManualFragment fragment) {
      injectGameManagementManualFragment(fragment);
    }

    /**
     * Returns the fragment with no field written.
     */
    @CanIgnoreReturnValue
    public final GameManagementManualFragment injectGameManagementManualFragment(
        GameManagementManualFragment instance) {
      return instance;
    }
  }

  // Factory for GameManagementAutoFragment.class. It has a separate map entry from the manual
  // variant, and initialize assigns its provider.
  public static final class GameManagementAutoFragmentSubcomponentFactory implements GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameManagementAutoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check, then a new subcomponent per call.
     */
    @Override
    public GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent create(
        GameManagementAutoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GameManagementAutoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for GameManagementAutoFragment. It stores the parent reference only.
  public static final class GameManagementAutoFragmentSubcomponentImpl implements GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent {
    public final GameManagementAutoFragmentSubcomponentImpl gameManagementAutoFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameManagementAutoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameManagementAutoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameManagementAutoFragment fragment) {
      injectGameManagementAutoFragment(fragment);
    }

    /**
     * No bindings target this fragment, so it is returned unchanged.
     */
    @CanIgnoreReturnValue
    public final GameManagementAutoFragment injectGameManagementAutoFragment(
        GameManagementAutoFragment instance) {
      return instance;
    }
  }

  // Factory for GameDetailsFragment.class. Its provider comes from initialize.
  public static final class GameDetailsFragmentSubcomponentFactory implements GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on null. Otherwise it returns a new subcomponent bound to the parent.
     */
    @Override
    public GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent create(
        GameDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GameDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for GameDetailsFragment. GameDetailsActivity gets middleLayer, but this fragment does
  // not.
  public static final class GameDetailsFragmentSubcomponentImpl implements GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent {
    public final GameDetailsFragmentSubcomponentImpl gameDetailsFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameDetailsFragment fragment) {
      injectGameDetailsFragment(fragment);
    }

    /**
     * Pass-through: the fragment comes back as given.
     */
    @CanIgnoreReturnValue
    public final GameDetailsFragment injectGameDetailsFragment(GameDetailsFragment instance) {
      return instance;
    }
  }

  // Factory for GameDetailsActivity.class. initialize2 assigns its provider.
  public static final class GameDetailsActivitySubcomponentFactory implements GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null, then builds a subcomponent that sets middleLayer.
     */
    @Override
    public GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent create(
        GameDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GameDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for GameDetailsActivity. It keeps the parent to reach provideMiddleLayerProvider.
  public static final class GameDetailsActivitySubcomponentImpl implements GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent {
    public final GameDetailsActivitySubcomponentImpl gameDetailsActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GameDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameDetailsActivity activity) {
      injectGameDetailsActivity(activity);
    }

    /**
     * Assigns the shared, lazily created MiddleLayer to the activity before returning it.
     */
    @CanIgnoreReturnValue
    public final GameDetailsActivity injectGameDetailsActivity(GameDetailsActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for GameBottomSheet.class. It comes from the same module family as
  // SimplifiedCasinoBottomSheet but has its own map entry, and initialize2 assigns its provider.
  public static final class GameBottomSheetSubcomponentFactory implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null sheet throws NullPointerException. Each valid call builds a new subcomponent.
     */
    @Override
    public ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent create(
        GameBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new GameBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for GameBottomSheet. It holds the parent only.
  public static final class GameBottomSheetSubcomponentImpl implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent {
    public final GameBottomSheetSubcomponentImpl gameBottomSheetSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameBottomSheet instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameBottomSheet sheet) {
      injectGameBottomSheet(sheet);
    }

    /**
     * Returns the sheet unchanged.
     */
    @CanIgnoreReturnValue
    public final GameBottomSheet injectGameBottomSheet(GameBottomSheet instance) {
      return instance;
    }
  }

  // Factory for ForgotPasswordFragment.class. Its provider is assigned in initialize.
  public static final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check, then a fresh subcomponent.
     */
    @Override
    public ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for ForgotPasswordFragment. The fragment argument is dropped after construction.
  public static final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent {
    public final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForgotPasswordFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    /**
     * No field is injected, so the same reference is returned.
     */
    @CanIgnoreReturnValue
    public final ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      return instance;
    }
  }

  // Factory for FavoritesFragment.class. initialize assigns its provider.
  public static final class FavoritesFragmentSubcomponentFactory implements FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public FavoritesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on a null fragment. Otherwise it creates a new subcomponent.
     */
    @Override
    public FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent create(
        FavoritesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for FavoritesFragment. It stores only the parent.
  public static final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent {
    public final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public FavoritesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoritesFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    /**
     * Pass-through helper for favorites.
     */
    @CanIgnoreReturnValue
    public final FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      return instance;
    }
  }

  // Factory for ExternalPageFragment.class. Its provider comes from initialize.
  public static final class ExternalPageFragmentSubcomponentFactory implements ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ExternalPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null, then returns a new subcomponent per call.
     */
    @Override
    public ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent create(
        ExternalPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExternalPageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for ExternalPageFragment. Unlike ExternalPageActivity, it receives no middleLayer.
  public static final class ExternalPageFragmentSubcomponentImpl implements ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent {
    public final ExternalPageFragmentSubcomponentImpl externalPageFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ExternalPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExternalPageFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ExternalPageFragment fragment) {
      injectExternalPageFragment(fragment);
    }

    /**
     * Returns the fragment as received.
     */
    @CanIgnoreReturnValue
    public final ExternalPageFragment injectExternalPageFragment(ExternalPageFragment instance) {
      return instance;
    }
  }

  // Factory for ExternalPageActivity.class. initialize2 assigns its provider.
  public static final class ExternalPageActivitySubcomponentFactory implements ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ExternalPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null activity throws. Otherwise it returns a subcomponent that writes middleLayer.
     */
    @Override
    public ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent create(
        ExternalPageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ExternalPageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for ExternalPageActivity. It keeps the parent to read the shared provider.
  public static final class ExternalPageActivitySubcomponentImpl implements ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent {
    public final ExternalPageActivitySubcomponentImpl externalPageActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ExternalPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ExternalPageActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ExternalPageActivity activity) {
      injectExternalPageActivity(activity);
    }

    /**
     * Sets middleLayer from the DoubleCheck provider, the same object the application holds.
     */
    @CanIgnoreReturnValue
    public final ExternalPageActivity injectExternalPageActivity(ExternalPageActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Factory for EditEndShowMessagesDialog.class. initialize2 assigns its provider. The constructor
  // appears before the field declaration, which makes no difference in Java.
  public static final class EditEndShowMessagesDialogSubcomponentFactory implements EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory {
    public EditEndShowMessagesDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Rejects a null dialog with NullPointerException, then builds the subcomponent declared
     * further down.
     */
    @Override
    public EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent create(
        EditEndShowMessagesDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new EditEndShowMessagesDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  // Factory for DeepLinkActivity.class. Its provider comes from initialize3.
  public static final class DeepLinkActivitySubcomponentFactory implements DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory {
    public DeepLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Null check, then a new DeepLinkActivitySubcomponentImpl per call.
     */
    @Override
    public DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent create(
        DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Factory keyed by DebugWindow.class, the one map entry that is neither an activity, a fragment,
  // a dialog nor a sheet by name. initialize2 assigns its provider.
  public static final class DebugWindowSubcomponentFactory implements DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory {
    public DebugWindowSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Throws on a null window. Otherwise it returns a fresh subcomponent.
     */
    @Override
    public DebugWindowModule_ContributesInjector.DebugWindowSubcomponent create(DebugWindow window) {
      Preconditions.checkNotNull(window);
      return new DebugWindowSubcomponentImpl(appComponentImpl, window);
    }
  }

  // Factory for ConfigsChooserActivity.class. initialize3 assigns its provider.
  public static final class ConfigsChooserActivitySubcomponentFactory implements ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory {
    public ConfigsChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Rejects null, then creates the subcomponent.
     */
    @Override
    public ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent create(
        ConfigsChooserActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigsChooserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Factory for ChatFragment.class, the second key in the injector map. Its provider comes from
  // initialize.
  public static final class ChatFragmentSubcomponentFactory implements ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory {
    public ChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * A null fragment throws NullPointerException. Others get a new subcomponent.
     */
    @Override
    public ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory for ChatActivity.class. initialize2 assigns its provider, and its subcomponents set
  // middleLayer.
  public static final class ChatActivitySubcomponentFactory implements ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory {
    public ChatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Null check, then one subcomponent per call.
     */
    @Override
    public ChatActivityModule_ContributesInjector.ChatActivitySubcomponent create(ChatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Factory for ChangePasswordFragment.class. Its provider is set in initialize.
  public static final class ChangePasswordFragmentSubcomponentFactory implements ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory {
    public ChangePasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Throws on null. Otherwise it returns a new subcomponent bound to the parent.
     */
    @Override
    public ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory for CertificationActivity.class. Its provider is assigned in initialize3.
  public static final class CertificationActivitySubcomponentFactory implements CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory {
    public CertificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Rejects a null activity, then builds a fresh subcomponent.
     */
    @Override
    public CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent create(
        CertificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CertificationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Factory for CategoryFragment.class. Its provider comes from initialize.
  public static final class CategoryFragmentSubcomponentFactory implements CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory {
    public CategoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * A null fragment throws. Each valid call creates its own subcomponent.
     */
    @Override
    public CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent create(
        CategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CategoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory for CasinoScreenFragment.class. initialize assigns its provider.
  public static final class CasinoScreenFragmentSubcomponentFactory implements CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory {
    public CasinoScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Null check, then a new CasinoScreenFragmentSubcomponentImpl.
     */
    @Override
    public CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent create(
        CasinoScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CasinoScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory for BingoLobbyFragment.class. Its provider is set in initialize.
  public static final class BingoLobbyFragmentSubcomponentFactory implements BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory {
    public BingoLobbyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Throws on null. Otherwise it returns a fresh subcomponent.
     */
    @Override
    public BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent create(
        BingoLobbyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BingoLobbyFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent created by EditEndShowMessagesDialogSubcomponentFactory. It stores the parent
  // only.
  public static final class EditEndShowMessagesDialogSubcomponentImpl implements EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent {
    public EditEndShowMessagesDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditEndShowMessagesDialog dialog) {
      this.appComponentImpl = appComponentImpl;
    }

    public final EditEndShowMessagesDialogSubcomponentImpl editEndShowMessagesDialogSubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(EditEndShowMessagesDialog editEndShowMessagesDialog) {
      injectEditEndShowMessagesDialog(editEndShowMessagesDialog);
    }

    /**
     * Nothing is bound for this dialog, so injection returns it unchanged.
     */
    @CanIgnoreReturnValue
    public final EditEndShowMessagesDialog injectEditEndShowMessagesDialog(
        EditEndShowMessagesDialog instance) {
      return instance;
    }
  }

  // Injector for DeepLinkActivity. It writes no middleLayer, unlike the activities that use the
  // shared provider.
  public static final class DeepLinkActivitySubcomponentImpl implements DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent {
    public DeepLinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeepLinkActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    /**
     * Returns the activity untouched.
     */
    @CanIgnoreReturnValue
    public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      return instance;
    }
  }

  // Subcomponent for DebugWindow. It holds just the parent graph.
  public static final class DebugWindowSubcomponentImpl implements DebugWindowModule_ContributesInjector.DebugWindowSubcomponent {
    public DebugWindowSubcomponentImpl(AppComponentImpl appComponentImpl, DebugWindow window) {
      this.appComponentImpl = appComponentImpl;
    }

    public final DebugWindowSubcomponentImpl debugWindowSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * The parameter is named debugActivity, but its type is DebugWindow. It is forwarded to the
     * helper.
     */
    @Override
    public void inject(DebugWindow debugActivity) {
      injectDebugWindow(debugActivity);
    }

    /**
     * Pass-through: DebugWindow receives no fields.
     */
    @CanIgnoreReturnValue
    public final DebugWindow injectDebugWindow(DebugWindow instance) {
      return instance;
    }
  }

  // Injector for ConfigsChooserActivity. It stores the parent reference only.
  public static final class ConfigsChooserActivitySubcomponentImpl implements ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent {
    public ConfigsChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfigsChooserActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ConfigsChooserActivitySubcomponentImpl configsChooserActivitySubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfigsChooserActivity activity) {
      injectConfigsChooserActivity(activity);
    }

    /**
     * Returns the activity as received, with nothing written.
     */
    @CanIgnoreReturnValue
    public final ConfigsChooserActivity injectConfigsChooserActivity(ConfigsChooserActivity instance) {
      return instance;
    }
  }

  // Subcomponent for ChatFragment. ChatActivity's middleLayer assignment does not apply to this
  // fragment.
  public static final class ChatFragmentSubcomponentImpl implements ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent {
    public ChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChatFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    /**
     * No field is injected, so the same fragment is returned.
     */
    @CanIgnoreReturnValue
    public final ChatFragment injectChatFragment(ChatFragment instance) {
      return instance;
    }
  }

  // Injector for ChatActivity. It keeps the parent so the helper can read the middle layer
  // provider.
  public static final class ChatActivitySubcomponentImpl implements ChatActivityModule_ContributesInjector.ChatActivitySubcomponent {
    public ChatActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChatActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ChatActivitySubcomponentImpl chatActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    /**
     * Sets the shared MiddleLayer on the chat activity and returns it.
     */
    @CanIgnoreReturnValue
    public final ChatActivity injectChatActivity(ChatActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  // Subcomponent for ChangePasswordFragment. It holds the parent only.
  public static final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent {
    public ChangePasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    /**
     * Pass-through helper: no bindings for this fragment.
     */
    @CanIgnoreReturnValue
    public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      return instance;
    }
  }

  // Injector for CertificationActivity. It sets no middleLayer.
  public static final class CertificationActivitySubcomponentImpl implements CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent {
    public CertificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CertificationActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final CertificationActivitySubcomponentImpl certificationActivitySubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CertificationActivity certificationActivity) {
      injectCertificationActivity(certificationActivity);
    }

    /**
     * Returns the activity unchanged.
     */
    @CanIgnoreReturnValue
    public final CertificationActivity injectCertificationActivity(CertificationActivity instance) {
      return instance;
    }
  }

  // Subcomponent for CategoryFragment. The fragment argument is not kept.
  public static final class CategoryFragmentSubcomponentImpl implements CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent {
    public CategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CategoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * Nothing is bound, so the fragment comes back as is.
     */
    @CanIgnoreReturnValue
    public final CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      return instance;
    }
  }

  // Injector for CasinoScreenFragment. It stores the parent graph only.
  public static final class CasinoScreenFragmentSubcomponentImpl implements CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent {
    public CasinoScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CasinoScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final CasinoScreenFragmentSubcomponentImpl casinoScreenFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * The parameter is named casinoCategoryFragment, but its type is CasinoScreenFragment. It is
     * forwarded unchanged.
     */
    @Override
    public void inject(CasinoScreenFragment casinoCategoryFragment) {
      injectCasinoScreenFragment(casinoCategoryFragment);
    }

    /**
     * Returns the fragment with no field set.
     */
    @CanIgnoreReturnValue
    public final CasinoScreenFragment injectCasinoScreenFragment(CasinoScreenFragment instance) {
      return instance;
    }
  }

  // Subcomponent for BingoLobbyFragment. It holds the parent only.
  public static final class BingoLobbyFragmentSubcomponentImpl implements BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent {
    public BingoLobbyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BingoLobbyFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final BingoLobbyFragmentSubcomponentImpl bingoLobbyFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(BingoLobbyFragment bingoLobbyFragment) {
      injectBingoLobbyFragment(bingoLobbyFragment);
    }

    /**
     * Pass-through: no fields of BingoLobbyFragment are injected.
     */
    @CanIgnoreReturnValue
    public final BingoLobbyFragment injectBingoLobbyFragment(BingoLobbyFragment instance) {
      return instance;
    }
  }

  // Application-wide component; it owns one provider field for each fragment or dialog
  // subcomponent factory, and the fields stay null until the initialize step that assigns them has
  // run.
  // Application-wide component. Every provider field below is null until initialize2 runs. Any
  // lookup made earlier would fail with a NullPointerException, so initialize2 has to finish
  // before injection is requested for any of the screens listed here.
  // Holds the application-scoped bindings. Singletons are wrapped in DoubleCheck so every
  // injection site sees the same instance for the life of this component.
  // Root component that owns the per-screen subcomponent factory providers and the shared
  // bindings, such as the middle layer provider, that every subcomponent below reads through its
  // appComponentImpl reference.
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference that the anonymous providers pass to each factory they create. As a field
     * initializer it is assigned before the constructor body calls initialize, so factories never
     * receive null.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Fields in this block are assigned by initialize, except the Xenia and ValidationBy2FAToken
     * providers at the end, which initialize2 assigns. Each field is null until its step runs, and
     * each is read when the injector map is built.
     */
    public Provider<InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

    /**
     * Provider of ChatFragment factories. Each get() constructs a new
     * ChatFragmentSubcomponentFactory.
     */
    public Provider<ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    /**
     * Backs the FavoritesFragment.class map entry.
     */
    public Provider<FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

    /**
     * Backs the MyGamesFragment.class map entry.
     */
    public Provider<MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.Factory> myGamesFragmentSubcomponentFactoryProvider;

    /**
     * Backs the ReadyToPlayFragment.class map entry.
     */
    public Provider<ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.Factory> readyToPlayFragmentSubcomponentFactoryProvider;

    /**
     * Backs PromotionsFragment.class, which is distinct from the PromotionTabsFragment entry
     * below.
     */
    public Provider<PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.Factory> promotionsFragmentSubcomponentFactoryProvider;

    public Provider<PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.Factory> promotionTabsFragmentSubcomponentFactoryProvider;

    /**
     * Backs AboutFragment.class. Its factory is declared near the end of the enclosing class.
     */
    public Provider<AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    /**
     * Backs BingoDetailsFragment.class. The subcomponent it leads to has an empty inject body.
     */
    public Provider<BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.Factory> bingoDetailsFragmentSubcomponentFactoryProvider;

    public Provider<BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory> bingoLobbyFragmentSubcomponentFactoryProvider;

    public Provider<CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    public Provider<ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory> externalPageFragmentSubcomponentFactoryProvider;

    public Provider<GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory> gameDetailsFragmentSubcomponentFactoryProvider;

    public Provider<GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory> gameManagementAutoFragmentSubcomponentFactoryProvider;

    public Provider<GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory> gameManagementManualFragmentSubcomponentFactoryProvider;

    /**
     * Searches without preview go through this provider. SearchWithGamesPreviewFragment has its
     * own field below.
     */
    public Provider<SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    public Provider<SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.Factory> searchWithGamesPreviewFragmentSubcomponentFactoryProvider;

    public Provider<LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    public Provider<WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.Factory> webLoginFragmentSubcomponentFactoryProvider;

    public Provider<ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    public Provider<ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    public Provider<CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory> casinoScreenFragmentSubcomponentFactoryProvider;

    public Provider<WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory> welcomeScreenFragmentSubcomponentFactoryProvider;

    public Provider<MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.Factory> moreAppsFragmentSubcomponentFactoryProvider;

    /**
     * Backs KambiSportsWrapperFragment.class. It is separate from provideSubPageProvider, which
     * uses KambiSportsModule.
     */
    public Provider<KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory> kambiSportsWrapperFragmentSubcomponentFactoryProvider;

    public Provider<WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory> welcomeScreenTabsWrapperFragmentSubcomponentFactoryProvider;

    /**
     * Declared here but assigned in initialize2. It is still set before construction ends.
     */
    public Provider<XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory> xeniaGamesDialogSubcomponentFactoryProvider;

    /**
     * Also assigned in initialize2 rather than initialize.
     */
    public Provider<ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory> validationBy2FATokenDialogSubcomponentFactoryProvider;

    /**
     * Runs the three initialize steps in a fixed order. initialize and initialize2 only create
     * anonymous factory providers. initialize3 adds the last factory providers and then the shared
     * context, unified lobby, middle layer, lobby-state and sub-page providers. No provider is
     * called during construction, so every field is set before any injection can run.
     */
    public AppComponentImpl(AppModule appModuleParam, KambiSportsModule kambiSportsModuleParam,
        LobbyApplication applicationParam) {

      // The first step fills the first 25 factory providers. Their anonymous classes read
      // appComponentImpl, which is already this.
      initialize(appModuleParam, kambiSportsModuleParam, applicationParam);
      initialize2(appModuleParam, kambiSportsModuleParam, applicationParam);
      // Must be the last step, because it creates provideMiddleLayerProvider, which the
      // application and middle-layer activities read at inject time.
      initialize3(appModuleParam, kambiSportsModuleParam, applicationParam);

    }

    /**
     * Assigns 25 factory providers. Each provider's get() returns a new factory object per call
     * instead of caching one. That costs little, because a factory holds only the parent
     * reference.
     */
    public final void initialize(AppModule appModuleParam, KambiSportsModule kambiSportsModuleParam,
        LobbyApplication applicationParam) {
      // Backs the InboxFragment.class key, the first entry the map builder receives.
      this.inboxFragmentSubcomponentFactoryProvider = new Provider<InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory>() {
        @Override
        public InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory get() {
          return new InboxFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Backs ChatFragment.class, the second map entry.
      this.chatFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory>() {
        @Override
        public ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.favoritesFragmentSubcomponentFactoryProvider = new Provider<FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory>() {
        @Override
        public FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory get(
            ) {
          return new FavoritesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myGamesFragmentSubcomponentFactoryProvider = new Provider<MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.Factory>() {
        @Override
        public MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.Factory get(
            ) {
          return new MyGamesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.readyToPlayFragmentSubcomponentFactoryProvider = new Provider<ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.Factory>() {
        @Override
        public ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.Factory get(
            ) {
          return new ReadyToPlayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.promotionsFragmentSubcomponentFactoryProvider = new Provider<PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.Factory>() {
        @Override
        public PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.Factory get(
            ) {
          return new PromotionsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.promotionTabsFragmentSubcomponentFactoryProvider = new Provider<PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.Factory>() {
        @Override
        public PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.Factory get(
            ) {
          return new PromotionTabsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The AboutFragment factory class is declared after AppComponentImpl. Java resolves nested
      // classes regardless of order.
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Leads to BingoDetailsFragmentSubcomponentImpl, whose inject does nothing.
      this.bingoDetailsFragmentSubcomponentFactoryProvider = new Provider<BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.Factory get(
            ) {
          return new BingoDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bingoLobbyFragmentSubcomponentFactoryProvider = new Provider<BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory>() {
        @Override
        public BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory get(
            ) {
          return new BingoLobbyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory get(
            ) {
          return new CategoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.externalPageFragmentSubcomponentFactoryProvider = new Provider<ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory>() {
        @Override
        public ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory get(
            ) {
          return new ExternalPageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.gameDetailsFragmentSubcomponentFactoryProvider = new Provider<GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory>() {
        @Override
        public GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory get(
            ) {
          return new GameDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.gameManagementAutoFragmentSubcomponentFactoryProvider = new Provider<GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory>() {
        @Override
        public GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory get(
            ) {
          return new GameManagementAutoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.gameManagementManualFragmentSubcomponentFactoryProvider = new Provider<GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory>() {
        @Override
        public GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory get(
            ) {
          return new GameManagementManualFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Kept separate from the SearchFragment provider above, so the two search fragments resolve
      // to different factories.
      this.searchWithGamesPreviewFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.Factory get(
            ) {
          return new SearchWithGamesPreviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.webLoginFragmentSubcomponentFactoryProvider = new Provider<WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.Factory>() {
        @Override
        public WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.Factory get(
            ) {
          return new WebLoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory get(
            ) {
          return new ChangePasswordFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ForgotPasswordFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.casinoScreenFragmentSubcomponentFactoryProvider = new Provider<CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory>() {
        @Override
        public CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory get(
            ) {
          return new CasinoScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.welcomeScreenFragmentSubcomponentFactoryProvider = new Provider<WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory get(
            ) {
          return new WelcomeScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.moreAppsFragmentSubcomponentFactoryProvider = new Provider<MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.Factory>() {
        @Override
        public MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.Factory get(
            ) {
          return new MoreAppsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The last assignment in this step. The remaining factory providers are set by initialize2
      // and initialize3.
      this.kambiSportsWrapperFragmentSubcomponentFactoryProvider = new Provider<KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory>() {
        @Override
        public KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory get(
            ) {
          return new KambiSportsWrapperFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Root injection entry for the application. Each call rebuilds the dispatching injector and
     * its map, then reassigns middleLayer.
     */
    @Override
    public void inject(LobbyApplication application) {
      injectLobbyApplication(application);
    }

    /**
     * Creates a new DispatchingAndroidInjector from the 63-entry class map and an empty
     * string-keyed map, so lookups work only by class. Because it reads provider fields when
     * called, it relies on initialize3 having run; ImmutableMap rejects null values with
     * NullPointerException.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

      /**
       * Fields in this block are assigned by initialize2. They are declared after the methods
       * above, which Java allows.
       */
      public Provider<SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory> sportsbookWrapperFragmentSubcomponentFactoryProvider;

      public Provider<SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.Factory> sportInsightsWrapperFragmentSubcomponentFactoryProvider;

      public Provider<SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.Factory> submenuFragmentSubcomponentFactoryProvider;

      public Provider<SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.Factory> submenuContainerFragmentSubcomponentFactoryProvider;

      /**
       * Leads to AutoLoginFragment subcomponents, whose inject body is empty.
       */
      public Provider<AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory> autoLoginFragmentSubcomponentFactoryProvider;

      /**
       * Backs the DebugWindow.class map entry.
       */
      public Provider<DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory> debugWindowSubcomponentFactoryProvider;

      public Provider<NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.Factory> nativeValidationToolFragmentSubcomponentFactoryProvider;

      public Provider<EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory> editEndShowMessagesDialogSubcomponentFactoryProvider;

      /**
       * Leads to BalancePopupDialog subcomponents, whose inject body is empty.
       */
      public Provider<BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.Factory> balancePopupDialogSubcomponentFactoryProvider;

      public Provider<AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory> ageVerificationDialogSubcomponentFactoryProvider;

      public Provider<GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory> gameSectionDetailsFragmentSubcomponentFactoryProvider;

      public Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory> simplifiedCasinoBottomSheetSubcomponentFactoryProvider;

      public Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory> gameBottomSheetSubcomponentFactoryProvider;

      public Provider<MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.Factory> marketingPreferenceDialogSubcomponentFactoryProvider;

      public Provider<PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.Factory> preferredWelcomePageFragmentSubcomponentFactoryProvider;

      /**
       * MainActivity's provider. The activity it serves receives middleLayer on injection.
       */
      public Provider<MainActivityModule_ContributesInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

      public Provider<ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

      public Provider<InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.Factory> inboxActivitySubcomponentFactoryProvider;

      public Provider<ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory> externalPageActivitySubcomponentFactoryProvider;

      public Provider<GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory> gameDetailsActivitySubcomponentFactoryProvider;

      public Provider<PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.Factory> pagerGameDetailsActivitySubcomponentFactoryProvider;

      /**
       * Backs AccountCheckFragment.class. Its factory and subcomponent are declared near the end
       * of the enclosing class.
       */
      public Provider<AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory> accountCheckFragmentSubcomponentFactoryProvider;

      /**
       * Assigns the second block of 25 factory providers, including the two declared in the first
       * block. Like initialize, it only builds providers and calls none of them.
       */
      public final void initialize2(final AppModule appModule, final KambiSportsModule kambiSportsModule,
          final LobbyApplication application) {
        this.sportsbookWrapperFragmentSubcomponentFactoryProvider = new Provider<SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory>() {
          @Override
          public SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory get() {
            return new SportsbookWrapperFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.sportInsightsWrapperFragmentSubcomponentFactoryProvider = new Provider<SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.Factory>() {
          @Override
          public SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.Factory get() {
            return new SportInsightsWrapperFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.submenuFragmentSubcomponentFactoryProvider = new Provider<SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.Factory>() {
          @Override
          public SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.Factory get() {
            return new SubmenuFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.submenuContainerFragmentSubcomponentFactoryProvider = new Provider<SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.Factory>() {
          @Override
          public SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.Factory get() {
            return new SubmenuContainerFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.autoLoginFragmentSubcomponentFactoryProvider = new Provider<AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory>() {
          @Override
          public AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory get() {
            return new AutoLoginFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.debugWindowSubcomponentFactoryProvider = new Provider<DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory>() {
          @Override
          public DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory get() {
            return new DebugWindowSubcomponentFactory(appComponentImpl);
          }
        };
        this.nativeValidationToolFragmentSubcomponentFactoryProvider = new Provider<NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.Factory>() {
          @Override
          public NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.Factory get() {
            return new NativeValidationToolFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.editEndShowMessagesDialogSubcomponentFactoryProvider = new Provider<EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory>() {
          @Override
          public EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory get() {
            return new EditEndShowMessagesDialogSubcomponentFactory(appComponentImpl);
          }
        };
        this.balancePopupDialogSubcomponentFactoryProvider = new Provider<BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.Factory>() {
          @Override
          public BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.Factory get() {
            return new BalancePopupDialogSubcomponentFactory(appComponentImpl);
          }
        };
        this.ageVerificationDialogSubcomponentFactoryProvider = new Provider<AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory>() {
          @Override
          public AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory get() {
            return new AgeVerificationDialogSubcomponentFactory(appComponentImpl);
          }
        };
        this.gameSectionDetailsFragmentSubcomponentFactoryProvider = new Provider<GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory>() {
          @Override
          public GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory get() {
            return new GameSectionDetailsFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        // Assigns a field declared in the first block. Construction still completes every
        // assignment before use.
        this.validationBy2FATokenDialogSubcomponentFactoryProvider = new Provider<ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory>() {
          @Override
          public ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory get() {
            return new ValidationBy2FATokenDialogSubcomponentFactory(appComponentImpl);
          }
        };
        this.simplifiedCasinoBottomSheetSubcomponentFactoryProvider = new Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory>() {
          @Override
          public ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory get() {
            return new SimplifiedCasinoBottomSheetSubcomponentFactory(appComponentImpl);
          }
        };
        this.gameBottomSheetSubcomponentFactoryProvider = new Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory>() {
          @Override
          public ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory get() {
            return new GameBottomSheetSubcomponentFactory(appComponentImpl);
          }
        };
        this.welcomeScreenTabsWrapperFragmentSubcomponentFactoryProvider = new Provider<WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory>() {
          @Override
          public WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory get() {
            return new WelcomeScreenTabsWrapperFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        this.marketingPreferenceDialogSubcomponentFactoryProvider = new Provider<MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.Factory>() {
          @Override
          public MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.Factory get() {
            return new MarketingPreferenceDialogSubcomponentFactory(appComponentImpl);
          }
        };
        this.preferredWelcomePageFragmentSubcomponentFactoryProvider = new Provider<PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.Factory>() {
          @Override
          public PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.Factory get() {
            return new PreferredWelcomePageFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        // Also fills a first-block field. The Xenia factory is created per get() like the others.
        this.xeniaGamesDialogSubcomponentFactoryProvider = new Provider<XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory>() {
          @Override
          public XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory get() {
            return new XeniaGamesDialogSubcomponentFactory(appComponentImpl);
          }
        };
        // MainActivity's factory provider. Its subcomponent writes the shared middle layer.
        this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributesInjector.MainActivitySubcomponent.Factory>() {
          @Override
          public MainActivityModule_ContributesInjector.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory(appComponentImpl);
          }
        };
        this.chatActivitySubcomponentFactoryProvider = new Provider<ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory>() {
          @Override
          public ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory get() {
            return new ChatActivitySubcomponentFactory(appComponentImpl);
          }
        };
        this.inboxActivitySubcomponentFactoryProvider = new Provider<InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.Factory>() {
          @Override
          public InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.Factory get() {
            return new InboxActivitySubcomponentFactory(appComponentImpl);
          }
        };
        this.externalPageActivitySubcomponentFactoryProvider = new Provider<ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory>() {
          @Override
          public ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory get() {
            return new ExternalPageActivitySubcomponentFactory(appComponentImpl);
          }
        };
        this.gameDetailsActivitySubcomponentFactoryProvider = new Provider<GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory>() {
          @Override
          public GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory get() {
            return new GameDetailsActivitySubcomponentFactory(appComponentImpl);
          }
        };
        this.pagerGameDetailsActivitySubcomponentFactoryProvider = new Provider<PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.Factory>() {
          @Override
          public PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.Factory get() {
            return new PagerGameDetailsActivitySubcomponentFactory(appComponentImpl);
          }
        };
        // Last assignment of this step. After it, only the 13 providers from initialize3 remain
        // unset.
        this.accountCheckFragmentSubcomponentFactoryProvider = new Provider<AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory>() {
          @Override
          public AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory get() {
            return new AccountCheckFragmentSubcomponentFactory(appComponentImpl);
          }
        };
      }

    /**
     * Fields in this block, and the five shared providers below, are assigned by initialize3.
     */
    public Provider<LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    public Provider<MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.Factory> maintenanceActivitySubcomponentFactoryProvider;

    public Provider<GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent.Factory> gameAdvisorActivitySubcomponentFactoryProvider;

    public Provider<GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent.Factory> gameAdvisorFragmentSubcomponentFactoryProvider;

    public Provider<LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.Factory> languageSelectorFragmentSubcomponentFactoryProvider;

    public Provider<LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.Factory> languageSelectorActivitySubcomponentFactoryProvider;

    /**
     * SplashScreenActivity's provider. The subcomponent it leads to sets middleLayer.
     */
    public Provider<SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    public Provider<ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory> configsChooserActivitySubcomponentFactoryProvider;

    public Provider<CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory> certificationActivitySubcomponentFactoryProvider;

    public Provider<DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    public Provider<UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.Factory> updateActivitySubcomponentFactoryProvider;

    /**
     * Leads to MultipleGamesActivity subcomponents, whose inject body is empty.
     */
    public Provider<MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.Factory> multipleGamesActivitySubcomponentFactoryProvider;

    /**
     * Backs PermissionManagementActivity.class, the last key put into the map.
     */
    public Provider<PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory> permissionManagementActivitySubcomponentFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() goes through the AppModule context factory again.
     * Both DoubleCheck providers below receive it as a dependency.
     */
    public Provider<Application> provideContextProvider;

    /**
     * Lazily created once per component through DoubleCheck, from the AppModule factory using the
     * context provider.
     */
    public Provider<UnifiedLobby> provideUnifiedLobbyProvider;

    /**
     * The single MiddleLayer for this component. DoubleCheck creates it on the first get() and
     * returns the same object afterwards. The application and the nine middle-layer activities all
     * read it.
     */
    public Provider<MiddleLayer> provideMiddleLayerProvider;

    /**
     * A MutableStateFlow of SimplifiedLobbyState, cached once per component. It is built from a
     * singleton factory instance and needs no module.
     */
    public Provider<MutableStateFlow<SimplifiedLobbyState>> provideSimplifiedCasinoLobbyStateProvider;

    /**
     * A MutableStateFlow of String, cached once per component, from the KambiSportsModule that
     * build() creates.
     */
    public Provider<MutableStateFlow<String>> provideSubPageProvider;

    /**
     * Assigns the last 13 factory providers, then the five shared providers in dependency order.
     * Each factory below captures the provider fields it needs when it is built.
     */
    public final void initialize3(final AppModule appModuleParam,
        final KambiSportsModule kambiSportsModuleParam, final LobbyApplication lobbyApplicationParam) {
      // LoginActivity's provider comes first in this step. Its subcomponent writes middleLayer.
      this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory>() {
        @Override
        public LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gameAdvisorActivitySubcomponentFactoryProvider = new Provider<GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent.Factory>() {
        @Override
        public GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent.Factory get() {
          return new GameAdvisorActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gameAdvisorFragmentSubcomponentFactoryProvider = new Provider<GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent.Factory>() {
        @Override
        public GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent.Factory get() {
          return new GameAdvisorFragmentSubcomponentFactory(appComponentImpl);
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
      // The final factory provider. After it come the shared bindings.
      this.permissionManagementActivitySubcomponentFactoryProvider = new Provider<PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory>() {
        @Override
        public PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory get(
            ) {
          return new PermissionManagementActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Must precede the next two lines. Each factory stores the provider reference it receives,
      // so a factory built before this assignment would capture null.
      this.provideContextProvider = new AppModule_ProvideContextFactory(appModuleParam);
      // Depends on the context provider assigned just above. DoubleCheck delays creation until the
      // first get().
      this.provideUnifiedLobbyProvider = DoubleCheck.provider(new AppModule_ProvideUnifiedLobbyFactory(appModuleParam, provideContextProvider));
      // Built last of the three because it takes both the context and unified lobby providers.
      // Moving it earlier would hand it null references.
      this.provideMiddleLayerProvider = DoubleCheck.provider(new AppModule_ProvideMiddleLayerFactory(appModuleParam, provideContextProvider, provideUnifiedLobbyProvider));
      // Uses the shared INSTANCE of the lobby-state factory, so no module argument is needed.
      this.provideSimplifiedCasinoLobbyStateProvider = DoubleCheck.provider(ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory.InstanceHolder.INSTANCE);
      // The only binding here that reads KambiSportsModule. DoubleCheck keeps one sub-page flow
      // per component.
      this.provideSubPageProvider = DoubleCheck.provider(new KambiSportsModule_ProvideSubPageFactory(kambiSportsModuleParam));
    }

    /**
     * Gives the application its injector first, then its middle layer. If no activity has been
     * injected yet, this get() is the one that creates the MiddleLayer.
     */
    @CanIgnoreReturnValue
    public final LobbyApplication injectLobbyApplication(LobbyApplication instance) {
      // A new DispatchingAndroidInjector is created here. Screens injected through the application
      // later use this one.
      instance.androidInjector = dispatchingAndroidInjectorOfObject();
      instance.middleLayer = provideMiddleLayerProvider.get();
      return instance;
    }

    /**
     * Builds the immutable class-to-provider map the dispatcher searches.
     * builderWithExpectedSize(63) matches the 63 put calls below. buildOrThrow throws
     * IllegalArgumentException if a key were added twice. The raw Provider casts let the
     * specifically typed fields fill a map whose values are typed as providers of
     * AndroidInjector.Factory.
     */
    public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Trace for a MainActivity: its class finds mainActivitySubcomponentFactoryProvider, whose
      // get() returns a new MainActivitySubcomponentFactory. create(activity) null-checks and
      // builds MainActivitySubcomponentImpl, and inject then sets middleLayer. A class missing
      // from this map has no factory to dispatch to.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(63).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(MyGamesFragment.class, (Provider) myGamesFragmentSubcomponentFactoryProvider).put(ReadyToPlayFragment.class, (Provider) readyToPlayFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(BingoDetailsFragment.class, (Provider) bingoDetailsFragmentSubcomponentFactoryProvider).put(BingoLobbyFragment.class, (Provider) bingoLobbyFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ExternalPageFragment.class, (Provider) externalPageFragmentSubcomponentFactoryProvider).put(GameDetailsFragment.class, (Provider) gameDetailsFragmentSubcomponentFactoryProvider).put(GameManagementAutoFragment.class, (Provider) gameManagementAutoFragmentSubcomponentFactoryProvider).put(GameManagementManualFragment.class, (Provider) gameManagementManualFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchWithGamesPreviewFragment.class, (Provider) searchWithGamesPreviewFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(WebLoginFragment.class, (Provider) webLoginFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(CasinoScreenFragment.class, (Provider) casinoScreenFragmentSubcomponentFactoryProvider).put(WelcomeScreenFragment.class, (Provider) welcomeScreenFragmentSubcomponentFactoryProvider).put(MoreAppsFragment.class, (Provider) moreAppsFragmentSubcomponentFactoryProvider).put(PromotionTabsFragment.class, (Provider) promotionTabsFragmentSubcomponentFactoryProvider).put(PromotionsFragment.class, (Provider) promotionsFragmentSubcomponentFactoryProvider).put(KambiSportsWrapperFragment.class, (Provider) kambiSportsWrapperFragmentSubcomponentFactoryProvider).put(SportsbookWrapperFragment.class, (Provider) sportsbookWrapperFragmentSubcomponentFactoryProvider).put(SportInsightsWrapperFragment.class, (Provider) sportInsightsWrapperFragmentSubcomponentFactoryProvider).put(SubmenuFragment.class, (Provider) submenuFragmentSubcomponentFactoryProvider).put(SubmenuContainerFragment.class, (Provider) submenuContainerFragmentSubcomponentFactoryProvider).put(AutoLoginFragment.class, (Provider) autoLoginFragmentSubcomponentFactoryProvider).put(DebugWindow.class, (Provider) debugWindowSubcomponentFactoryProvider).put(NativeValidationToolFragment.class, (Provider) nativeValidationToolFragmentSubcomponentFactoryProvider).put(EditEndShowMessagesDialog.class, (Provider) editEndShowMessagesDialogSubcomponentFactoryProvider).put(BalancePopupDialog.class, (Provider) balancePopupDialogSubcomponentFactoryProvider).put(AgeVerificationDialog.class, (Provider) ageVerificationDialogSubcomponentFactoryProvider).put(GameSectionDetailsFragment.class, (Provider) gameSectionDetailsFragmentSubcomponentFactoryProvider).put(ValidationBy2FATokenDialog.class, (Provider) validationBy2FATokenDialogSubcomponentFactoryProvider).put(SimplifiedCasinoBottomSheet.class, (Provider) simplifiedCasinoBottomSheetSubcomponentFactoryProvider).put(GameBottomSheet.class, (Provider) gameBottomSheetSubcomponentFactoryProvider).put(WelcomeScreenTabsWrapperFragment.class, (Provider) welcomeScreenTabsWrapperFragmentSubcomponentFactoryProvider).put(MarketingPreferenceDialog.class, (Provider) marketingPreferenceDialogSubcomponentFactoryProvider).put(PreferredWelcomePageFragment.class, (Provider) preferredWelcomePageFragmentSubcomponentFactoryProvider).put(XeniaGamesDialog.class, (Provider) xeniaGamesDialogSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(InboxActivity.class, (Provider) inboxActivitySubcomponentFactoryProvider).put(ExternalPageActivity.class, (Provider) externalPageActivitySubcomponentFactoryProvider).put(GameDetailsActivity.class, (Provider) gameDetailsActivitySubcomponentFactoryProvider).put(PagerGameDetailsActivity.class, (Provider) pagerGameDetailsActivitySubcomponentFactoryProvider).put(AccountCheckFragment.class, (Provider) accountCheckFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentFactoryProvider).put(GameAdvisorActivity.class, (Provider) gameAdvisorActivitySubcomponentFactoryProvider).put(GameAdvisorFragment.class, (Provider) gameAdvisorFragmentSubcomponentFactoryProvider).put(LanguageSelectorFragment.class, (Provider) languageSelectorFragmentSubcomponentFactoryProvider).put(LanguageSelectorActivity.class, (Provider) languageSelectorActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(ConfigsChooserActivity.class, (Provider) configsChooserActivitySubcomponentFactoryProvider).put(CertificationActivity.class, (Provider) certificationActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(MultipleGamesActivity.class, (Provider) multipleGamesActivitySubcomponentFactoryProvider).put(PermissionManagementActivity.class, (Provider) permissionManagementActivitySubcomponentFactoryProvider).buildOrThrow();
    }
  }

  // Factory for BingoDetailsFragment.class. Its provider is assigned in initialize, and it is the
  // first of the pairs declared after AppComponentImpl.
  public static final class BingoDetailsFragmentSubcomponentFactory implements BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.Factory {
    public BingoDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Throws NullPointerException for a null fragment. Otherwise it returns a new subcomponent.
     */
    @Override
    public BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent create(BingoDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BingoDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for BingoDetailsFragment, with no inject helper method. The constructor stores
  // only the parent.
  public static final class BingoDetailsFragmentSubcomponentImpl implements BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent {
    public BingoDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BingoDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * The empty body means injection leaves every field of the fragment unchanged.
     */
    @Override
    public void inject(BingoDetailsFragment instance) {
    }
  }

  // Factory for AutoLoginFragment.class. initialize2 assigns its provider.
  public static final class AutoLoginFragmentSubcomponentFactory implements AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory {
    public AutoLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Null check, then one new subcomponent per call.
     */
    @Override
    public AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent create(AutoLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AutoLoginFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for AutoLoginFragment. It has no helper, and the constructor keeps only the
  // parent.
  public static final class AutoLoginFragmentSubcomponentImpl implements AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent {
    public AutoLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AutoLoginFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Empty body: injection changes nothing on the fragment.
     */
    @Override
    public void inject(AutoLoginFragment instance) {
    }
  }

  // Factory for BalancePopupDialog.class. Its provider is set in initialize2.
  public static final class BalancePopupDialogSubcomponentFactory implements BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.Factory {
    public BalancePopupDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Rejects null with NullPointerException, then builds the subcomponent.
     */
    @Override
    public BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent create(BalancePopupDialog instance) {
      Preconditions.checkNotNull(instance);
      return new BalancePopupDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for BalancePopupDialog. It has no helper and stores only the parent.
  public static final class BalancePopupDialogSubcomponentImpl implements BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent {
    public BalancePopupDialogSubcomponentImpl(AppComponentImpl appComponentImpl, BalancePopupDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    /**
     * Does nothing, so the dialog's fields stay as they were.
     */
    @Override
    public void inject(BalancePopupDialog instance) {
    }
  }

  // Factory for AgeVerificationDialog.class. initialize2 assigns its provider. Here create() is
  // declared before the constructor.
  public static final class AgeVerificationDialogSubcomponentFactory implements AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * A null dialog throws. Otherwise a fresh subcomponent is returned.
     */
    @Override
    public AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent create(
        AgeVerificationDialog ageVerificationDialog) {
      Preconditions.checkNotNull(ageVerificationDialog);
      return new AgeVerificationDialogSubcomponentImpl(appComponentImpl, ageVerificationDialog);
    }

    public AgeVerificationDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Injector for AgeVerificationDialog. It holds the parent only.
  public static final class AgeVerificationDialogSubcomponentImpl implements AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent {
    public final AgeVerificationDialogSubcomponentImpl ageVerificationDialogSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public AgeVerificationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgeVerificationDialog dialog) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Forwards to the helper and discards its return value.
     */
    @Override
    public void inject(AgeVerificationDialog dialog) {
      injectAgeVerificationDialog(dialog);
    }

    /**
     * Nothing is bound for the dialog, so it is returned unchanged.
     */
    @CanIgnoreReturnValue
    public final AgeVerificationDialog injectAgeVerificationDialog(AgeVerificationDialog instance) {
      return instance;
    }
  }

  // Subcomponent for AccountCheckFragment. Its factory is declared just after it.
  public static final class AccountCheckFragmentSubcomponentImpl implements AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent {
    public final AccountCheckFragmentSubcomponentImpl accountCheckFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public AccountCheckFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountCheckFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AccountCheckFragment fragment) {
      injectAccountCheckFragment(fragment);
    }

    /**
     * Pass-through: no fields of AccountCheckFragment are injected.
     */
    @CanIgnoreReturnValue
    public final AccountCheckFragment injectAccountCheckFragment(AccountCheckFragment instance) {
      return instance;
    }
  }
  // Factory for AccountCheckFragment.class, provided by the last assignment in initialize2.
  @DaggerGenerated
  public static final class AccountCheckFragmentSubcomponentFactory implements AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * Throws on a null fragment. Otherwise it returns a new subcomponent tied to the parent.
     */
    @Override
    public AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent create(
        AccountCheckFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountCheckFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    public AccountCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Factory for AboutFragment.class. Its provider is assigned in initialize.
  @DaggerGenerated
  public static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * Null check, then a fresh AboutFragmentSubcomponentImpl per call.
     */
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

  // Injector for AboutFragment. Here the helper is declared before the interface method it serves,
  // which makes no difference in Java.
  @DaggerGenerated
  public static final class AboutFragmentSubcomponentImpl implements AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent {
    public final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public AboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No fields are bound for AboutFragment, so the same reference is returned.
     */
    @CanIgnoreReturnValue
    public final AboutFragment injectAboutFragment(AboutFragment instance) {
      return instance;
    }

    /**
     * Interface entry point. It delegates to the helper above and ignores its result.
     */
    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }
  }
}
