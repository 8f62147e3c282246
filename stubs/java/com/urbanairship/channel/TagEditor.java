// Stand-in for com.urbanairship.channel.TagEditor (Airship SDK, urbanairship-core, served by no registry
// here): collects tags and adds them to the channel on apply.
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

public class TagEditor {
    private final AirshipChannel channel;
    private final Set<String> tagsToAdd = new HashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor addTag(String tag) {
        tagsToAdd.add(tag);
        return this;
    }

    public void apply() {
        synchronized (channel.tags) {
            channel.tags.addAll(tagsToAdd);
        }
    }
}
