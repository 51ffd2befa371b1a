/*
 * Shows agenda sessions as row_session_card cards labeled with the session name. Each card's click
 * listener is built by l_2 from this adapter and the holder. The host fragment's activity is
 * available through getHostContext.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.session.Agenda
import com.hubilo.naccaforum2022.R

class SessionCardAdapter(private val host: Fragment, private val sessions: List<Agenda?>) :
    RecyclerView.Adapter<SessionCardAdapter.ViewHolder>() {

    /**
     * requireActivity throws IllegalStateException while the host fragment is not attached to an
     * activity.
     */
    fun getHostContext() = host.requireActivity()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Always non-null although typed nullable. The val lets the !! in onBindViewHolder
        // smart-cast it.
        val binding: RowSessionCardBinding? = RowSessionCardBinding(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_session_card, parent, false))

    override fun getItemCount() = sessions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding!!.sessionName.text = sessions[position]?.name
        // Smart-cast by the !! on the line above, so binding is used without a second !!.
        holder.binding.cardView.setOnClickListener(l_2(this, holder))
    }

    class RowSessionCardBinding(val root: View) {
        val cardView: View = root.findViewById(R.id.cardView)!!
        val sessionName: TextView = root.findViewById(R.id.sessionName)!!
    }
}
