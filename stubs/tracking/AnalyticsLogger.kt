// Stand-in for the analytics service: the event goes to the Android log under its mode's tag, nowhere else.
package tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import org.json.JSONObject

class AnalyticsLogger(val code: Int) {
    fun logEvent(context: Context, mode: String, name: String, screen: String, bundle: Bundle, properties: JSONObject) {
        Log.i(mode, "$name|$screen|$properties")
    }
}
