// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, served by no registry
// here): a collection of documents, each added under a generated id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final String path;
    private final Map<String, Object> documents = new LinkedHashMap<>();

    CollectionReference(String path) {
        this.path = path;
    }

    public synchronized Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "");
        documents.put(id, data);
        return Tasks.forResult(new DocumentReference(path + "/" + id));
    }
}
