/*
 * Fills sheet_time_zone's timeZoneList with every available time zone id, filters the list by the
 * searchField text when an editor action is fired, and shows one radio button per id. Only the row
 * equal to chosen is checked. Every search or selection rebinds the whole list.
 */
package bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.naccaforum2022.R
import java.util.TimeZone

/** Time zone ids in sheet_time_zone's list, narrowed by its search field; one is selected. */
class TimeZoneAdapter(view: View) : RecyclerView.Adapter<TimeZoneAdapter.Holder>() {
    class Holder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    private val searchField: EditText = view.findViewById(R.id.searchField)!!
    /**
     * Read once from TimeZone, so the full list never changes after construction.
     */
    private val all = TimeZone.getAvailableIDs().toList()
    /**
     * Starts as the whole list and is replaced by each search.
     */
    private var zones = all
    /**
     * Empty until setSelected is called, so no row is checked before then.
     */
    var chosen = ""
        private set

    init {
        // Attaches itself to the list during construction, so creating the adapter is enough to
        // fill the view.
        view.findViewById<RecyclerView>(R.id.timeZoneList)!!.adapter = this
        // Returning false leaves the field's default handling of the action in place.
        searchField.setOnEditorActionListener { field, _, _ ->
            search(field.text.toString())
            false
        }
    }

    fun search(query: String) {
        // An empty query also clears the field. setText does not fire an editor action, so this
        // does not call search again.
        if (query.isEmpty()) searchField.setText("")
        // A case-insensitive substring match, so "tok" matches "Asia/Tokyo". An empty query
        // matches every id.
        zones = all.filter { it.contains(query, true) }
        // Rebinds every row, because the filtered list can differ at any position.
        notifyDataSetChanged()
    }

    fun setSelected(zone: String) {
        chosen = zone
        // A full rebind unchecks the previously chosen row and checks the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = zones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_radio, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val zone = zones[position]
        holder.button.text = zone
        // Rebound every time, so a recycled button never keeps another zone's checked state.
        holder.button.isChecked = zone == chosen
        holder.button.setOnClickListener { setSelected(zone) }
    }
}
