// Stand-in for io.realm.RealmObjectSchema (Realm Java, io.realm:realm-android-library): the fields, the
// required fields and the primary key of one model class in a RealmSchema.
package io.realm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new HashMap<>();
    private final Set<String> requiredFields = new HashSet<>();
    private String primaryKey;

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        // A primitive field can hold no null, so it is required
        if (fieldType.isPrimitive()) {
            requiredFields.add(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public boolean isRequired(String fieldName) {
        return requiredFields.contains(fieldName);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (required) {
            requiredFields.add(fieldName);
        } else {
            requiredFields.remove(fieldName);
        }
        return this;
    }
}
