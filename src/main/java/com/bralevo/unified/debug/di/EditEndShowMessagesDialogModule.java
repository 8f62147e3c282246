/*
 * Registers EditEndShowMessagesDialog for injection through @ContributesAndroidInjector; the
 * return type of the bodiless method picks the dialog.
 */
package com.bralevo.unified.debug.di;

import com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface EditEndShowMessagesDialogModule {
	@ContributesAndroidInjector
	@NotNull
	EditEndShowMessagesDialog contributesInjector();
}
