package com.velvetec.internal;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Strategy for picking one candidate from a list. Both constructors do nothing.
 */
public abstract class CreateCarbonGeoPackageWorker
{
    public CreateCarbonGeoPackageWorker() {
    }

    // Picks one entry out of the given candidates.
    public abstract Candidate choose(@NonNull final List<Candidate> candidates);

    public CreateCarbonGeoPackageWorker(final int n) {
    }
}
