// Stand-in for com.otherlevels.android.sdk.tracking.tag.TagType (OtherLevels engagement SDK, served by no
// registry here): the kind of value a tag holds.
package com.otherlevels.android.sdk.tracking.tag;

public enum TagType {
    TIMESTAMP,
    NUMERIC,
    STRING
}
