package dialogs

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.naccaforum2022.R

/**
 * Holds sheet_schedule_meeting's root and its slot list, time text, message field and send button,
 * each looked up once at construction. !! throws on a missing id, and inflate attaches the layout
 * to no parent.
 */
class SheetScheduleMeetingBinding(val root: View) {
    val slotList: RecyclerView = root.findViewById(R.id.slotList)!!
    val timeText: TextView = root.findViewById(R.id.timeText)!!
    val edtMessage: EditText = root.findViewById(R.id.edtMessage)!!
    val sendButton: Button = root.findViewById(R.id.sendButton)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = SheetScheduleMeetingBinding(inflater.inflate(R.layout.sheet_schedule_meeting, null))
    }
}
