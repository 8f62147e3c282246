// Stand-in for com.qualtrics.digital.Properties (Qualtrics digital SDK, served by no registry here): the
// embedded data sent with a survey.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public class Properties {
    private final Map<String, String> strings = new HashMap<>();

    public synchronized void setString(String key, String value) {
        strings.put(key, value);
    }
}
