/*
 * Lists string options as TextViews created in code, one per entry, with a click listener built by
 * l_2 from this adapter and the row's holder. The caller supplies onItemClick, which takes an Int.
 */
package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2

class OptionListAdapter(private val options: List<String>, val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<OptionListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = options[position]
        // A new listener is set on every bind, replacing the one left from the row's previous
        // option.
        holder.text.setOnClickListener(l_2(this, holder))
    }

    override fun getItemCount() = options.size

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
