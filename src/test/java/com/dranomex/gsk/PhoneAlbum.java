package com.dranomex.gsk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the phone's media store (Robolectric has none): the given pictures in one
 * album ("Camera"), taken now, no thumbnails; each row holds the columns the query asks for.
 */
public class PhoneAlbum extends ContentProvider {
    static String[] pictures = new String[0];

    public static void install(String... paths) {
        pictures = paths;
        Robolectric.buildContentProvider(PhoneAlbum.class).create(MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().contains("thumbnails") || uri.getPath().contains("internal")) {
            return cursor;
        }
        for (int i = 0; i < pictures.length; i++) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String column = projection[c];
                row[c] = column.equals("_data") ? pictures[i] : column.equals("_id") ? String.valueOf(i + 1)
                        : column.equals("bucket_id") ? "1" : column.equals("bucket_display_name") ? "Camera"
                        : String.valueOf(System.currentTimeMillis() / 1000);
            }
            cursor.addRow(row);
        }
        return cursor;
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
