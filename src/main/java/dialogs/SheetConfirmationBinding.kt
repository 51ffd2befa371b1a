package dialogs

import android.view.View

class SheetConfirmationBinding(val btnDone: View)
