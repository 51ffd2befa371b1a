package drawables

import android.content.Context
import androidx.core.content.ContextCompat

object DrawableLoader {
    fun load(context: Context, id: Int) = ContextCompat.getDrawable(context, id)
}
