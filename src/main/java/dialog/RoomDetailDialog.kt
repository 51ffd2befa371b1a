/*
 * A plain alert dialog titled with room?.name, so a null room or name passes a null title to the
 * builder.
 */
package dialog

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.hubilo.models.session.Room

class RoomDetailDialog(val room: Room?, val sessionId: String) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setTitle(room?.name).create()

    companion object {
        const val TAG = "RoomDetailDialog"
    }
}
