/*
 * An AgendaAdapter whose source is fixed to "SpeakerViewAdapter".
 */
package adapter

import android.content.Context
import com.hubilo.models.session.Agenda

class SpeakerViewAdapter(context: Context, items: List<Agenda?>) :
    AgendaAdapter(context, SpeakerViewAdapter::class.java.simpleName, items)
