/*
 * Small stateless helpers for fields, locale-aware number text, snackbars and opening links.
 * Number formatting follows getLocale, which is the device default.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import java.util.Locale

object CommonUtils {
    /** Mode 1 leaves a cleared field empty, without error and enabled again. */
    fun resetField(context: Context, field: EditText, mode: Int) {
        field.error = null
        // Any mode other than 1 leaves the field disabled.
        field.isEnabled = mode == 1
    }

    fun formatNumber(number: Int): String = NumberFormat.getIntegerInstance(getLocale()).format(number)

    fun showSnackBar(activity: Activity, message: String, root: ViewGroup, duration: Int = 3000) =
        Snackbar.make(root, message, duration).show()

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun getLocale(): Locale = Locale.getDefault()
}
