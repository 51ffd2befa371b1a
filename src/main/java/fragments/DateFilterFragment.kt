/*
 * Lets the user pick a start and an end for a date filter inside FilterBottomSheet. The two fields
 * hand their clicks to d_2(this) and k_2(this). setDate writes the chosen text into the matching
 * field and records it in the parent sheet's dateFilters under the same title.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.k_2
import dialogs.FilterBottomSheet

class DateFilterFragment : Fragment() {
    lateinit var binding: FragmentDateFilterBinding
    /**
     * Both bounds are read from the arguments on every access; getLong gives 0 when a key is
     * absent.
     */
    val startTime get() = requireArguments().getLong("startTime")
    val endTime get() = requireArguments().getLong("endTime")

    fun fragmentContext() = requireContext()

    /** Shows a pick for [title] ("start date"/"end date") and keeps it in the sheet's dateFilters. */
    fun setDate(title: String, text: String) {
        (if (title == "start date") binding.dateTimeField else binding.edtEndTime).setText(text)
        (requireParentFragment() as FilterBottomSheet).dateFilters[title] = text
    }

    /**
     * Binding is assigned here, so setDate works only after the view has been created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDateFilterBinding.inflate(inflater)
        binding.dateTimeField.setOnClickListener(d_2(this))
        binding.edtEndTime.setOnClickListener(k_2(this))
        return binding.root
    }
}
