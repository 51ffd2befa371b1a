package dialogs

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R
import sheets.ButtonSheet

class ConfirmationSheet : ButtonSheet(R.string.DONE) {
    lateinit var layoutBottomSheetBinding: SheetConfirmationBinding

    override fun listener() = k_2(this)

    override fun onViewCreated(view: View, state: Bundle?) {
        layoutBottomSheetBinding = SheetConfirmationBinding(view)
    }
}
