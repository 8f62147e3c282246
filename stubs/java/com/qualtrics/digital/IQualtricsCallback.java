// Stand-in for com.qualtrics.digital.IQualtricsCallback (Qualtrics digital SDK, served by no registry
// here): receives the result of an intercept evaluation.
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult result);
}
