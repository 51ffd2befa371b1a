package bottomsheet

import android.view.View

class SheetPreviewBinding(val closeButton: View)
