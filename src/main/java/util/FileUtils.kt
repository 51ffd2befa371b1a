package util

import android.content.Context
import android.net.Uri

object FileUtils {
    /** The file path behind a content URI, from its _data column; null when the provider has none. */
    fun getPath(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
}
