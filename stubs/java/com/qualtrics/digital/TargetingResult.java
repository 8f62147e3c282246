// Stand-in for com.qualtrics.digital.TargetingResult (Qualtrics digital SDK, served by no registry here):
// the outcome of evaluating an intercept, with the survey URL when it passed.
package com.qualtrics.digital;

public class TargetingResult {
    private final TargetingResultStatus targetingResultStatus;
    private final String surveyUrl;
    private final Exception error;

    TargetingResult(TargetingResultStatus targetingResultStatus, String surveyUrl, Exception error) {
        this.targetingResultStatus = targetingResultStatus;
        this.surveyUrl = surveyUrl;
        this.error = error;
    }

    public boolean passed() {
        return targetingResultStatus == TargetingResultStatus.PASSED;
    }

    public void recordImpression() {
    }

    public void recordClick() {
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public TargetingResultStatus getTargetingResultStatus() {
        return targetingResultStatus;
    }

    public Exception getError() {
        return error;
    }
}
