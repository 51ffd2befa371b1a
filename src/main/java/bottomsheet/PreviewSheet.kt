package bottomsheet

import android.os.Bundle
import android.view.View
import sheets.ButtonSheet

abstract class PreviewSheet : ButtonSheet() {
    lateinit var layoutBottomSheetBinding: SheetPreviewBinding

    override fun onViewCreated(view: View, state: Bundle?) {
        layoutBottomSheetBinding = SheetPreviewBinding(view)
    }
}
