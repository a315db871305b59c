package adapter

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/** The binding adapters the generated bindings call. */
object ViewBindingAdapters {
    private val loader = Executors.newFixedThreadPool(2)
    private val requested = WeakHashMap<ImageView, String?>()

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the placeholder, then the image at [url] once it is loaded off the main thread. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
        requested[view] = url
        if (url == null) return
        loader.execute {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (bitmap != null) view.post { if (requested[view] == url) view.setImageBitmap(bitmap) }
        }
    }
}
