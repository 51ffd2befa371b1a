package dialogs

import android.view.View

class SheetMoreOptionsBinding(val btnAction: View)
