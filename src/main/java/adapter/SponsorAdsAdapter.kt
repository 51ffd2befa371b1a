/*
 * Inflates one row_banner view for each sponsor ad and sets a click listener on its banner image,
 * built by l_2 from the holder and that ad. The holders are inner classes, so each one can reach
 * this adapter.
 */
package adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.statecall.SponsorAdsMain
import com.hubilo.naccaforum2022.R

class SponsorAdsAdapter(val activity: Activity, val sponsorAds: List<SponsorAdsMain>) :
    RecyclerView.Adapter<SponsorAdsAdapter.ViewHolder>() {
    /**
     * Another name for activity, so callers that expect a context property can read it.
     */
    val context get() = activity

    /**
     * Being inner, each holder keeps a reference to this adapter, and outer exposes that
     * reference.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RowBannerBinding? = RowBannerBinding(view)
        val outer = this@SponsorAdsAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(View.inflate(activity, R.layout.row_banner, null))

    override fun getItemCount() = sponsorAds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The ad at this position is captured when the row is bound, so a later rebind replaces
        // it.
        holder.binding!!.bannerImage.setOnClickListener(l_2(holder, sponsorAds[position]))
    }

    class RowBannerBinding(val root: View) {
        val bannerImage: ImageView = root.findViewById(R.id.bannerImage)!!
    }
}
