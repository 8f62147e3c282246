/*
 * Single-method callback through which an implementer receives a clicked, non-null category.
 */
package com.bralevo.unified.main;

import com.bralevo.middle.model.Category;

import org.jetbrains.annotations.NotNull;

public interface OnCategoryClickListener {

    void onCategoryClicked(@NotNull Category category);
}
