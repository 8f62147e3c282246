/*
 * Lets a view ask its host to show the club selector dialog.
 */
package com.bralevo.unified.view.clubselector;

public interface ClubSelectorListener {

    void showClubSelectorDialog();

}
