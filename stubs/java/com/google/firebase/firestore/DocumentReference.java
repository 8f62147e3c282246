// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, served by no registry
// here): the path of a stored document.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
