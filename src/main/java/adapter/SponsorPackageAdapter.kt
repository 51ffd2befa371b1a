/*
 * Inflates one row_logo view for each exhibitor and sets a click listener built by l_2 from this
 * adapter and the holder. The adapter also carries sponsor id, name, source and parent screen
 * values.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.session.Exhibitor
import com.hubilo.naccaforum2022.R

/** Lists outside a session read [exhibitors] as exhibitorDetails. */
class SponsorPackageAdapter(
    val context: Context,
    val source: String?,
    val parentScreen: String?,
    val sponsorId: String?,
    val sponsorName: String?,
    val exhibitors: List<Exhibitor?>
) : RecyclerView.Adapter<SponsorPackageAdapter.ViewHolder>() {
    /**
     * Returns the exhibitors list itself, not a copy.
     */
    val exhibitorDetails get() = exhibitors

    class ViewHolder(val logoImage: View) : RecyclerView.ViewHolder(logoImage)

    /**
     * View.inflate with a null root, so row_logo's root params are not matched to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(View.inflate(context, R.layout.row_logo, null))

    override fun getItemCount() = exhibitors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the click is bound. The exhibitor at this position is not read here.
        holder.logoImage.setOnClickListener(l_2(this, holder))
    }
}
