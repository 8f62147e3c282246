// Stand-in for com.velvetec.client.VelveTecClientInitContentProvider, the VelveTec SDK's start-up
// hook that the manifest names (the SDK's own provider is among the velvetec internals that stay in
// src/left-out). The stand-in client is made on demand by VelveTecClient.getInstance, so there is
// nothing to start here; the provider holds no data.
package com.velvetec.client;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class VelveTecClientInitContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
