/*
 * Dagger module that installs the injector modules for the activity-level screens into
 * AppComponent, including MainActivityModule and, through it, the fragment and dialog modules. It
 * declares no bindings of its own; its whole effect comes from the modules it includes.
 */
package com.bralevo.unified.di;

import com.bralevo.permissions.PermissionManagementActivityModule;
import com.bralevo.unified.deeplink.di.DeepLinkActivityModule;
import com.bralevo.unified.externalpage.di.ExternalPageActivityModule;
import com.bralevo.unified.gameadvisor.id.GameAdvisorActivityModule;
import com.bralevo.unified.gamedetails.di.GameDetailsActivityModule;
import com.bralevo.unified.gamedetails.pagergamedetails.di.PagerGameDetailsActivityModule;
import com.bralevo.unified.language.di.LanguageSelectorActivityModule;
import com.bralevo.unified.login.di.LoginActivityModule;
import com.bralevo.unified.maintenance.di.MaintenanceActivityModule;
import com.bralevo.unified.messaging.chat.di.ChatActivityModule;
import com.bralevo.unified.messaging.inbox.di.InboxActivityModule;
import com.bralevo.unified.multiple.di.MultipleGamesActivityModule;
import com.bralevo.unified.splashscreen.certification_screen.di.CertificationActivityModule;
import com.bralevo.unified.splashscreen.compose.di.SplashScreenActivityModule;
import com.bralevo.unified.splashscreen.configschooser.di.ConfigsChooserActivityModule;
import com.bralevo.unified.update.di.UpdateActivityModule;

import dagger.Module;

/**
 * All included modules share one graph, so a key bound twice across them makes the graph fail to
 * build. An activity whose module is absent here has no injector factory unless another installed
 * module supplies one.
 */
@Module(includes = {
        MainActivityModule.class,
        ChatActivityModule.class,
        InboxActivityModule.class,
        ExternalPageActivityModule.class,
        GameDetailsActivityModule.class,
        PagerGameDetailsActivityModule.class,
        LoginActivityModule.class,
        MaintenanceActivityModule.class,
        LanguageSelectorActivityModule.class,
        SplashScreenActivityModule.class,
        ConfigsChooserActivityModule.class,
        CertificationActivityModule.class,
        DeepLinkActivityModule.class,
        UpdateActivityModule.class,
        MultipleGamesActivityModule.class,
        PermissionManagementActivityModule.class,
        GameAdvisorActivityModule.class,
})
public interface ScreenModule {}
