/*
 * Shows meeting slots as item_name_row text rows. Each row shows the slot's date and is shaded
 * light gray when the slot is flagged as selected. A click listener that l_2 builds from this
 * adapter and the holder is set on each row.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.meeting.MeetingSlot
import com.hubilo.naccaforum2022.R
import java.text.DateFormat
import java.util.Date

class MeetingSlotAdapter(val slots: List<MeetingSlot>, var listener: Listener?) : RecyclerView.Adapter<MeetingSlotAdapter.ViewHolder>() {
    /**
     * Starts at -1, which is not a valid adapter position.
     */
    var selectedPosition = -1

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed as the listener.
     */
    fun interface Listener {
        fun onSlotSelected(date: Date)
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_name_row, parent, false) as TextView)

    override fun getItemCount() = slots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The date uses the default locale's default date style. The !! throws if a slot has no
        // meetingOpenSlotsDate.
        holder.text.text = DateFormat.getDateInstance().format(slots[position].meetingOpenSlotsDate!!)
        // The highlight follows the slot's own isSelected flag, not selectedPosition. Unselected
        // rows are reset to transparent so recycled rows lose an old highlight.
        holder.text.setBackgroundColor(if (slots[position].isSelected) Color.LTGRAY else Color.TRANSPARENT)
        holder.itemView.setOnClickListener(l_2(this, holder))
    }
}
