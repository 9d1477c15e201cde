package com.dranomex.gsk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the phone's contacts provider (Robolectric has none, so a contacts query
 * answers null): an address book with the entries a test puts in, empty by default.
 */
public class AddressBook extends ContentProvider {

    static final java.util.List<String[]> entries = new java.util.ArrayList<>();

    /** Installs an empty address book for this test. */
    public static void install() {
        entries.clear();
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER };
        MatrixCursor cursor = new MatrixCursor(columns);
        for (String[] entry : entries) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? entry[1] : entry[0];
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
