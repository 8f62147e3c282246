package com.bralevo.middle.data;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Runs test cases and reports their progress and results
 */
public interface GamesRepositoryTester {

    /**
     * Returns a flow which provides the monitoring of the testing process.
     * @param testCases descriptions of tests
     */
    @NotNull
    Flow<String> startTests(@NotNull List<? extends TestCase> testCases);

    /**
     * @return report about testing results.
     */
    @NotNull
    String getTextToSave();
}
