package dialogs

import com.hubilo.ui.activity.videocall.VideoCallActivity
import databinding.ActivityVideoCallBinding
import fragments.DateFilterFragment
import session.NotificationViewHolder
import session.SessionChatFragment

/**
 * Re-enables the view that a click disabled against a double tap; [code] selects the view of [target].
 * A DateFilterFragment gets both date fields back, since either picker disables only its own.
 */
class EnableViewRunnable private constructor(private val code: Int, private val target: Any) : Runnable {

    constructor(target: VideoCallActivity) : this(0, target)

    constructor(target: DateFilterFragment) : this(1, target)

    constructor(target: NotificationViewHolder) : this(2, target)

    constructor(target: SessionChatFragment) : this(3, target)

    constructor(target: MoreOptionsSheet) : this(4, target)

    override fun run() {
        when (code) {
            0 -> ((target as VideoCallActivity).binding as ActivityVideoCallBinding).infoButton.isEnabled = true
            1 -> {
                val fragment = target as DateFilterFragment
                fragment.binding.dateTimeField.isEnabled = true
                fragment.binding.edtEndTime.isEnabled = true
            }
            2 -> (target as NotificationViewHolder).itemBinding().videoButton.isEnabled = true
            3 -> (target as SessionChatFragment).chatBinding().chatButton.isEnabled = true
            else -> (target as MoreOptionsSheet).layoutBottomSheetBinding.btnAction.isEnabled = true
        }
    }
}
