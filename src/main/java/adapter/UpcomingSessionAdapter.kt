/*
 * An AgendaAdapter that passes its source through unchanged. Its nested speaker lists get
 * "UpcomingSessionAdapter".
 */
package adapter

import android.content.Context
import com.hubilo.models.session.Agenda

class UpcomingSessionAdapter(context: Context, source: String?, items: List<Agenda?>) : AgendaAdapter(context, source, items)
