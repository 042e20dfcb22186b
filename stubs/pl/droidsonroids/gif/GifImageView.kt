// Stand-in for pl.droidsonroids.gif.GifImageView of android-gif-drawable, whose decoder is native code
// built for Android devices and can't load in the app's host: a plain image view that shows the
// drawable it is given, as any ImageView does (a GIF shows its first frame, unanimated).
package pl.droidsonroids.gif

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
