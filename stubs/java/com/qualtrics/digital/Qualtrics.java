// Stand-in for com.qualtrics.digital.Qualtrics (Qualtrics digital SDK, served by no registry here). There is
// no Qualtrics service here: the project is taken as initialised, and every intercept fails, so no survey
// is offered.
package com.qualtrics.digital;

import android.content.Context;

public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    private final Properties properties = new Properties();
    private QualtricsLogLevel logLevel;
    private String projectId;

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context, IQualtricsProjectInitializationCallback callback) {
        this.projectId = projectId;
        callback.run("Project " + projectId + " of " + brandId + " initialised");
    }

    public void setLogLevel(QualtricsLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public Properties getProperties() {
        return properties;
    }

    public void evaluateIntercept(String interceptId, IQualtricsCallback callback) {
        callback.run(new TargetingResult(TargetingResultStatus.FAILED, null,
            new IllegalStateException("No Qualtrics service to evaluate intercept " + interceptId)));
    }
}
