/*
 * Receives help text search actions: find a query, step between matches, clear them.
 */
package com.bralevo.gameplatform.overlay.view.game;

import org.jetbrains.annotations.NotNull;

public interface HelpSearchEventListener
{
   void clearMatches();

   void findNext();

   void findPrevious();

   void findText(
      @NotNull java.lang.String query
   );
}
