/*
 * Lists the device's images from MediaStore as item_gallery_image rows. The picture list is read
 * once, when the adapter is built, and stays fixed. Each row loads its image from a content URI,
 * and its click listener is built by l_2 from the picture and this adapter.
 */
package adapter

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.GalleryPicture
import com.hubilo.naccaforum2022.R

/** The device's pictures, once storage may be read. */
class GalleryImageAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * A permission check other than 0 (PERMISSION_GRANTED) gives an empty list, and so does a null
     * cursor. use closes the cursor after the list is built.
     */
    private val pictures =
        if (ContextCompat.checkSelfPermission(context, permission) != 0) emptyList()
        else context.contentResolver.query(images, arrayOf("_id"), null, null, null)?.use { cursor ->
            List(cursor.count) {
                cursor.moveToPosition(it)
                GalleryPicture(ContentUris.withAppendedId(images, cursor.getLong(0)).toString())
            }
        } ?: emptyList()

    override fun getItemCount() = pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery_image, parent, false)) {}

    /**
     * The cast needs item_gallery_image's root view to be an ImageView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageURI(Uri.parse(pictures[position].path))
        holder.itemView.setOnClickListener(l_2(pictures[position], this))
    }

    companion object {
        /**
         * API 33 and newer uses READ_MEDIA_IMAGES, older levels use READ_EXTERNAL_STORAGE. Because
         * it sits in the companion, the value can be read without an adapter instance.
         */
        val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
    }
}
