package bottomsheet

import com.google.android.exoplayer2.ui.e_2

class ImagePreviewBottomSheet : PreviewSheet() {
    override fun listener() = e_2(this)
}
