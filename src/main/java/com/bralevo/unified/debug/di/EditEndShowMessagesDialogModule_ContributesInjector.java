/*
 * Connects EditEndShowMessagesDialog to dagger.android. The module lists
 * EditEndShowMessagesDialogSubcomponent as a child and places its Factory in the injector-factory
 * map under the dialog's class. At injection time the dispatching injector gets that factory by
 * class, creates the subcomponent and fills the dialog's fields.
 */
package com.bralevo.unified.debug.di;

import com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.class
)
public abstract class EditEndShowMessagesDialogModule_ContributesInjector {
  @Binds
  @IntoMap
  @ClassKey(EditEndShowMessagesDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditEndShowMessagesDialogSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is AndroidInjector.inject for the dialog, and the nested Factory
   * creates it from the dialog instance.
   */
  @Subcomponent
  public interface EditEndShowMessagesDialogSubcomponent extends AndroidInjector<EditEndShowMessagesDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditEndShowMessagesDialog> {}
  }
}
