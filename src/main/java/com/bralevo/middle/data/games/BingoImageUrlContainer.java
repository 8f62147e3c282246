package com.bralevo.middle.data.games;

import org.jetbrains.annotations.NotNull;

/**
 * This interfaces is implemented by those classes which holds the information
 * about the url of bingo images.
 */
public interface BingoImageUrlContainer {

    /**
     * Return url to bingo images.
     * Method never return null.
     */
    @NotNull
    String getBingoImagesUrl();

}
