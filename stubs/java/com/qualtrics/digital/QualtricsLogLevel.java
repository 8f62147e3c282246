// Stand-in for com.qualtrics.digital.QualtricsLogLevel (Qualtrics digital SDK, served by no registry here).
package com.qualtrics.digital;

public enum QualtricsLogLevel {
    INFO
}
