/*
 * Exposes a non-null list of segmentation id strings.
 */
package com.bralevo.middle.promotions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SegmentationIdsContainer {
    @NotNull
    List<String> getSegmentationIds();
}
