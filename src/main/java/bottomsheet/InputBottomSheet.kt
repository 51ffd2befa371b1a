/*
 * A bottom sheet with a text field and a Done button, built in code through SheetInputBinding. The
 * Done button's listener is built by e_2 from this sheet. The typed text can be reported through
 * Listener and kept in enteredText.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.e_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The default listener ignores the text, so the sheet can be created without one.
 */
class InputBottomSheet(val listener: Listener = Listener {}) : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: SheetInputBinding
    var enteredText = ""

    // requireDialog throws IllegalStateException before the dialog exists or after it is gone.
    fun sheetDialog() = requireDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): ViewGroup {
        // Built again on each onCreateView. Reading the lateinit binding before then throws
        // UninitializedPropertyAccessException.
        layoutBottomSheetBinding = SheetInputBinding(requireContext())
        layoutBottomSheetBinding.doneButton.setOnClickListener(e_2(this))
        return layoutBottomSheetBinding.root
    }

    fun interface Listener {
        fun onTextEntered(text: String)
    }
}
