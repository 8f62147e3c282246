// Stand-in for com.qualtrics.digital.TargetingResultStatus (Qualtrics digital SDK, served by no registry
// here): why an intercept did or did not pass.
package com.qualtrics.digital;

public enum TargetingResultStatus {
    PASSED,
    FAILED
}
