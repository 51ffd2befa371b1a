/*
 * A base activity holding a list of clicked sponsor ads and reading the session id from its
 * intent.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import com.hubilo.models.sponsorAd.SponsorAdSelect

open class BaseActivity : AppCompatActivity() {
    /**
     * Starts empty for each activity instance, so the list does not survive recreation of the
     * activity.
     */
    val clickedSponsorAds = mutableListOf<SponsorAdSelect>()

    /**
     * Returns null when the intent has no "SessionId" extra.
     */
    fun getSessionId(): String? = intent.getStringExtra("SessionId")
}
