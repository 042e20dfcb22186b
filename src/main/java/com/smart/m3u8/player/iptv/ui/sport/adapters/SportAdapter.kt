/*
 * Lists sport categories as icon-and-title rows and, for users who are not premium, inserts one
 * native ad row among them. The list is built once when the adapter is created, so a later change
 * in premium status only shows up in a new adapter. getItemViewType marks the ad row by its title,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then either fills a sport
 * row with a tap callback or asks the ad holder to load its ad. An ad row collapses to nothing
 * when no ad arrives.
 */
package com.smart.m3u8.player.iptv.ui.sport.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.avirise.supremo.supremo.base.Supremo
import com.avirise.supremo.supremo.units.native_ad.NativeAdUnitView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.Sport
import com.smart.m3u8.player.iptv.databinding.ItemNativeAdSportBinding
import com.smart.m3u8.player.iptv.databinding.ItemSportBinding
import com.smart.m3u8.player.iptv.util.ext.getDp
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect

class SportAdapter(
    private val onClick: (sport: Sport) -> Unit,
    private val activity: Activity,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * TYPE_SPORT and TYPE_AD are the values returned by getItemViewType, and TITLE_NATIVE_AD is
     * the title that marks the ad placeholder inside the list.
     */
    companion object {
        const val TYPE_SPORT = 0
        const val TYPE_AD = 1
        const val TITLE_NATIVE_AD = "NATIVE_AD"
    }

    /**
     * Filled by populateSportEvents during construction, which reads the strings from activity and
     * the premium flag at that moment.
     */
    private val list: List<Sport> = populateSportEvents()

    private fun populateSportEvents(): List<Sport> {
        val sportEventList = mutableListOf<Sport>()

        val itemFootball = activity.getString(R.string.football)
        sportEventList.add(Sport(R.drawable.ic_football, itemFootball, 1))

        val itemBasketball = activity.getString(R.string.basket)
        sportEventList.add(Sport(R.drawable.ic_basketball, itemBasketball, 3))

        // The placeholder goes right after football and basketball, so for non-premium users it
        // sits at index 2 and the list has 7 entries instead of 6. Its icon is never drawn,
        // because ad rows do not read item.icon, and its third value is -1.
        if (!App.isPremiumUser()) {
            sportEventList.add(
                Sport(
                    R.drawable.ic_basketball,
                    TITLE_NATIVE_AD, -1
                )
            )
        }
        val itemTennis = activity.getString(R.string.big_tennis)
        sportEventList.add(Sport(R.drawable.ic_tennis, itemTennis, 2))

        val itemHandball = activity.getString(R.string.handball)
        sportEventList.add(Sport(R.drawable.ic_handball, itemHandball, 6))

        val itemHockey = activity.getString(R.string.hockey)
        sportEventList.add(Sport(R.drawable.ic_hockey, itemHockey, 4))

        val itemVolley = activity.getString(R.string.volley)
        sportEventList.add(Sport(R.drawable.ic_volley, itemVolley, 5))

        return sportEventList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_AD) {
            val binding = ItemNativeAdSportBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeADViewHolder(binding)
        } else {
            val binding = ItemSportBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SportViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both the view type and the holder class are checked, so a holder of the other class is
        // left unbound instead of being cast.
        if (getItemViewType(position) == TYPE_AD) {
            if (holder is NativeADViewHolder) {
                holder.bind()
            }

        } else {
            if (holder is SportViewHolder) {

                val item = list[position]

                val binding = holder.binding
                binding.icon.setImageResource(item.icon)
                binding.title.text = item.title

                // onClick gets the whole Sport, including the number given to it in
                // populateSportEvents.
                binding.root.setOnClickListenerGlobalWithProtect {
                    onClick(item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class SportViewHolder(val binding: ItemSportBinding) : ViewHolder(binding.root)

    inner class NativeADViewHolder(binding: ItemNativeAdSportBinding) : ViewHolder(binding.root) {
        private val nativeAdHolder: NativeAdUnitView = binding.nativeHolder

        fun bind() {
            // The first callback receives the loaded ad or null; the second callback has an empty
            // body.
            Supremo.showNative(
                nativeAdHolder,
                KeyAd.NATIVE,
                { nativeAd ->
                    nativeAd?.let {
                        // On success the holder is stretched to full width with a height of
                        // getDp(260) and made visible.
                        val layoutParams = nativeAdHolder.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = getDp(260)
                        nativeAdHolder.layoutParams = layoutParams
                        nativeAdHolder.visibility = View.VISIBLE
                    } ?: run {
                        // Hide the container on failure
                        val layoutParams = nativeAdHolder.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Zero height, zero margins and GONE together remove the row's space, so
                        // no blank gap is left between the sport rows.
                        layoutParams.height = getDp(0)
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
                        nativeAdHolder.layoutParams = layoutParams
                        nativeAdHolder.visibility = View.GONE
                    }
                },
                {

                }

            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A row is an ad exactly when its title equals TITLE_NATIVE_AD. The position is not
        // checked directly, so the ad row follows wherever populateSportEvents inserts it.
        return if (list[position].title == TITLE_NATIVE_AD) {
            TYPE_AD
        } else {
            TYPE_SPORT
        }
    }


}
