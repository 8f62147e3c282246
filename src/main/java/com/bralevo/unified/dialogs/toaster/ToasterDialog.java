package com.bralevo.unified.dialogs.toaster;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ToasterDialog {

    @NotNull
    Activity getFragmentActivity();

    void dismiss();
}
