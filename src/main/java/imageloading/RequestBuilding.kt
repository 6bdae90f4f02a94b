package imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

/**
 * The cards' Glide request: the spinner while loading, the card's default drawable on error.
 * Null when there is no url to load.
 */
fun buildRequest(
    requestManager: RequestManager,
    url: String?,
    default: Drawable?,
    loading: Drawable?,
    downsample: DownsampleStrategy = DownsampleStrategy.DEFAULT
): RequestBuilder<Drawable>? =
    if (url.isNullOrBlank()) null
    else requestManager.load(url).placeholder(loading).error(default).downsample(downsample)
