/*
 * Injects a ValidationBy2FATokenDialog that has already been created. injectMembers takes the
 * DispatchingAndroidInjector from the first provider into the androidInjector field, then hands a
 * MiddleLayer from the second provider to setMiddleLayer. Both providers are queried again on
 * every call. Nothing is cached here, so the lifetime of each value follows the scope of its
 * provider.
 */
package com.bralevo.unified.dialogs.validationBy2FAToken;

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
public final class ValidationBy2FATokenDialog_MembersInjector implements MembersInjector<ValidationBy2FATokenDialog> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<MiddleLayer> middleLayerProvider;

    public ValidationBy2FATokenDialog_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<MiddleLayer> middleLayerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.middleLayerProvider = middleLayerProvider;
    }

    public static MembersInjector<ValidationBy2FATokenDialog> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<MiddleLayer> middleLayerProvider) {
        return new ValidationBy2FATokenDialog_MembersInjector(androidInjectorProvider, middleLayerProvider);
    }

    @Override
    public void injectMembers(ValidationBy2FATokenDialog instance) {
        // Assigned before the setter call, so setMiddleLayer already sees the dialog's
        // androidInjector set.
        instance.androidInjector = androidInjectorProvider.get();
        injectSetMiddleLayer(instance, middleLayerProvider.get());
    }

    // Usable on its own to set only the MiddleLayer, with no null check on the argument.
    public static void injectSetMiddleLayer(ValidationBy2FATokenDialog instance, MiddleLayer middleLayer) {
        instance.setMiddleLayer(middleLayer);
    }
}
