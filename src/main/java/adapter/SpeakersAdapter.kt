/*
 * Inflates one row_speaker view for each speaker and gives each row a click listener that l_2
 * builds from this adapter and the holder. The speaker list can be read as sessionSpeakers or
 * speakerDetails.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.session.Speaker
import com.hubilo.naccaforum2022.R

/** Lists outside a session read [sessionSpeakers] as speakerDetails. */
class SpeakersAdapter(val context: Context, val source: String?, val parentScreen: String?, val sessionSpeakers: List<Speaker?>) :
    RecyclerView.Adapter<SpeakersAdapter.ViewHolder>() {
    /**
     * Returns the sessionSpeakers list object itself, so the two names always give the same
     * contents.
     */
    val speakerDetails get() = sessionSpeakers

    class ViewHolder(val speakerImage: View) : RecyclerView.ViewHolder(speakerImage)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(View.inflate(context, R.layout.row_speaker, null))

    /**
     * One row per list entry, null entries included.
     */
    override fun getItemCount() = sessionSpeakers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the click listener is set. The row is not filled in from the speaker at this
        // position.
        holder.speakerImage.setOnClickListener(l_2(this, holder))
    }
}
