/*
 * Builds a poll form in code: a vertical layout whose add-option text hands its clicks to
 * k_2(this).
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.k_2

class CreatePollFragment : Fragment() {
    lateinit var binding: FragmentCreatePollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): ViewGroup {
        binding = FragmentCreatePollBinding(requireContext())
        binding.tvAddOption.setOnClickListener(k_2(this))
        return binding.linAddPoll
    }

    /**
     * Creates a bare EditText in the parent's context without attaching it; the caller adds it to
     * parent.
     */
    fun createOptionView(parent: LinearLayout): View = EditText(parent.context)
}
