/*
 * Builds an alert with the description text and a close button whose click goes to d_2(this),
 * without showing it.
 */
package popups

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ui.d_2
import com.hubilo.naccaforum2022.R

class DescriptionHolder(context: Context, description: String) {
    val descDialog = AlertDialog.Builder(context).setMessage(description).setView(Button(context).apply {
        setText(R.string.CLOSE)
        setOnClickListener(d_2(this@DescriptionHolder))
    }).create()
}
