/*
 * Shows each brochure's name as one row of the platform's simple list item, and gives each row a
 * listener made from this adapter and its holder.
 */
package brochure

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.session.Brochure

class BrochureAdapter(val context: Context, val brochures: List<Brochure>) :
    RecyclerView.Adapter<BrochureAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(View.inflate(context, android.R.layout.simple_list_item_1, null))

    override fun getItemCount() = brochures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = brochures[position].name
        holder.itemView.setOnClickListener(l_2(this, holder))
    }
}
