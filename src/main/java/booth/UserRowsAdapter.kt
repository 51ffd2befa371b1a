/*
 * The base class inflates item_name_row for each user and writes the full name into it. The
 * subclass supplies the holder through holder() and the click listener through click(), and the
 * base class calls both.
 */
package booth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.chat.Attendees
import com.hubilo.naccaforum2022.R

/** A booth's users, one name row each; a subclass gives the row's holder and its click. */
abstract class UserRowsAdapter<H : RecyclerView.ViewHolder>(val context: Context, val users: List<Attendees>) : RecyclerView.Adapter<H>() {
    abstract fun holder(name: TextView): H

    abstract fun click(holder: H): View.OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        holder(LayoutInflater.from(context).inflate(R.layout.item_name_row, parent, false) as TextView)

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: H, position: Int) {
        (holder.itemView as TextView).text = users[position].run { "$firstName $lastName" }
        // click() is called again on each bind, so the subclass's listener always matches the
        // holder's current position.
        holder.itemView.setOnClickListener(click(holder))
    }
}
