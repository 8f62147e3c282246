/*
 * Makes ValidationBy2FATokenDialog injectable through a DispatchingAndroidInjector. The binding
 * adds the subcomponent Factory to the class-keyed map of injector factories. At injection the
 * dispatcher finds the Factory by the dialog's class and builds a fresh
 * ValidationBy2FATokenDialogSubcomponent.
 */
package com.bralevo.unified.dialogs.validationBy2FAToken.di;

import com.bralevo.unified.dialogs.validationBy2FAToken.ValidationBy2FATokenDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ValidationBy2FATokenDialogModule_ContributesInjector.ValidationBy2FATokenDialogSubcomponent.class
)
public abstract class ValidationBy2FATokenDialogModule_ContributesInjector {
  /**
   * Only this exact class matches the key; a second binding under the same key in one component
   * would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(ValidationBy2FATokenDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValidationBy2FATokenDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ValidationBy2FATokenDialogSubcomponent extends AndroidInjector<ValidationBy2FATokenDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValidationBy2FATokenDialog> {}
  }
}
