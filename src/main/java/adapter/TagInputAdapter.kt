/*
 * Shows editable tag rows built by ItemTagInputBinding. Each row's text is filled from the tag's
 * title, and an add button gets a click listener built by l_2 from this adapter and the holder.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.feeds.Tags

class TagInputAdapter(val tags: MutableList<Tags>) : RecyclerView.Adapter<TagInputAdapter.ViewHolder>() {
    /**
     * Each holder builds its own views in code with the parent's context, and no layout resource
     * is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ItemTagInputBinding(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinding overwrites any text typed into a recycled row with the stored tag's title.
        holder.binding.editText.setText(tags[position].title)
        holder.binding.addButton.setOnClickListener(l_2(this, holder))
    }

    override fun getItemCount() = tags.size

    class ViewHolder(val binding: ItemTagInputBinding) : RecyclerView.ViewHolder(binding.root)
}
