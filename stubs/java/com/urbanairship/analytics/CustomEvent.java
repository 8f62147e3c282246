// Stand-in for com.urbanairship.analytics.CustomEvent (Airship SDK, urbanairship-core, served by no registry
// here): a named event with string properties.
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {
    public final String eventName;
    public final Map<String, String> properties;

    private CustomEvent(String eventName, Map<String, String> properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, String> properties = new HashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName, properties);
        }
    }
}
