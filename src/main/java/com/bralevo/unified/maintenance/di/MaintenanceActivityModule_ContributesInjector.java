/*
 * Installs a MaintenanceActivity subcomponent and binds its factory into the AndroidInjector
 * factory map under MaintenanceActivity.class. Dispatching injection uses that key to find the
 * factory when the activity requests injection.
 */
package com.bralevo.unified.maintenance.di;

import com.bralevo.unified.maintenance.MaintenanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the MaintenanceActivity subcomponent factory into the Android injector map.
 */
@dagger.Module(subcomponents = MaintenanceActivityModule_ContributesInjector.MaintenanceActivitySubcomponent.class)
public abstract class MaintenanceActivityModule_ContributesInjector {

    @Binds
    @ClassKey(MaintenanceActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaintenanceActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MaintenanceActivitySubcomponent extends AndroidInjector<MaintenanceActivity> {

        /**
         * Dagger generates this factory; create(activity) builds the subcomponent that then
         * injects the activity's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaintenanceActivity> {
        }
    }

}
