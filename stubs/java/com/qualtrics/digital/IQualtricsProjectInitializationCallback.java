// Stand-in for the callback Qualtrics.initializeProject takes (Qualtrics digital SDK, served by no registry
// here): told how the project initialisation went.
package com.qualtrics.digital;

public interface IQualtricsProjectInitializationCallback {
    void run(String message);
}
