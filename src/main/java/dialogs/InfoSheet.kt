/*
 * A bottom sheet built in code as a LinearLayout holding a close icon and an OK button. The icon's
 * clicks go to a d_2 and the button's to a k_2, each made from this sheet.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = LinearLayout(context).apply {
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            // this@InfoSheet is needed because a plain this inside apply is the ImageView.
            setOnClickListener(d_2(this@InfoSheet))
        })
        addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener(k_2(this@InfoSheet))
        })
    }
}
