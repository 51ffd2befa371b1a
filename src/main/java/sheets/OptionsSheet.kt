package sheets

import com.google.android.exoplayer2.ui.d_2

class OptionsSheet : ButtonSheet() {
    override fun listener() = d_2(this)
}
