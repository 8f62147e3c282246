// Stand-in for com.captainup.android.core.model.Application (Captain Up loyalty SDK, served by no registry here): the Captain Up application a connection reaches.
package com.captainup.android.core.model;

public class Application {
}
