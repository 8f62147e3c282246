/*
 * Dagger module asking for a GameAdvisorActivity injector subcomponent. It includes
 * GameAdvisorFragmentModule, so any component installing this module also gets the fragment's
 * injector binding.
 */
package com.bralevo.unified.gameadvisor.id;

import com.bralevo.unified.gameadvisor.GameAdvisorActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module(includes = {GameAdvisorFragmentModule.class})
public interface GameAdvisorActivityModule {

    @NotNull
    @ContributesAndroidInjector
    GameAdvisorActivity contributesInjector();
}
