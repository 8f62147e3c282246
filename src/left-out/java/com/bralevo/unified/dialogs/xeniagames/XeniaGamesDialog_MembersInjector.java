/*
 * Supplies a XeniaGamesDialog's dependencies after construction. The androidInjector field is
 * written directly, and the MiddleLayer goes through the dialog's setMiddle method, not
 * setMiddleLayer as in the other dialog injectors. Every injectMembers call asks each provider
 * again, so sharing depends on provider scope.
 */
package com.bralevo.unified.dialogs.xeniagames;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XeniaGamesDialog_MembersInjector implements MembersInjector<XeniaGamesDialog> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<MiddleLayer> middleLayerProvider;

    public XeniaGamesDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                            Provider<MiddleLayer> middleLayerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.middleLayerProvider = middleLayerProvider;
    }

    public static MembersInjector<XeniaGamesDialog> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<MiddleLayer> middleLayerProvider) {
        return new XeniaGamesDialog_MembersInjector(androidInjectorProvider, middleLayerProvider);
    }

    @Override
    public void injectMembers(XeniaGamesDialog instance) {
        instance.androidInjector = androidInjectorProvider.get();
        // Field first, then setter: androidInjector is already set when setMiddle runs.
        injectSetMiddle(instance, middleLayerProvider.get());
    }

    // Calls setMiddle; renaming that method on the dialog breaks this call.
    public static void injectSetMiddle(XeniaGamesDialog instance, MiddleLayer middle) {
        instance.setMiddle(middle);
    }
}
