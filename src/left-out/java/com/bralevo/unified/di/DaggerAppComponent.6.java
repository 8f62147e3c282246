package com.bralevo.unified.di;

import com.google.common.collect.ImmutableMap;
import com.bralevo.unified.LobbyApplication;
import com.bralevo.unified.about.di.AboutFragmentModule_ContributesInjector;
import com.bralevo.unified.bingo.di.BingoDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.bingo.di.BingoLobbyFragmentModule_ContributesInjector;
import com.bralevo.unified.category.di.CategoryFragmentModule_ContributesInjector;
import com.bralevo.unified.dialogs.validationBy2FAToken.di.ValidationBy2FATokenDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.xeniagames.di.XeniaGamesModule_Dialog;
import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule_ContributesInjector;
import com.bralevo.unified.favorites.di.FavoritesFragmentModule_ContributesInjector;
import com.bralevo.unified.gamedetails.di.GameDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.auto.di.GameManagementAutoFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.manual.di.GameManagementManualFragmentModule_ContributesInjector;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule_ContributesInjector;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule_ContributesInjectorSearchWithPreview;
import com.bralevo.unified.login.di.ChangePasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.ForgotPasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.LoginFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.WebLoginFragmentModule_ContributesInjector;
import com.bralevo.unified.main.casino.di.CasinoScreenFragmentModule_ContributesInjector;
import com.bralevo.unified.main.welcome.WelcomeScreenFragment;
import com.bralevo.unified.main.welcome.di.WelcomeScreenFragmentModule_ContributesInjector;
import com.bralevo.unified.main.welcome.di.WelcomeScreenTabsFragmentWrapperModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.di.ChatFragmentModule_ContributesInjector;
import com.bralevo.unified.messaging.inbox.di.InboxFragmentModule_ContributesInjector;
import com.bralevo.unified.moreapp.di.MoreAppsFragmentModule_ContributesInjector;
import com.bralevo.unified.mygames.di.MyGamesFragmentModule_ContributesInjector;
import com.bralevo.unified.promotions.di.PromotionsFragmentModule_ContributesInjector;
import com.bralevo.unified.promotions.tabs.di.PromotionTabsFragmentModule_ContributesInjector;
import com.bralevo.unified.readytoplay.di.ReadyToPlayFragmentModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.di.KambiSportsWrapperFragmentModule_ContributesInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Every nested factory and provider here is wired by hand against the interfaces it implements; a
 * new contributed injector needs a field, a provider assignment in an initialize step and a map
 * entry, or its fragment cannot be injected.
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
  // Factory for the per-fragment subcomponent of the welcome screen; it keeps only the application
  // component, and each create call yields a fresh subcomponent.
  public static final class WelcomeScreenFragmentSubcomponentFactory implements WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * The component passed in must be the fully initialized application component, because the
     * subcomponents it builds read that component's providers.
     */
    public WelcomeScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent create(
        WelcomeScreenFragment fragment) {
      // Rejects a null fragment at creation time, so the subcomponent never holds a null target to
      // inject into.
      Preconditions.checkNotNull(fragment);
      // The new subcomponent is bound to this one fragment and to the shared application
      // component; create one per fragment instance instead of reusing it.
      return new WelcomeScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Application-wide component; it owns one provider field for each fragment or dialog
  // subcomponent factory, and the fields stay null until the initialize step that assigns them has
  // run.
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference that the anonymous providers and subcomponent factories capture, so every
     * subcomponent built later shares this single component instance and its bindings.
     */
    public final AppComponentImpl appComponentImpl = this;

    public Provider<InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

    public Provider<ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    public Provider<FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

    public Provider<MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.Factory> myGamesFragmentSubcomponentFactoryProvider;

    public Provider<ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.Factory> readyToPlayFragmentSubcomponentFactoryProvider;

    public Provider<PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.Factory> promotionsFragmentSubcomponentFactoryProvider;

    public Provider<PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.Factory> promotionTabsFragmentSubcomponentFactoryProvider;

    public Provider<AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    public Provider<BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent.Factory> bingoDetailsFragmentSubcomponentFactoryProvider;

    public Provider<BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory> bingoLobbyFragmentSubcomponentFactoryProvider;

    public Provider<CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    public Provider<ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory> externalPageFragmentSubcomponentFactoryProvider;

    public Provider<GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory> gameDetailsFragmentSubcomponentFactoryProvider;

    public Provider<GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory> gameManagementAutoFragmentSubcomponentFactoryProvider;

    public Provider<GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory> gameManagementManualFragmentSubcomponentFactoryProvider;

    public Provider<SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    public Provider<SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.Factory> searchWithGamesPreviewFragmentSubcomponentFactoryProvider;

    public Provider<LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    public Provider<WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.Factory> webLoginFragmentSubcomponentFactoryProvider;

    public Provider<ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    public Provider<ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    public Provider<CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory> casinoScreenFragmentSubcomponentFactoryProvider;

    public Provider<WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.Factory> welcomeScreenFragmentSubcomponentFactoryProvider;

    public Provider<MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.Factory> moreAppsFragmentSubcomponentFactoryProvider;

    public Provider<KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory> kambiSportsWrapperFragmentSubcomponentFactoryProvider;

    public Provider<WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory> welcomeScreenTabsWrapperFragmentSubcomponentFactoryProvider;

    public Provider<XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory> xeniaGamesDialogSubcomponentFactoryProvider;

    public Provider<ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory> validationBy2FATokenDialogSubcomponentFactoryProvider;

    /**
     * All three module and application arguments are passed on to each initialize step; none of
     * them is checked for null here, so validation has to happen before this constructor is
     * reached.
     */
    public AppComponentImpl(AppModule appModuleParam, KambiSportsModule kambiSportsModuleParam,
        LobbyApplication applicationParam) {

      // The three initialize steps run in this order so that every field is assigned before any
      // later step or injection reads it; a provider field used before its step runs would still
      // be null.
      initialize(appModuleParam, kambiSportsModuleParam, applicationParam);
      initialize2(appModuleParam, kambiSportsModuleParam, applicationParam);
      initialize3(appModuleParam, kambiSportsModuleParam, applicationParam);

    }

    /**
     * First initialize step: assigns only the fragment subcomponent factory providers. The welcome
     * tabs wrapper, dialog and token validation providers are not assigned in this step and remain
     * null until a later step sets them.
     */
    public final void initialize(AppModule appModuleParam, KambiSportsModule kambiSportsModuleParam,
        LobbyApplication applicationParam) {
      // Each provider builds a new subcomponent factory on every get call rather than caching one;
      // factories hold only the component reference, so extra instances carry no separate state.
      this.inboxFragmentSubcomponentFactoryProvider = new Provider<InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory>() {
        @Override
        public InboxFragmentModule_ContributesInjector.InboxFragmentSubcomponent.Factory get() {
          return new InboxFragmentSubcomponentFactory(appComponentImpl);
        }
      };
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
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(appComponentImpl);
        }
      };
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
      // Last provider assigned in this step; any provider declared after this field must be set by
      // a later initialize step before it is used.
      this.kambiSportsWrapperFragmentSubcomponentFactoryProvider = new Provider<KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory>() {
        @Override
        public KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.Factory get(
            ) {
          return new KambiSportsWrapperFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Entry point the application uses to receive its own members; it only delegates, so the
     * application must be built and passed in before this call.
     */
    @Override
    public void inject(LobbyApplication application) {
      injectLobbyApplication(application);
    }

    /**
     * Builds a fresh injector on each call from the current class-to-factory map; the second map
     * passed is empty, so lookups go only through the class-keyed entries.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A class with no entry in the first map has no factory here, so injecting an instance of it
      // through this injector fails rather than doing nothing.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
