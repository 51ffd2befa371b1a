/*
 * Parses the key string itself as a color with Color.parseColor.
 */
package theme

import android.content.Context
import android.graphics.Color

object ThemeColors {
    fun getColor(context: Context, key: String) = Color.parseColor(key)
}
