/*
 * Serializable callback that receives a Context and the clicked item of type T.
 */
package com.bralevo.unified.dialogs.alert.list;

import android.content.Context;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface OnItemClickListener<T> extends Serializable {
    void onItemClick(@NotNull Context context, T item);
}
