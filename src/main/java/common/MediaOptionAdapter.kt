/*
 * Supplies exactly one row offering either "take photo" or "record video", chosen once by isPhoto.
 * PostContestFragment places it first in its ConcatAdapter.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R

class MediaOptionAdapter(val context: Context, val isPhoto: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With a single item, position is always 0 and is never read.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_option, parent, false)) {}

    /**
     * The cast requires the root of item_media_option to be a TextView. For example, isPhoto=false
     * shows R.string.record_video.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(if (isPhoto) R.string.take_photo else R.string.record_video)
        holder.itemView.setOnClickListener(k_2(this))
    }
}
