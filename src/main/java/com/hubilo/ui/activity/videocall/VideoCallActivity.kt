package com.hubilo.ui.activity.videocall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.d_2
import databinding.ActivityVideoCallBinding
import java.io.Serializable

/** A call at the lounge table of intent extra "loungeTable"; its info button shows the table's source. */
class VideoCallActivity : AppCompatActivity() {
    var loungeTable: LoungeTable? = null
    lateinit var binding: Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loungeTable = intent.getSerializableExtra("loungeTable") as LoungeTable?
        val callBinding = ActivityVideoCallBinding.inflate(layoutInflater)
        binding = callBinding
        setContentView(callBinding.root)
        callBinding.infoButton.setOnClickListener(d_2(this))
    }

    data class LoungeTable(var sourceId: Int = 0) : Serializable
}
