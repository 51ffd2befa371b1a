/*
 * Builds a PeopleDetailResponse from the arguments on first use and fills the layout from it in
 * onViewCreated. It hands the same object, with this dialog, to the booth button's l_2 listener.
 * onDismiss runs the onClose callback after the base dismissal.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.people.ExhibitorDetails
import com.hubilo.models.people.PeopleDetailResponse
import com.hubilo.naccaforum2022.R

/** The person of the "AttendeeId" argument; an "ExhibitorId" argument adds a booth button. */
class PeopleDetailDialog(position: Int, fragmentName: String, private val onClose: () -> Unit) : DialogFragment() {
    /**
     * Lazy, so the arguments are read on first access, which must come after they are set;
     * requireArguments throws if none were given.
     */
    val peopleDetailResponse by lazy {
        PeopleDetailResponse(requireArguments().getString("AttendeeId"), requireArguments().getString("ExhibitorId")?.let { ExhibitorDetails(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_people_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.attendeeText)!!.text = peopleDetailResponse.id
        val boothButton = view.findViewById<View>(R.id.boothButton)!!
        // GONE rather than INVISIBLE, so a missing exhibitor leaves no empty space for the button.
        boothButton.visibility = if (peopleDetailResponse.exhibitorDetails == null) View.GONE else View.VISIBLE
        boothButton.setOnClickListener(l_2(peopleDetailResponse, this))
    }

    /**
     * requireActivity throws unless the dialog is attached to an activity.
     */
    fun getHostActivity() = requireActivity()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, on every dismissal.
        onClose()
    }

    companion object {
        const val TAG = "PeopleDetailDialog"
    }
}
