/*
 * Injects an EditEndShowMessagesDialog by copying a DispatchingAndroidInjector and a MiddleLayer
 * out of two providers into the dialog's fields. create is a static factory that does the same as
 * the constructor. injectMembers is the one method that sets both fields, and it leaves the middle
 * field to injectMiddle.
 */
package com.bralevo.unified.debug.edit_and_show_messages;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditEndShowMessagesDialog_MembersInjector implements MembersInjector<EditEndShowMessagesDialog> {
  /**
   * Public and final; this one provider serves every dialog that this injector handles.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public EditEndShowMessagesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<EditEndShowMessagesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new EditEndShowMessagesDialog_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(EditEndShowMessagesDialog instance) {
    // Neither the instance nor the provider results are checked, so a null dialog throws here and
    // a null value is stored as given.
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddle(instance, middleProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog.middle")
  public static void injectMiddle(EditEndShowMessagesDialog instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
