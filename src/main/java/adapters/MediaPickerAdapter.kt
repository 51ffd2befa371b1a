/*
 * Shows a single option row labeled for picking images or videos, with a click listener built by
 * e_2 from this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R

class MediaPickerAdapter(val context: Context, val isImage: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always exactly one row, whatever isImage is.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_option, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(if (isImage) R.string.pick_images else R.string.pick_videos)
        holder.itemView.setOnClickListener(e_2(this))
    }
}
