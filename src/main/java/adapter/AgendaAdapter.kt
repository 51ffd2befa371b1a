/*
 * Shows agenda entries as row_agenda rows, one row for each entry, with the entry's name and a
 * nested SpeakerListAdapter over that entry's speakers. Subclasses inherit this binding unchanged.
 * The nested adapter's source therefore follows the runtime class that built the rows.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.session.Agenda
import com.hubilo.naccaforum2022.R

/** A row lists its speakers with this class name as their source. */
open class AgendaAdapter(val context: Context, val source: String?, val agendaItems: List<Agenda?>) :
    RecyclerView.Adapter<AgendaAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both lookups use !!, so a row_agenda layout without agendaName or speakerList throws
         * when the holder is created, not at bind time.
         */
        val agendaName: TextView = view.findViewById(R.id.agendaName)!!
        val speakerList: RecyclerView = view.findViewById(R.id.speakerList)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_agenda, parent, false))

    override fun getItemCount() = agendaItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.agendaName.text = agendaItems[position]?.name
        // A null entry or a null speakers list gives an empty nested list. javaClass reads the
        // runtime class, so an UpcomingSessionAdapter passes "UpcomingSessionAdapter".
        holder.speakerList.adapter = SpeakerListAdapter(context, javaClass.simpleName, agendaItems[position]?.speakers.orEmpty())
        // Each bind builds a new listener with l_2 from this adapter and the holder.
        holder.itemView.setOnClickListener(l_2(this, holder))
    }
}
