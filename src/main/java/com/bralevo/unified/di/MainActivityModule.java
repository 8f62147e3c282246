/*
 * Dagger module that gathers the injector modules for fragments and dialogs shown inside
 * MainActivity and contributes an injector for MainActivity itself. ScreenModule includes this
 * module and AppComponent installs ScreenModule, so every module listed here becomes part of the
 * app-level singleton graph. The MainActivity subcomponent generated from contributesInjector is a
 * child of that graph, so it can see those bindings but adds none of its own. A new fragment or
 * dialog screen gets an injector factory in the graph only when its module is listed here or
 * installed by another module.
 */
package com.bralevo.unified.di;

import com.bralevo.unified.MainActivity;
import com.bralevo.unified.about.di.AboutFragmentModule;
import com.bralevo.unified.bingo.di.BingoDetailsFragmentModule;
import com.bralevo.unified.bingo.di.BingoLobbyFragmentModule;
import com.bralevo.unified.category.di.CategoryFragmentModule;
import com.bralevo.unified.debug.di.DebugWindowModule;
import com.bralevo.unified.debug.di.EditEndShowMessagesDialogModule;
import com.bralevo.unified.debug.di.NativeValidationToolFragmentModule;
import com.bralevo.unified.dialogs.ageverification.di.AgeVerificationDialogModule;
import com.bralevo.unified.dialogs.balancepopup.di.BalancePopupDialogModule;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule;
import com.bralevo.unified.dialogs.marketpreference.di.MarketingPreferenceDialogModule;
import com.bralevo.unified.dialogs.validationBy2FAToken.di.ValidationBy2FATokenDialogModule;
import com.bralevo.unified.dialogs.xeniagames.di.XeniaGamesModule;
import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule;
import com.bralevo.unified.favorites.di.FavoritesFragmentModule;
import com.bralevo.unified.gamedetails.di.GameDetailsFragmentModule;
import com.bralevo.unified.gamemanagement.auto.di.GameManagementAutoFragmentModule;
import com.bralevo.unified.gamemanagement.manual.di.GameManagementManualFragmentModule;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule;
import com.bralevo.unified.login.di.AutoLoginFragmentModule;
import com.bralevo.unified.login.di.ChangePasswordFragmentModule;
import com.bralevo.unified.login.di.ForgotPasswordFragmentModule;
import com.bralevo.unified.login.di.LoginFragmentModule;
import com.bralevo.unified.login.di.WebLoginFragmentModule;
import com.bralevo.unified.main.casino.di.CasinoScreenFragmentModule;
import com.bralevo.unified.main.gamelist.sectiondetails.di.GameSectionDetailsFragmentModule;
import com.bralevo.unified.main.welcome.di.WelcomeScreenFragmentModule;
import com.bralevo.unified.main.welcome.di.WelcomeScreenTabsFragmentWrapperModule;
import com.bralevo.unified.messaging.chat.di.ChatFragmentModule;
import com.bralevo.unified.messaging.inbox.di.InboxFragmentModule;
import com.bralevo.unified.moreapp.di.MoreAppsFragmentModule;
import com.bralevo.unified.mygames.di.MyGamesFragmentModule;
import com.bralevo.unified.promotions.di.PromotionsFragmentModule;
import com.bralevo.unified.promotions.tabs.di.PromotionTabsFragmentModule;
import com.bralevo.unified.readytoplay.di.ReadyToPlayFragmentModule;
import com.bralevo.unified.sportswrapper.di.KambiSportsWrapperFragmentModule;
import com.bralevo.unified.sportswrapper.di.SportsInsightsWrapperFragmentModule;
import com.bralevo.unified.sportswrapper.di.SportsbookWrapperFragmentModule;
import com.bralevo.unified.submenu.di.SubmenuContainerModule;
import com.bralevo.unified.submenu.di.SubmenuFragmentModule;
import com.bralevo.unified.welcome_selector.di.PreferredWelcomePageFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Listed modules are merged into this module's bindings, and each one brings along its own
 * includes. Two modules that bind the same key, including the same class key in a map of injector
 * factories, make the graph fail to build. The order of the list has no effect on the resulting
 * bindings.
 */
@Module(includes = {
        InboxFragmentModule.class,
        ChatFragmentModule.class,
        FavoritesFragmentModule.class,
        MyGamesFragmentModule.class,
        ReadyToPlayFragmentModule.class,
        AboutFragmentModule.class,
        BingoDetailsFragmentModule.class,
        BingoLobbyFragmentModule.class,
        CategoryFragmentModule.class,
        ExternalPageFragmentModule.class,
        GameDetailsFragmentModule.class,
        GameManagementAutoFragmentModule.class,
        GameManagementManualFragmentModule.class,
        SearchFragmentModule.class,
        LoginFragmentModule.class,
        WebLoginFragmentModule.class,
        ChangePasswordFragmentModule.class,
        ForgotPasswordFragmentModule.class,
        CasinoScreenFragmentModule.class,
        WelcomeScreenFragmentModule.class,
        MoreAppsFragmentModule.class,
        PromotionTabsFragmentModule.class,
        PromotionsFragmentModule.class,
        KambiSportsWrapperFragmentModule.class,
        SportsbookWrapperFragmentModule.class,
        SportsInsightsWrapperFragmentModule.class,
        SubmenuFragmentModule.class,
        SubmenuContainerModule.class,
        AutoLoginFragmentModule.class,
        DebugWindowModule.class,
        NativeValidationToolFragmentModule.class,
        EditEndShowMessagesDialogModule.class,
        BalancePopupDialogModule.class,
        AgeVerificationDialogModule.class,
        GameSectionDetailsFragmentModule.class,
        ValidationBy2FATokenDialogModule.class,
        ModalBottomSheetSimplifiedCasinoPageModule.class,
        WelcomeScreenTabsFragmentWrapperModule.class,
        MarketingPreferenceDialogModule.class,
        WelcomeScreenTabsFragmentWrapperModule.class,
        PreferredWelcomePageFragmentModule.class,
        XeniaGamesModule.class,
})
public interface MainActivityModule {

    // The generated MainActivityModule_ContributesInjector registers the subcomponent factory
    // under MainActivity.class. With no modules argument, that subcomponent gets only the bindings
    // inherited from its parent; bindings meant only for the activity would need to be named in
    // the annotation's modules list.
    @NotNull
    @ContributesAndroidInjector
    MainActivity contributesInjector();

}
