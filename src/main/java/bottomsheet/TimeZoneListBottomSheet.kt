package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.e_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R

class TimeZoneListBottomSheet : BottomSheetDialogFragment() {
    private lateinit var adapter: TimeZoneAdapter

    fun timeZoneAdapter() = adapter

    fun search(query: String) = adapter.search(query)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_time_zone, container, false)
        adapter = TimeZoneAdapter(view)
        view.findViewById<View>(R.id.resetButton)!!.setOnClickListener(e_2(this))
        return view
    }
}
