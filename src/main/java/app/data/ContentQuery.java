/*
 * Runs a content query on a Uri and returns a Cursor.
 */
package app.data;

import android.database.Cursor;
import android.net.Uri;

interface ContentQuery {
    Cursor query(Uri uri);
}
