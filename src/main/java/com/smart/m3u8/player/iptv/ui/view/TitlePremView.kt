/*
 * Builds a premium-offer row in code: a check icon on the left, a title with a subtitle beneath it
 * in the middle, and a price on the right, all placed inside this ConstraintLayout by a
 * ConstraintSet. Text, drawables, fonts and subtitle colour come from the TitlePremView styleable
 * attributes, with gilroy_bold and white as fallbacks. The setters let callers change text,
 * background and icon later. Hiding the subtitle through setSubtitleVisibility re-runs the
 * constraints so the title moves to the vertical centre of the row.
 */
package com.smart.m3u8.player.iptv.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.smart.m3u8.player.iptv.R

class TitlePremView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var checkIcon: ImageView
    private var title: TextView
    private var subtitle: TextView
    private var tvPrice: TextView

    private var backImage: Drawable? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TitlePremView).also { typedArray ->
            val titleText = typedArray.getString(R.styleable.TitlePremView_premTitle)
            val subtitleText = typedArray.getString(R.styleable.TitlePremView_premSubtitle)
            val backDrawable = typedArray.getDrawable(R.styleable.TitlePremView_premBackDrawable)
            val checkDrawable = typedArray.getDrawable(R.styleable.TitlePremView_premCheckDrawable)
            val titleFontId =
                typedArray.getResourceId(R.styleable.TitlePremView_premFontTitle, R.font.gilroy_bold)
            val subtitleFontId =
                typedArray.getResourceId(R.styleable.TitlePremView_premFontSubtitle, R.font.gilroy_bold)
            val subtitleColorId =
                typedArray.getResourceId(R.styleable.TitlePremView_premSubtitleColor, android.R.color.white)
            // Every value is read out before recycle, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle()

            background = backImage ?: backDrawable
            checkIcon = ImageView(context).apply {
                // generateViewId gives each child a unique id, which the ConstraintSet needs to
                // address it.
                id = generateViewId()
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                setImageDrawable(checkDrawable)
            }
            addView(checkIcon)

            title = TextView(context).apply {
                id = generateViewId()
                // Width 0 is match-constraint: the title stretches between the check icon's end
                // and the price's start.
                layoutParams = LayoutParams(/* width = */0, LayoutParams.WRAP_CONTENT)
                text = titleText
                // A bare float passed to textSize is in sp, the same unit the price sets
                // explicitly with COMPLEX_UNIT_SP.
                textSize = 14f
                setTextColor(Color.WHITE)
                typeface = ResourcesCompat.getFont(context, titleFontId)
            }
            addView(title)

            subtitle = TextView(context).apply {
                id = generateViewId()
                layoutParams = LayoutParams(/* width = */0, LayoutParams.WRAP_CONTENT)
                text = subtitleText
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, subtitleColorId))
                typeface = ResourcesCompat.getFont(context, subtitleFontId)
            }
            addView(subtitle)

            tvPrice = TextView(context).apply {
                id = generateViewId()
                layoutParams = LayoutParams(/* width = */0, LayoutParams.WRAP_CONTENT)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTextColor(Color.WHITE)
                typeface = ResourcesCompat.getFont(context, R.font.outfit_medium)
            }
            addView(tvPrice)

            ConstraintSet().apply {
                // clone copies the current constraints of the children just added. The connects
                // below edit that copy, and applyTo writes it back to the layout.
                clone(this@TitlePremView)
                connect(title.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // A second START connection replaces the previous one, so the title starts 32 px
                // after the check icon. ConstraintSet margins are in pixels.
                connect(title.id, ConstraintSet.START, checkIcon.id, ConstraintSet.END, 32)
                connect(title.id, ConstraintSet.END, tvPrice.id, ConstraintSet.START, 32)

                connect(
                    subtitle.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(subtitle.id, ConstraintSet.START, checkIcon.id, ConstraintSet.END, 32)
                connect(subtitle.id, ConstraintSet.END, tvPrice.id, ConstraintSet.START, 32)
                // The subtitle is chained under the title. The title itself gets no top or bottom
                // constraint here, only in updateConstraints when the subtitle is hidden.
                connect(subtitle.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM)

                connect(tvPrice.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // Pinning both top and bottom to the parent centres the price vertically, and the
                // check icon below is centred the same way.
                connect(tvPrice.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(
                    tvPrice.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )

                connect(checkIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(checkIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(
                    checkIcon.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }.applyTo(this)
        }
    }

    fun setPriceText(text: String) {
        tvPrice.text = text
    }

    /**
     * A null drawable is ignored and the current background stays.
     */
    fun setBackgroundImageDrawable(drawable: Drawable?) {
        drawable?.let {
            background = it
        }
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    fun setSubtitleText(text: String) {
        subtitle.text = text
    }

    fun setSubtitleText(text: Spanned) {
        subtitle.text = text
    }

    fun setSubtitleVisibility(isVisible: Boolean) {
        subtitle.visibility = if (isVisible) VISIBLE else GONE
        updateConstraints()
    }

    private fun updateConstraints() {
        ConstraintSet().apply {
            clone(this@TitlePremView)
            // Only the hidden case adds constraints. For GONE or INVISIBLE the title is pinned to
            // both parent top and bottom, which centres it vertically in the row. When the
            // subtitle is visible, the cloned set is applied unchanged.
            if (subtitle.visibility != VISIBLE) {
                connect(title.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(
                    title.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }
        }.applyTo(this)
    }

    /**
     * As with the background, null leaves the current icon in place.
     */
    fun setCheckIconDrawable(drawable: Drawable?) {
        drawable?.let {
            checkIcon.setImageDrawable(drawable)
        }
    }
}
