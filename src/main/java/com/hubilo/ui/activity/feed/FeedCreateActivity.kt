/*
 * Builds a new post from one list of stacked adapters. Media option rows, media pickers, gallery
 * images and tag input share a single RecyclerView through ConcatAdapter. The camera methods start
 * capture for a result, and the returned media URI is shown as the attachment name.
 */
package com.hubilo.ui.activity.feed

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import adapter.GalleryImageAdapter
import adapter.TagInputAdapter
import adapters.MediaPickerAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.feeds.Tags
import com.hubilo.naccaforum2022.R
import common.MediaOptionAdapter

/** A new post: its media and its "Tags" extra. */
class FeedCreateActivity : AppCompatActivity() {
    val pickMediaRequestCode = 101
    val cameraRequestCode = 102
    /**
     * Picks which camera is opened after a granted permission; false means the video camera.
     */
    var isPhoto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_create)
        // ConcatAdapter shows its adapters in this order, top to bottom.
        findViewById<RecyclerView>(R.id.mediaList)!!.adapter = ConcatAdapter(
            MediaOptionAdapter(this, true),
            MediaOptionAdapter(this, false),
            MediaPickerAdapter(this, true),
            MediaPickerAdapter(this, false),
            GalleryImageAdapter(this),
            TagInputAdapter(intent.getSerializableExtra("Tags") as ArrayList<Tags>? ?: arrayListOf())
        )
    }

    fun openPhotoCamera() = startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode)

    fun openVideoCamera() = startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), cameraRequestCode)

    fun onImageSelected(path: String) {
        findViewById<TextView>(R.id.attachmentName)!!.text = path
    }

    /**
     * Request and result codes are not checked. Any result that carries a data URI, from the
     * picker or from a camera, becomes the attachment name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.data?.let { onImageSelected(it.toString()) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 0 is PERMISSION_GRANTED; a denial or an empty result opens nothing.
        if (grantResults.firstOrNull() == 0) if (isPhoto) openPhotoCamera() else openVideoCamera()
    }
}
