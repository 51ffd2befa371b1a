package booth

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.chat.Attendees
import com.hubilo.naccaforum2022.R

class VirtualBoothUserAdapter(val context: Context, val users: List<Attendees>) :
    RecyclerView.Adapter<VirtualBoothUserAdapter.UserViewHolder>() {
    class UserViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_row, parent, false) as TextView)

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.name.text = users[position].run { "$firstName $lastName" }
        holder.itemView.setOnClickListener(l_2(this, holder))
    }
}
