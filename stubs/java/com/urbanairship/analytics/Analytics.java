// Stand-in for com.urbanairship.analytics.Analytics (Airship SDK, urbanairship-core, served by no registry
// here): keeps the events added, as no Airship service is here to receive them.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private final List<CustomEvent> events = new ArrayList<>();

    public synchronized void addEvent(CustomEvent event) {
        events.add(event);
    }
}
