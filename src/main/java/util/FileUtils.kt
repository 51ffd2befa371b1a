package util

import android.content.Context
import android.net.Uri

object FileUtils {
    /** The file path behind a content URI, from its _data column; null when the provider has none. */
    fun getPath(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { it.getColumnIndex("_data").takeIf { i -> i >= 0 && it.moveToFirst() }?.let(it::getString) }
}
