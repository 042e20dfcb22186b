// Stand-in for carbon.widget.ConstraintLayout of the Carbon UI library (not served here): a plain
// androidx ConstraintLayout, without Carbon's shapes and shadows.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

class ConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr)
