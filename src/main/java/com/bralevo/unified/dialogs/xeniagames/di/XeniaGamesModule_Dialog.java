/*
 * Wires XeniaGamesDialog into Android injection. Its subcomponent Factory enters the class-keyed
 * factory map. The dispatcher selects it by the dialog's class and builds a
 * XeniaGamesDialogSubcomponent for each injection.
 */
package com.bralevo.unified.dialogs.xeniagames.di;

import com.bralevo.unified.dialogs.xeniagames.XeniaGamesDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = XeniaGamesModule_Dialog.XeniaGamesDialogSubcomponent.class
)
public abstract class XeniaGamesModule_Dialog {
  /**
   * Keyed by exact class, so subclasses of XeniaGamesDialog are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(XeniaGamesDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XeniaGamesDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface XeniaGamesDialogSubcomponent extends AndroidInjector<XeniaGamesDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<XeniaGamesDialog> {}
  }
}
