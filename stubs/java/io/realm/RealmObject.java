// Stand-in for io.realm.RealmObject (Realm Java, io.realm:realm-android-library): the base of the app's
// stored model classes. An object is managed once a Realm stored it (it is then a row of the in-memory
// store of its RealmConfiguration); its fields are the subclass fields.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {
    // The configuration whose store holds this object; null while unmanaged
    transient RealmConfiguration realmConfiguration;

    public final void deleteFromRealm() {
        realmConfiguration.remove(this);
    }

    public static <E extends RealmObject> void deleteFromRealm(E object) {
        object.deleteFromRealm();
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = clazz; type != RealmObject.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object fieldValue(RealmObject object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                try {
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(fieldName, e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
