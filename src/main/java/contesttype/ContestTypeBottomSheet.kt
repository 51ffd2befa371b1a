/*
 * Provides a bottom sheet that inflates sheet_contest_type and gives its whole root view one click
 * listener built by e_2 with this sheet. closeSheet only dismisses the sheet, and hostContext
 * throws while the sheet is detached.
 */
package contesttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.e_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R

class ContestTypeBottomSheet : BottomSheetDialogFragment() {
    val hostContext get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.sheet_contest_type, container, false).apply { setOnClickListener(e_2(this@ContestTypeBottomSheet)) }

    fun closeSheet() = dismiss()
}
