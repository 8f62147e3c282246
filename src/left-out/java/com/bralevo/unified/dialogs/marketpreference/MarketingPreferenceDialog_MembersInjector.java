/*
 * Fills a MarketingPreferenceDialog's injectable members after the dialog already exists. The two
 * providers are held from construction. Each injectMembers call asks both providers for a value,
 * writes the DispatchingAndroidInjector straight into the androidInjector field and passes the
 * MiddleLayer to the dialog's setter. Whether two dialogs share one MiddleLayer depends only on
 * how that provider is scoped.
 */
package com.bralevo.unified.dialogs.marketpreference;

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
public final class MarketingPreferenceDialog_MembersInjector implements MembersInjector<MarketingPreferenceDialog> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<MiddleLayer> middleLayerProvider;

    public MarketingPreferenceDialog_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<MiddleLayer> middleLayerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.middleLayerProvider = middleLayerProvider;
    }

    public static MembersInjector<MarketingPreferenceDialog> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<MiddleLayer> middleLayerProvider) {
        return new MarketingPreferenceDialog_MembersInjector(androidInjectorProvider, middleLayerProvider);
    }

    @Override
    public void injectMembers(MarketingPreferenceDialog instance) {
        instance.androidInjector = androidInjectorProvider.get();
        // The field is set first, so androidInjector already holds its value when setMiddleLayer
        // runs.
        injectSetMiddleLayer(instance, middleLayerProvider.get());
    }

    // Static so the setter call can be reused without an injector instance; the MiddleLayer goes
    // to setMiddleLayer unchecked, null included.
    public static void injectSetMiddleLayer(MarketingPreferenceDialog instance, MiddleLayer middleLayer) {
        instance.setMiddleLayer(middleLayer);
    }
}
