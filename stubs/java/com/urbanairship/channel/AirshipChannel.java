// Stand-in for com.urbanairship.channel.AirshipChannel (Airship SDK, urbanairship-core, served by no
// registry here): the device channel and its tags.
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

public class AirshipChannel {
    final Set<String> tags = new HashSet<>();

    public TagEditor editTags() {
        return new TagEditor(this);
    }
}
