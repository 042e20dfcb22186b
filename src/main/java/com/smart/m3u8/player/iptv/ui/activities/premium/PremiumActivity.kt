/*
 * Shows the paywall screen. It creates a BillingHelper, waits for the store's product list, and
 * registers a one-time offer plus weekly and monthly base plans with PremiumViewModel under string
 * tags. It then fills the three tiles with prices and trial subtitles. Tapping a tile changes the
 * view model's current offer and the highlight, and the pay button buys whatever product id and
 * offer token the view model returns. A completed purchase or a successful restore writes a
 * non-free Prem row and restarts the app; the helper lives from onCreate until onDestroy ends its
 * connection.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.BillingProducts
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ActivityPremiumBinding
import com.smart.m3u8.player.iptv.ui.view.TitlePremView
import com.smart.m3u8.player.iptv.util.ext.hideSystemViews
import com.smart.m3u8.player.iptv.util.ext.restartApp
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerWithProtect
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import com.smart.m3u8.player.iptv.util.firebase.paywall.payWallClose
import com.smart.m3u8.player.iptv.util.firebase.paywall.payWallOpen
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.billing.BillingEvent
import iptvapp.billing.BillingHelper
import iptvapp.billing.BillingListener
import iptvapp.billing.RestoreState
import iptvapp.billing.Subscription
import iptvapp.database.AppDatabase
import iptvapp.database.Prem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter

/**
 * The activity passes itself to BillingHelper as billingListener, so purchase results arrive in
 * onBillingEvent below.
 */
@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity(), BillingListener {

    companion object {

        /**
         * Stores the screen that triggered the paywall under the "Paywall_enum" extra, which
         * onCreate reads back. For a premium user the intent is built but never started.
         */
        fun start(activity: Activity, payWallEnum: PayWallEnum) {
            val intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("Paywall_enum", payWallEnum)
            if (App.isPremiumUser()) return
            activity.startActivity(intent)
        }

        /**
         * Same premium check as start, but no extra is put, so onCreate falls back to
         * PayWallEnum.UNKNOW.
         */
        fun open(activity: Activity) {
            if (App.isPremiumUser()) return
            activity.startActivity(Intent(activity, PremiumActivity::class.java))
        }
    }

    /**
     * Only drives tile visuals in setSelectPurchase; the item actually bought comes from the view
     * model's current offer.
     */
    private enum class PayVariant { FOREVER, WEEK, MONTH }
    /**
     * Nullable so onDestroy can drop it; every use goes through ?. and does nothing once it is
     * cleared.
     */
    private var billingHelper: BillingHelper? = null

    @Inject
    override lateinit var preferences: SharedPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    private val premiumViewModel: PremiumViewModel by viewModels()

    lateinit var binding: ActivityPremiumBinding

    /**
     * Assigned in onCreate before any listener is attached, so the close handler always reads an
     * initialized value.
     */
    private lateinit var payWallEnum: PayWallEnum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemViews()
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created after setContentView with both product lists and this activity as listener; its
        // productsStateFlow feeds the observer further down.
        billingHelper = BillingHelper(
            this,
            BillingProducts.INAPP, // List of INAPP Products
            BillingProducts.SUBSCRIPTIONS,
            billingListener = this
        )

        // A missing extra yields UNKNOW, for example after open(). The open event is reported
        // here, and the close event only from the close button.
        payWallEnum = intent.getSerializableExtra("Paywall_enum") as PayWallEnum? ?: PayWallEnum.UNKNOW
        payWallEnum.payWallOpen()

        // Until a tile is tapped, the purchasable offer is the one-time offer, set once products
        // have loaded; before that the view model decides what getProductId and getOfferToken
        // return.
        binding.btnPayOnce.setOnClickListenerWithProtect {
            Supremo.skipNextShowOpenAds(1)
            billingHelper?.launchPurchaseFlow(
                this,
                premiumViewModel.getProductId(),
                premiumViewModel.getOfferToken(),
            )
        }
        // Each tile tap updates the purchasable offer and the highlight together; the tag must
        // equal the one used when the offer was registered.
        binding.lifeAccess.setOnClickListener {
            premiumViewModel.setCurrentOffer(PREMIUM_OFFER_ONE_TIME_TAG)
            setSelectPurchase(PayVariant.FOREVER)
        }
        binding.weekAccess.setOnClickListener {
            premiumViewModel.setCurrentOffer(PREMIUM_OFFER_WEEK_TAG)
            setSelectPurchase(PayVariant.WEEK)
        }
        binding.monthAccess.setOnClickListener {
            premiumViewModel.setCurrentOffer(PREMIUM_OFFER_MONTH_TAG)
            setSelectPurchase(PayVariant.MONTH)
        }

        binding.txtRestorePurchase.setOnClickListener {
            billingHelper?.restorePurchases { restoreState ->
                when (restoreState) {
                    // A disconnected client and a failed restore show the same toast;
                    // lifecycleScope runs it on the main thread even though the callback comes
                    // from the helper.
                    RestoreState.BillingNotConnected, RestoreState.Failed -> {
                        lifecycleScope.launch {
                            Toast.makeText(
                                this@PremiumActivity,
                                R.string.no_purchase_yet,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Marks the user non-free in the database first, then restarts through
                    // restartApp.
                    RestoreState.Success -> {
                        lifecycleScope.launch {
                            appDatabase.premDao().updatePrem(Prem(isFree = false))
                            restartApp(this@PremiumActivity)
                        }
                    }

                    else -> {}
                }
            }

        }

        val productFlow = billingHelper?.productsStateFlow
        if (productFlow != null) {
            // Only react once the store has returned at least one product
            val flowWithDefined = productFlow.filter { product ->
                product.oneTimePayments.isNotEmpty() || product.subscriptions.isNotEmpty()
            }

            // asLiveData observed with this activity only delivers while it is at least started.
            // Every non-empty product emission starts a fresh parse on Dispatchers.IO.
            flowWithDefined.asLiveData().observe(this) { product ->
                lifecycleScope.launch(context = Dispatchers.IO) {
                    // Lookups are by fixed product and base-plan ids; anything not found leaves
                    // "..." as its price text.
                    val permanentOffer =
                        product.oneTimePayments.find { it.id == "no_ad_id" }
                    val priceForeverOffer =
                        permanentOffer?.getFormattedPrice(priceFormat = Subscription.PriceFormat.PRICE_CURRENCY)
                            ?: "..."

                    val subscription =
                        product.subscriptions.find { it.id == "premium_version" }
                    val weekOffer = subscription
                        ?.basePlans
                        ?.find { it.id == "premium-weekly" }
                    val priceWeekOffer =
                        weekOffer?.baseOffer?.getFormattedPrice(
                            this@PremiumActivity,
                            priceFormat = Subscription.PriceFormat.PRICE_CURRENCY,
                            includeFreeTrial = false
                        ) ?: "..."
                    // The trial flag controls subtitle visibility, while the trial text falls back
                    // to "..." when no trial offer exists.
                    val weekTrialPeriod = weekOffer?.hasTrialPeriod() ?: false
                    val weekTrialPeriodText =
                        (weekOffer?.trialOffer?.getTrialPeriod(this@PremiumActivity) ?: "...")


                    val monthOffer = subscription
                        ?.basePlans
                        ?.find { it.id == "premium-month" }
                    val priceMonthOffer = monthOffer
                        ?.baseOffer
                        ?.getFormattedPrice(
                            this@PremiumActivity,
                            priceFormat = Subscription.PriceFormat.PRICE_CURRENCY,
                            includeFreeTrial = false
                        ) ?: "..."

                    val monthTrialPeriod = monthOffer?.hasTrialPeriod() ?: false
                    val monthTrialPeriodText =
                        (monthOffer?.trialOffer?.getTrialPeriod(this@PremiumActivity)
                            ?: "...")

                    // Offers are registered in order, and a missing one ends the coroutine. For
                    // example, if the weekly plan is found but the monthly one is not, the
                    // one-time and weekly offers are registered, but the current offer is not
                    // reset and no tile text is set.
                    if (permanentOffer == null) return@launch
                    premiumViewModel.addOneTimePaymentWithTag(
                        PREMIUM_OFFER_ONE_TIME_TAG,
                        permanentOffer
                    )
                    if (weekOffer == null) return@launch
                    premiumViewModel.addBasePlanWithTag(PREMIUM_OFFER_WEEK_TAG, weekOffer)
                    if (monthOffer == null) return@launch
                    premiumViewModel.addBasePlanWithTag(PREMIUM_OFFER_MONTH_TAG, monthOffer)

                    // Makes the one-time offer the one the pay button buys after each product
                    // emission; the tile highlight is not touched here.
                    premiumViewModel.setCurrentOffer(tag = PREMIUM_OFFER_ONE_TIME_TAG)

                    // withResumed waits until the activity is resumed and runs the block on the
                    // main thread, so the view updates do not happen on the IO coroutine.
                    this@PremiumActivity.withResumed {
                        binding.lifeAccess.setPriceText(priceForeverOffer)
                        binding.weekAccess.setPriceText(priceWeekOffer)
                        binding.monthAccess.setPriceText(priceMonthOffer)
                        binding.weekAccess.setSubtitleVisibility(isVisible = weekTrialPeriod)
                        // format fills the string's placeholder with the trial period. The text is
                        // set even when the subtitle is hidden.
                        binding.weekAccess.setSubtitleText(
                            text = getString(R.string.premium_subtitle_trial_priod).format(
                                weekTrialPeriodText
                            )
                        )
                        binding.monthAccess.setSubtitleVisibility(isVisible = monthTrialPeriod)
                        binding.monthAccess.setSubtitleText(
                            text = getString(R.string.premium_subtitle_trial_priod).format(
                                monthTrialPeriodText
                            )
                        )
                    }
                }
            }
        }

        binding.close.setOnClickListener {
            payWallEnum.payWallClose()

            // Guards against a second tap calling finish on an activity already finishing or
            // destroyed.
            if (!isFinishing && !isDestroyed) {
                finish()
            }
        }
    }

    /**
     * textView2 is hidden for the lifetime offer and shown for both subscription offers.
     */
    private fun setSelectPurchase(payVariant: PayVariant) {
        when (payVariant) {
            PayVariant.FOREVER -> {
                binding.textView2.isGone = true
                setSelectAndUnSelect(binding.lifeAccess, binding.weekAccess, binding.monthAccess)
            }

            PayVariant.WEEK -> {
                binding.textView2.isVisible = true
                setSelectAndUnSelect(binding.weekAccess, binding.lifeAccess, binding.monthAccess)
            }

            PayVariant.MONTH -> {
                binding.textView2.isVisible = true
                setSelectAndUnSelect(binding.monthAccess, binding.lifeAccess, binding.weekAccess)
            }
        }
    }

    /**
     * Argument order matters: the first view gets the selected icon and background, and the other
     * two get the unselected pair.
     */
    private fun setSelectAndUnSelect(
        select: TitlePremView,
        unSelectFirst: TitlePremView,
        unSelectSecond: TitlePremView
    ) {
        select.setCheckIconDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_select_purchase
            )
        )
        select.setBackgroundImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.bg_select_prem_purchase
            )
        )
        unSelectFirst.setCheckIconDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_un_select_purchase
            )
        )
        unSelectFirst.setBackgroundImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.bg_un_select_prem_purchase
            )
        )
        unSelectSecond.setCheckIconDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_un_select_purchase
            )
        )
        unSelectSecond.setBackgroundImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.bg_un_select_prem_purchase
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ending the connection and clearing the reference turns later pay or restore taps into
        // no-ops.
        billingHelper?.endClientConnection()
        billingHelper = null
    }

    /**
     * Only PURCHASE_COMPLETE is handled. The database write runs on IO, then the coroutine
     * switches to Main for restartApp.
     */
    override fun onBillingEvent(event: BillingEvent, message: String?, responseCode: Int?) {
        when (event) {
            BillingEvent.PURCHASE_COMPLETE -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    appDatabase.premDao().updatePrem(Prem(isFree = false))
                    withContext(Dispatchers.Main) {
                        restartApp(this@PremiumActivity)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Per-instance constants shared by offer registration in the product observer and the tile
     * click handlers. They are initialized at construction, so onCreate can use them although they
     * are declared last.
     */
    private val PREMIUM_OFFER_WEEK_TAG: String = "PREMIUM_OFFER_WEEK_TAG"
    private val PREMIUM_OFFER_MONTH_TAG: String = "PREMIUM_OFFER_MONTH_TAG"
    private val PREMIUM_OFFER_ONE_TIME_TAG: String = "PREMIUM_OFFER_ONE_TIME_TAG"
}
