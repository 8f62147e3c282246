package com.bralevo.unified.gamemanagement.manual;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only view of a current selection of elements.
 */
public interface SelectionManager<T> {
   @NotNull
   List<T> getSelection();

   boolean isSelected(T element);
}
