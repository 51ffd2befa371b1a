/*
 * Shows rooms as row_room rows whose join button is labeled with the room name. The button's click
 * listener is built by l_2 from the holder and this adapter.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.session.Room
import com.hubilo.naccaforum2022.R

class RoomListAdapter(val context: Context, val source: String?, val rooms: List<Room?>) :
    RecyclerView.Adapter<RoomListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Typed as nullable but always assigned. Because it is a val, the !! in onBindViewHolder
         * smart-casts it for the line that follows.
         */
        val binding: RowRoomBinding? = RowRoomBinding(view)
    }

    /**
     * View.inflate with a null root does not apply layout params from the RecyclerView to the
     * row's root view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(View.inflate(context, R.layout.row_room, null))

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding!!.joinButton.text = rooms[position]?.name
        // No !! is needed here: the previous line's !! already smart-cast the val binding to
        // non-null.
        holder.binding.joinButton.setOnClickListener(l_2(holder, this))
    }

    class RowRoomBinding(val root: View) {
        val joinButton: Button = root.findViewById(R.id.joinButton)!!
    }
}
