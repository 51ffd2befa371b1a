/*
 * Binds each Tags item to a checkbox row and writes taps back into that item's isSelected flag.
 * The list is shared with the adapter's owner, so selection state lives in the items, not in the
 * views.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.feeds.Tags
import com.hubilo.naccaforum2022.R

/** Checkboxes selecting [tags], telling [onTick]; [filterType] is e.g. "PEOPLE_FILTER_TAGS" for "PeopleFragment". */
class TagsAdapter(val context: Context, val tags: List<Tags>, val screenName: String?, val filterType: String?, val onTick: () -> Unit = {}) :
    RecyclerView.Adapter<TagsAdapter.Holder>() {
    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    // Unticks every tag and redraws the rows; onTick is not called.
    fun clearSelection() {
        tags.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.row_filter_tag, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tag = tags[position]
        holder.box.text = tag.title
        // Set from the item on every bind, so a recycled box never keeps another row's tick.
        holder.box.isChecked = tag.isSelected
        holder.box.setOnClickListener {
            // Reads the box after the click has toggled it, then notifies the owner.
            tag.isSelected = holder.box.isChecked
            onTick()
        }
    }
}
