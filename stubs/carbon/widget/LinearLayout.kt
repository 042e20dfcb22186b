// Stand-in for carbon.widget.LinearLayout of the Carbon UI library (not served here): a plain
// android LinearLayout, without Carbon's shapes and shadows.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

class LinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.LinearLayout(context, attrs, defStyleAttr)
