package com.bralevo.unified.di;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.permissions.PermissionManagementActivity;
import com.bralevo.unified.MainActivity;
import com.bralevo.unified.about.AboutFragment;
import com.bralevo.unified.about.di.AboutFragmentModule_ContributesInjector;
import com.bralevo.unified.bingo.BingoDetailsFragment;
import com.bralevo.unified.bingo.BingoLobbyFragment;
import com.bralevo.unified.bingo.di.BingoDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.bingo.di.BingoLobbyFragmentModule_ContributesInjector;
import com.bralevo.unified.category.CategoryFragment;
import com.bralevo.unified.category.di.CategoryFragmentModule_ContributesInjector;
import com.bralevo.unified.debug.DebugWindow;
import com.bralevo.unified.debug.NativeValidationToolFragment;
import com.bralevo.unified.debug.di.DebugWindowModule_ContributesInjector;
import com.bralevo.unified.debug.di.EditEndShowMessagesDialogModule_ContributesInjector;
import com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog;
import com.bralevo.unified.deeplink.DeepLinkActivity;
import com.bralevo.unified.deeplink.di.DeepLinkActivityModule_ContributesInjector;
import com.bralevo.unified.dialogs.ageverification.AgeVerificationDialog;
import com.bralevo.unified.dialogs.ageverification.di.AgeVerificationDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.BalancePopupDialog;
import com.bralevo.unified.dialogs.balancepopup.di.BalancePopupDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector;
import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog;
import com.bralevo.unified.dialogs.validationBy2FAToken.ValidationBy2FATokenDialog;
import com.bralevo.unified.dialogs.xeniagames.XeniaGamesDialog;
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
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity;
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoFragment;
import com.bralevo.unified.gamemanagement.auto.di.GameManagementAutoFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment;
import com.bralevo.unified.gamemanagement.manual.di.GameManagementManualFragmentModule_ContributesInjector;
import com.bralevo.unified.inappsearch.SearchFragment;
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment;
import com.bralevo.unified.language.LanguageSelectorActivity;
import com.bralevo.unified.language.LanguageSelectorFragment;
import com.bralevo.unified.login.LoginActivity;
import com.bralevo.unified.login.accountcheck.AccountCheckFragment;
import com.bralevo.unified.login.autologin.AutoLoginFragment;
import com.bralevo.unified.login.changepassword.ChangePasswordFragment;
import com.bralevo.unified.login.di.AccountCheckFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.AutoLoginFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.ChangePasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.ForgotPasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment;
import com.bralevo.unified.login.nativelogin.LoginFragment;
import com.bralevo.unified.login.weblogin.WebLoginFragment;
import com.bralevo.unified.main.casino.CasinoScreenFragment;
import com.bralevo.unified.main.casino.di.CasinoScreenFragmentModule_ContributesInjector;
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment;
import com.bralevo.unified.main.gamelist.sectiondetails.di.GameSectionDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.main.welcome.WelcomeScreenFragment;
import com.bralevo.unified.main.welcome.WelcomeScreenTabsWrapperFragment;
import com.bralevo.unified.maintenance.MaintenanceActivity;
import com.bralevo.unified.messaging.chat.ChatActivity;
import com.bralevo.unified.messaging.chat.ChatFragment;
import com.bralevo.unified.messaging.chat.di.ChatActivityModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.di.ChatFragmentModule_ContributesInjector;
import com.bralevo.unified.messaging.inbox.InboxActivity;
import com.bralevo.unified.messaging.inbox.InboxFragment;
import com.bralevo.unified.moreapp.MoreAppsFragment;
import com.bralevo.unified.multiple.MultipleGamesActivity;
import com.bralevo.unified.mygames.MyGamesFragment;
import com.bralevo.unified.promotions.PromotionsFragment;
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment;
import com.bralevo.unified.readytoplay.ReadyToPlayFragment;
import com.bralevo.unified.splashscreen.SplashScreenActivity;
import com.bralevo.unified.splashscreen.certification_screen.CertificationActivity;
import com.bralevo.unified.splashscreen.certification_screen.di.CertificationActivityModule_ContributesInjector;
import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity;
import com.bralevo.unified.splashscreen.configschooser.di.ConfigsChooserActivityModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment;
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment;
import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment;
import com.bralevo.unified.submenu.SubmenuFragment;
import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment;
import com.bralevo.unified.update.UpdateActivity;
import com.bralevo.unified.view.bottomsheet.GameBottomSheet;
import com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet;
import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Maps fragment and activity classes to their subcomponent factories and injects
 * dialogs and fragments with their dependencies.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Root component that owns the per-screen subcomponent factory providers and the shared
   * bindings, such as the middle layer provider, that every subcomponent below reads through its
   * appComponentImpl reference.
   */
  public static final class AppComponentImpl implements AppComponent {

    /**
     * The factory provider fields are public and not final, so they must be assigned before the
     * map built below is first requested; an unassigned field leaves that screen with no factory.
     */
    public Provider<AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    public Provider<AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory> accountCheckFragmentSubcomponentFactoryProvider;

    public Provider<AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory> ageVerificationDialogSubcomponentFactoryProvider;

    public Provider<AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory> autoLoginFragmentSubcomponentFactoryProvider;

    public Provider<BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.Factory> balancePopupDialogSubcomponentFactoryProvider;

    public Provider<BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.Factory> bingoDetailsFragmentSubcomponentFactoryProvider;

    public Provider<BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory> bingoLobbyFragmentSubcomponentFactoryProvider;

    public Provider<CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory> casinoScreenFragmentSubcomponentFactoryProvider;

    public Provider<CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    public Provider<CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory> certificationActivitySubcomponentFactoryProvider;

    public Provider<ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    public Provider<ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

    public Provider<ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    public Provider<ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory> configsChooserActivitySubcomponentFactoryProvider;

    public Provider<DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory> debugWindowSubcomponentFactoryProvider;

    public Provider<DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    public Provider<EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory> editEndShowMessagesDialogSubcomponentFactoryProvider;

    public Provider<ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory> externalPageActivitySubcomponentFactoryProvider;

    public Provider<ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory> externalPageFragmentSubcomponentFactoryProvider;

    public Provider<FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

    public Provider<ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    public Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory> gameBottomSheetSubcomponentFactoryProvider;

    public Provider<GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory> gameDetailsActivitySubcomponentFactoryProvider;

    public Provider<GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory> gameDetailsFragmentSubcomponentFactoryProvider;

    public Provider<GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory> gameManagementAutoFragmentSubcomponentFactoryProvider;

    public Provider<GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory> gameManagementManualFragmentSubcomponentFactoryProvider;

    public Provider<GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory> gameSectionDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new map on every call rather than caching one, so it reflects whatever the provider
     * fields hold at that moment; a field still null when this runs ends up stored as a null
     * value.
     */
    public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each key is the concrete class an instance is looked up by, so a type must be registered
      // under its own class; a subclass does not inherit its parent's entry. The expected size of
      // 61 only pre-sizes the builder, so adding or removing an entry without updating it still
      // works. buildOrThrow rejects a class put twice, so registering the same screen in two
      // places fails the first time this map is built rather than silently picking one factory.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(61).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(MyGamesFragment.class, (Provider) myGamesFragmentSubcomponentFactoryProvider).put(ReadyToPlayFragment.class, (Provider) readyToPlayFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(BingoDetailsFragment.class, (Provider) bingoDetailsFragmentSubcomponentFactoryProvider).put(BingoLobbyFragment.class, (Provider) bingoLobbyFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ExternalPageFragment.class, (Provider) externalPageFragmentSubcomponentFactoryProvider).put(GameDetailsFragment.class, (Provider) gameDetailsFragmentSubcomponentFactoryProvider).put(GameManagementAutoFragment.class, (Provider) gameManagementAutoFragmentSubcomponentFactoryProvider).put(GameManagementManualFragment.class, (Provider) gameManagementManualFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchWithGamesPreviewFragment.class, (Provider) searchWithGamesPreviewFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(WebLoginFragment.class, (Provider) webLoginFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(CasinoScreenFragment.class, (Provider) casinoScreenFragmentSubcomponentFactoryProvider).put(WelcomeScreenFragment.class, (Provider) welcomeScreenFragmentSubcomponentFactoryProvider).put(MoreAppsFragment.class, (Provider) moreAppsFragmentSubcomponentFactoryProvider).put(PromotionTabsFragment.class, (Provider) promotionTabsFragmentSubcomponentFactoryProvider).put(PromotionsFragment.class, (Provider) promotionsFragmentSubcomponentFactoryProvider).put(KambiSportsWrapperFragment.class, (Provider) kambiSportsWrapperFragmentSubcomponentFactoryProvider).put(SportsbookWrapperFragment.class, (Provider) sportsbookWrapperFragmentSubcomponentFactoryProvider).put(SportInsightsWrapperFragment.class, (Provider) sportInsightsWrapperFragmentSubcomponentFactoryProvider).put(SubmenuFragment.class, (Provider) submenuFragmentSubcomponentFactoryProvider).put(SubmenuContainerFragment.class, (Provider) submenuContainerFragmentSubcomponentFactoryProvider).put(AutoLoginFragment.class, (Provider) autoLoginFragmentSubcomponentFactoryProvider).put(DebugWindow.class, (Provider) debugWindowSubcomponentFactoryProvider).put(NativeValidationToolFragment.class, (Provider) nativeValidationToolFragmentSubcomponentFactoryProvider).put(EditEndShowMessagesDialog.class, (Provider) editEndShowMessagesDialogSubcomponentFactoryProvider).put(BalancePopupDialog.class, (Provider) balancePopupDialogSubcomponentFactoryProvider).put(AgeVerificationDialog.class, (Provider) ageVerificationDialogSubcomponentFactoryProvider).put(GameSectionDetailsFragment.class, (Provider) gameSectionDetailsFragmentSubcomponentFactoryProvider).put(ValidationBy2FATokenDialog.class, (Provider) validationBy2FATokenDialogSubcomponentFactoryProvider).put(SimplifiedCasinoBottomSheet.class, (Provider) simplifiedCasinoBottomSheetSubcomponentFactoryProvider).put(GameBottomSheet.class, (Provider) gameBottomSheetSubcomponentFactoryProvider).put(WelcomeScreenTabsWrapperFragment.class, (Provider) welcomeScreenTabsWrapperFragmentSubcomponentFactoryProvider).put(MarketingPreferenceDialog.class, (Provider) marketingPreferenceDialogSubcomponentFactoryProvider).put(PreferredWelcomePageFragment.class, (Provider) preferredWelcomePageFragmentSubcomponentFactoryProvider).put(XeniaGamesDialog.class, (Provider) xeniaGamesDialogSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(InboxActivity.class, (Provider) inboxActivitySubcomponentFactoryProvider).put(ExternalPageActivity.class, (Provider) externalPageActivitySubcomponentFactoryProvider).put(GameDetailsActivity.class, (Provider) gameDetailsActivitySubcomponentFactoryProvider).put(PagerGameDetailsActivity.class, (Provider) pagerGameDetailsActivitySubcomponentFactoryProvider).put(AccountCheckFragment.class, (Provider) accountCheckFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentFactoryProvider).put(LanguageSelectorFragment.class, (Provider) languageSelectorFragmentSubcomponentFactoryProvider).put(LanguageSelectorActivity.class, (Provider) languageSelectorActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(ConfigsChooserActivity.class, (Provider) configsChooserActivitySubcomponentFactoryProvider).put(CertificationActivity.class, (Provider) certificationActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(MultipleGamesActivity.class, (Provider) multipleGamesActivitySubcomponentFactoryProvider).put(PermissionManagementActivity.class, (Provider) permissionManagementActivitySubcomponentFactoryProvider).buildOrThrow();
    }

  }

  /**
   * Factory for the age verification dialog subcomponent; holds only the root component, so each
   * create call yields a fresh subcomponent bound to the same shared graph.
   */
  public static final class AgeVerificationDialogSubcomponentFactory implements AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    @Override
    public AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent create(
        AgeVerificationDialog ageVerificationDialog) {
      // Rejects a null dialog up front, so the failure points at the caller of create instead of
      // surfacing later inside inject.
      Preconditions.checkNotNull(ageVerificationDialog);
      // The dialog is passed along but the subcomponent does not keep it; the instance to fill is
      // the one later handed to inject.
      return new AgeVerificationDialogSubcomponentImpl(appComponentImpl, ageVerificationDialog);
    }

    public AgeVerificationDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Subcomponent scoped to one age verification dialog. It holds no state of its own beyond the
   * root component, so every binding it injects comes from the root.
   */
  public static final class AgeVerificationDialogSubcomponentImpl implements AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent {
    /**
     * Self reference that stays unused in this class; nothing here reads it.
     */
    public final AgeVerificationDialogSubcomponentImpl ageVerificationDialogSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * The dialog argument is accepted to match the factory call but not stored.
     */
    public AgeVerificationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgeVerificationDialog dialog) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Entry point used when the dialog requests injection; delegates so the typed injector method
     * can also be called directly.
     */
    @Override
    public void inject(AgeVerificationDialog dialog) {
      injectAgeVerificationDialog(dialog);
    }

    /**
     * Returns the same instance it was given, which lets callers chain on it, but the return value
     * may be dropped since all work is done on the argument.
     */
    @CanIgnoreReturnValue
    public final AgeVerificationDialog injectAgeVerificationDialog(AgeVerificationDialog instance) {
      // The dialog's own injector is set first so that anything nested under it can resolve its
      // subcomponent through the same class to factory map.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // The middle layer is supplied through a setter rather than a field write, so any logic in
      // that setter runs during injection. The provider is asked on every injection, so whether
      // two dialogs share one instance depends on that provider's scope.
      instance.setMiddleLayer(appComponentImpl.provideMiddleLayerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent scoped to one account check fragment, built the same way as the dialog one; its
   * factory is created elsewhere on the root.
   */
  public static final class AccountCheckFragmentSubcomponentImpl implements AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent {
    /**
     * Self reference that stays unused in this class.
     */
    public final AccountCheckFragmentSubcomponentImpl accountCheckFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored; only the instance passed to inject is filled.
     */
    public AccountCheckFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountCheckFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Called when the fragment requests injection; delegates to the typed method below.
     */
    @Override
    public void inject(AccountCheckFragment fragment) {
      injectAccountCheckFragment(fragment);
    }

    /**
     * Returns its argument for chaining; the result may be ignored.
     */
    @CanIgnoreReturnValue
    public final AccountCheckFragment injectAccountCheckFragment(AccountCheckFragment instance) {
      // Sets the dispatching injector so children of this fragment can be injected from the same
      // map.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // Unlike the dialog, this writes the middle layer straight into a field, so no setter logic
      // runs. It is fetched anew from the root provider on each injection.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }
}
