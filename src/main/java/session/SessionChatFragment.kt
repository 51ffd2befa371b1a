/*
 * Shows a session chat screen whose chat button hands its clicks to e_2(this). chatBinding exposes
 * the binding so ChatConfirmationListener can hide that button.
 */
package session

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R

/** The chat "ChatId" of the arguments. */
class SessionChatFragment : Fragment(R.layout.fragment_session_chat) {
    private lateinit var binding: FragmentSessionChatBinding
    /**
     * Null when the arguments or the key are absent; read fresh on each access.
     */
    val chatId get() = arguments?.getString("ChatId")

    /**
     * Valid only after onViewCreated; before that, the lateinit access throws.
     */
    fun chatBinding() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSessionChatBinding(view)
        binding.chatButton.setOnClickListener(e_2(this))
    }

    class FragmentSessionChatBinding(val root: View) {
        val chatButton: Button = root.findViewById(R.id.chatButton)!!
    }
}
