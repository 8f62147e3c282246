package com.bralevo.unified.di;

import com.bralevo.unified.LobbyApplication;
import com.bralevo.unified.debug.di.DebugWindowModule_ContributesInjector;
import com.bralevo.unified.debug.di.EditEndShowMessagesDialogModule_ContributesInjector;
import com.bralevo.unified.debug.di.NativeValidationToolFragmentModule_ContributesInjector;
import com.bralevo.unified.dialogs.ageverification.di.AgeVerificationDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.BalancePopupDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector;
import com.bralevo.unified.dialogs.marketpreference.di.MarketingPreferenceDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.validationBy2FAToken.di.ValidationBy2FATokenDialogModule_ContributesInjector;
import com.bralevo.unified.dialogs.xeniagames.di.XeniaGamesModule_Dialog;
import com.bralevo.unified.externalpage.di.ExternalPageActivityModule_ContributesInjector;
import com.bralevo.unified.gamedetails.di.GameDetailsActivityModule_ContributesInjector;
import com.bralevo.unified.gamedetails.pagergamedetails.di.PagerGameDetailsActivityModule_ContributesInjector;
import com.bralevo.unified.login.di.AccountCheckFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.AutoLoginFragmentModule_ContributesInjector;
import com.bralevo.unified.main.gamelist.sectiondetails.di.GameSectionDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.main.welcome.di.WelcomeScreenTabsFragmentWrapperModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.di.ChatActivityModule_ContributesInjector;
import com.bralevo.unified.messaging.inbox.di.InboxActivityModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.di.SportsInsightsWrapperFragmentModule_ContributesInjector;
import com.bralevo.unified.sportswrapper.di.SportsbookWrapperFragmentModule_ContributesInjector;
import com.bralevo.unified.submenu.di.SubmenuContainerModule_ContributesInjector;
import com.bralevo.unified.submenu.di.SubmenuFragmentModule_ContributesInjector;
import com.bralevo.unified.welcome_selector.di.PreferredWelcomePageFragmentModule_ContributesInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Generated Dagger component holder. The component graph is built by the nested implementation
 * below, and the class itself carries no state.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Application-wide component. Every provider field below is null until initialize2 runs. Any
   * lookup made earlier would fail with a NullPointerException, so initialize2 has to finish
   * before injection is requested for any of the screens listed here.
   */
  public static final class AppComponentImpl implements AppComponent {
      /**
       * Self-reference handed to every subcomponent factory. Each factory created here receives
       * this object, so screens injected through it resolve their bindings against this one
       * application component. Keeping it as a field lets the anonymous providers pass it without
       * capturing the enclosing instance implicitly.
       */
      public final AppComponentImpl appComponentImpl = this;

      /**
       * Each of these fields maps one screen type to the factory that builds its subcomponent.
       * They are public and non-final so initialize2 can assign them after construction. Nothing
       * in this class reassigns them afterwards.
       */
      public Provider<SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory> sportsbookWrapperFragmentSubcomponentFactoryProvider;

      public Provider<SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.Factory> sportInsightsWrapperFragmentSubcomponentFactoryProvider;

      public Provider<SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.Factory> submenuFragmentSubcomponentFactoryProvider;

      public Provider<SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.Factory> submenuContainerFragmentSubcomponentFactoryProvider;

      public Provider<AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory> autoLoginFragmentSubcomponentFactoryProvider;

      public Provider<DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory> debugWindowSubcomponentFactoryProvider;

      public Provider<NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.Factory> nativeValidationToolFragmentSubcomponentFactoryProvider;

      public Provider<EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory> editEndShowMessagesDialogSubcomponentFactoryProvider;

      public Provider<BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.Factory> balancePopupDialogSubcomponentFactoryProvider;

      public Provider<AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.Factory> ageVerificationDialogSubcomponentFactoryProvider;

      public Provider<GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory> gameSectionDetailsFragmentSubcomponentFactoryProvider;

      public Provider<ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory> validationBy2FATokenDialogSubcomponentFactoryProvider;

      public Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory> simplifiedCasinoBottomSheetSubcomponentFactoryProvider;

      public Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory> gameBottomSheetSubcomponentFactoryProvider;

      public Provider<WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.Factory> welcomeScreenTabsWrapperFragmentSubcomponentFactoryProvider;

      public Provider<MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.Factory> marketingPreferenceDialogSubcomponentFactoryProvider;

      public Provider<PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.Factory> preferredWelcomePageFragmentSubcomponentFactoryProvider;

      public Provider<XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory> xeniaGamesDialogSubcomponentFactoryProvider;

      /**
       * Same pattern as the fragment and dialog providers above, applied to the activity
       * subcomponents.
       */
      public Provider<MainActivityModule_ContributesInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

      public Provider<ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

      public Provider<InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.Factory> inboxActivitySubcomponentFactoryProvider;

      public Provider<ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory> externalPageActivitySubcomponentFactoryProvider;

      public Provider<GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory> gameDetailsActivitySubcomponentFactoryProvider;

      public Provider<PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.Factory> pagerGameDetailsActivitySubcomponentFactoryProvider;

      public Provider<AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory> accountCheckFragmentSubcomponentFactoryProvider;

      /**
       * Fills in every subcomponent factory provider. The assignment order carries no meaning,
       * because each provider only refers to appComponentImpl and never to another field. None of
       * the factories is built here. Construction is deferred until get() is called.
       */
      public final void initialize2(final AppModule appModule, final KambiSportsModule kambiSportsModule,
          final LobbyApplication application) {
        // get() creates a new factory on every call and does not cache it. Two lookups return two
        // distinct factory instances that share the same parent component, so callers must not
        // rely on identity between them. Because nothing is instantiated until get(), a screen
        // type that is never opened never allocates its factory.
        this.sportsbookWrapperFragmentSubcomponentFactoryProvider = new Provider<SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory>() {
          @Override
          public SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.Factory get() {
            return new SportsbookWrapperFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        // Field and factory names read "SportInsights" while the module reads "SportsInsights".
        // The pairing comes from the declared types, not from the spelling, so a rename must keep
        // both in step.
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
        // The factory for auto-login is supplied lazily like the others. It is only created at the
        // moment injection for that fragment is requested.
        this.autoLoginFragmentSubcomponentFactoryProvider = new Provider<AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory>() {
          @Override
          public AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.Factory get() {
            return new AutoLoginFragmentSubcomponentFactory(appComponentImpl);
          }
        };
        // The debug window and native validation tool providers are registered unconditionally
        // here. Whether those screens are reachable is decided outside this method.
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
        this.validationBy2FATokenDialogSubcomponentFactoryProvider = new Provider<ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory>() {
          @Override
          public ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.Factory get() {
            return new ValidationBy2FATokenDialogSubcomponentFactory(appComponentImpl);
          }
        };
        // Two separate providers serve the same module. This one covers the simplified casino
        // bottom sheet, and the next covers the game bottom sheet. Each has its own subcomponent
        // factory, so the two sheets get independent subcomponent instances.
        this.simplifiedCasinoBottomSheetSubcomponentFactoryProvider = new Provider<ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory>() {
          @Override
          public ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory get() {
            return new SimplifiedCasinoBottomSheetSubcomponentFactory(appComponentImpl);
          }
        };
        // This provider is kept separate from the simplified casino sheet above, even though both
        // sheets are declared by ModalBottomSheetSimplifiedCasinoPageModule.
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
        // The subcomponent type for this dialog is nested under XeniaGamesModule_Dialog, not under
        // a ContributesInjector class. Its provider still follows the same create-on-get pattern
        // as the rest.
        this.xeniaGamesDialogSubcomponentFactoryProvider = new Provider<XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory>() {
          @Override
          public XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.Factory get() {
            return new XeniaGamesDialogSubcomponentFactory(appComponentImpl);
          }
        };
        // Activity-level providers begin here. Like the fragment and dialog providers, each get()
        // returns a new factory bound to appComponentImpl.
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
        // Last provider assigned. When initialize2 returns, every provider field declared in this
        // class is non-null.
        this.accountCheckFragmentSubcomponentFactoryProvider = new Provider<AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory>() {
          @Override
          public AccountCheckFragmentModule_ContributesInjector.AccountCheckFragmentSubcomponent.Factory get() {
            return new AccountCheckFragmentSubcomponentFactory(appComponentImpl);
          }
        };
      }
  }
}
