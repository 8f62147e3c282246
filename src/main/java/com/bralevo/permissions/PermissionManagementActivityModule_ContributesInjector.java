/*
 * Wires PermissionManagementActivity into dagger.android. The module installs a subcomponent able
 * to inject that activity. It binds the subcomponent's factory into a map keyed by the activity
 * class, where the Android injector finds it when the activity requests injection.
 */
package com.bralevo.permissions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.class})
public abstract class PermissionManagementActivityModule_ContributesInjector {

    @Subcomponent
    public interface PermissionManagementActivitySubcomponent extends AndroidInjector<PermissionManagementActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PermissionManagementActivity> {
        }
    }

    // Registers the factory under the PermissionManagementActivity class key; a second binding
    // with the same key in one map makes Dagger reject the graph.
    @Binds
    @ClassKey(PermissionManagementActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionManagementActivitySubcomponent.Factory factory);
}
