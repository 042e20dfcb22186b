/*
 * Shows a paywall with three purchase choices: a one-time FOREVER product and WEEK and YEAR base
 * plans of one subscription. onCreate creates a BillingHelper with this activity as its listener,
 * then sets up the timer, prices, reviews, underlined links and click handlers. The product ids
 * depend on which paywall opened the screen. Loaded products are stored in the view model under
 * the tags FOREVER, WEEK and YEAR, and the selected option's tag later picks the product and offer
 * for the purchase. A completed purchase or a successful restore marks the user premium in the
 * database and then restarts the app.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.avirise.supremo.supremo.base.Supremo
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.BillingProducts
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.adapters.userreview.UsersReviewsAdapter
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.ext.restartApp
import com.smart.m3u8.player.iptv.util.ext.underline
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PremiumOnboardingActivity :
    Hilt_PremiumOnboardingActivity(),
    BillingListener {
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Each constant's name is the tag passed to the view model, so it must match the strings used
     * in setupPrices.
     */
    private enum class PaymentOption {
        FOREVER,
        WEEK,
        YEAR,
    }

    /**
     * Nullable because it is created in onCreate and cleared in onDestroy. Calls through ?. do
     * nothing before creation and after destruction.
     */
    private var billingHelper: BillingHelper? = null
    private val viewModel by viewModels<PremiumOnboardingViewModel>()

    companion object {
        fun open(
            context: Context,
            payWallEnum: PayWallEnum? = null,
        ) {
            // Premium users never see the paywall, and the call returns without starting anything.
            if (App.isPremiumUser()) return
            val intent = Intent(context, PremiumOnboardingActivity::class.java)
            // With no payWallEnum the extra is null, and the lazy property below uses its fallback
            // name.
            intent.putExtra("Paywall_enum", payWallEnum?.name)
            context.startActivity(intent)
        }
    }

    private val payWallEnum: PayWallEnum by lazy {
        // valueOf throws IllegalArgumentException for any string that is not a PayWallEnum
        // constant name, including the "UNKNOW" fallback if no such constant exists.
        val payWallName = intent.getStringExtra("Paywall_enum") ?: "UNKNOW"
        PayWallEnum.valueOf(payWallName)
    }

    /**
     * The billing helper must exist before setupPrices, which observes its products flow.
     */
    override fun onCreate() {
        EventUtil.sendEvent("onboard_paywall_opened")

        billingHelper =
            BillingHelper(
                this,
                oneTimePurchases = BillingProducts.INAPP,
                subscriptions = BillingProducts.SUBSCRIPTIONS,
                billingListener = this@PremiumOnboardingActivity,
            )

        payWallEnum.payWallOpen()

        setupLimitedOfferTimer()
        setupPrices()
        setupUsersReviews()
        setupUnderlinedTexts()
        setupListeners()
    }

    private fun setupLimitedOfferTimer() {
        viewModel.timerLiveData.observe(this) { time ->
            binding.tvLimitOfferTimer.text = time
        }
    }

    /**
     * Only the SPLASH paywall uses the onboard-prefixed ids. Every other value, including the
     * fallback, uses the main-prefixed ids.
     */
    private fun setupPrices() {
        val foreverOffer =
            if (payWallEnum == PayWallEnum.SPLASH) {
                "onboard_long_forever_200924"
            } else {
                "main_long_forever_200924"
            }

        val trialOffer =
            if (payWallEnum == PayWallEnum.SPLASH) {
                "onboard_long_notrial_forever_2009204"
            } else {
                "main_long_notrial_forever_2009204"
            }

        val weekTrial =
            if (payWallEnum == PayWallEnum.SPLASH) {
                "onboard-long-week-notrial-2009204"
            } else {
                "main-long-week-notrial-2009204"
            }

        val yearTrial =
            if (payWallEnum == PayWallEnum.SPLASH) {
                "onboard-long-year-notrial-2009204"
            } else {
                "main-long-year-notrial-2009204"
            }

        // Starts with FOREVER checked so the radio buttons and the view model agree before any
        // prices load.
        selectPaymentOption(PaymentOption.FOREVER)

        binding.tvPercents.text = viewModel.getLimitedOfferDiscount()

        // The observer can fire again whenever the products flow emits, and each time it repeats
        // the lookups and tag registrations.
        billingHelper?.productsStateFlow?.asLiveData()?.observe(this) { products ->
            lifecycleScope.launch(Dispatchers.IO) {
                val foreverPayment =
                    products.oneTimePayments.find { product -> product.id == foreverOffer }
                // A missing product gives 0.0 and "...". These placeholders only matter if the
                // lookup succeeds, because a null product returns early below.
                val foreverPrice = foreverPayment?.price ?: 0.0
                val priceCurrencyCode = foreverPayment?.currency ?: "..."
                // WEEK and YEAR are base plans of the same subscription, found by the trialOffer
                // id and then by the plan id.
                val weekBasePlan =
                    products.subscriptions
                        .find { it.id == trialOffer }
                        ?.basePlans
                        ?.find { it.id == weekTrial }
                val weekPrice =
                    weekBasePlan?.baseOffer?.getFormattedPrice(
                        this@PremiumOnboardingActivity,
                        priceFormat = Subscription.PriceFormat.PRICE_CURRENCY,
                        includeFreeTrial = false,
                    ) ?: "..."

                val yearBasePlan =
                    products.subscriptions
                        .find { it.id == trialOffer }
                        ?.basePlans
                        ?.find { it.id == yearTrial }
                val yearPrice =
                    yearBasePlan?.baseOffer?.getFormattedPrice(
                        this@PremiumOnboardingActivity,
                        priceFormat = Subscription.PriceFormat.PRICE_CURRENCY,
                        includeFreeTrial = false,
                    ) ?: "..."

                // The checks are chained, so a missing product stops all later steps. For example,
                // if the forever product and the week plan exist but the year plan does not,
                // FOREVER and WEEK are registered, YEAR is not, and no prices reach the UI.
                if (foreverPayment == null) return@launch
                viewModel.addOneTimePaymentWithTag("FOREVER", foreverPayment)

                if (weekBasePlan == null) return@launch
                viewModel.addBasePlanWithTag("WEEK", weekBasePlan)

                if (yearBasePlan == null) return@launch
                viewModel.addBasePlanWithTag("YEAR", yearBasePlan)

                // Setting FOREVER here matches the radio button checked in setupPrices.
                viewModel.setCurrentOffer("FOREVER")

                // This work runs on the IO dispatcher. withResumed waits until the activity is
                // resumed and runs the view updates on the main thread.
                lifecycle.withResumed {
                    // The view model fills tvForeverPaymentPeriod from the forever price and
                    // currency code.
                    viewModel.calculateLimitedOfferPrice(
                        binding.tvForeverPaymentPeriod,
                        foreverPrice,
                        priceCurrencyCode,
                    )
                    binding.tvWeekPrice.text = weekPrice
                    binding.tvYearPrice.text = yearPrice
                }
            }
        }
    }

    private fun setupUsersReviews() {
        binding.rvUsersReviews.layoutManager =
            LinearLayoutManager(
                this,
            )
        binding.rvUsersReviews.adapter = UsersReviewsAdapter()
    }

    private fun setupUnderlinedTexts() {
        binding.btnTerms.underline()
        binding.btnRestore.underline()
        binding.btnPrivacy.underline()
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            closePaywall()
        }
        // Each option button updates both the radio icons and the view model's current offer, and
        // the buy button reads that offer.
        binding.btnForever.setOnClickListener {
            selectPaymentOption(PaymentOption.FOREVER)
        }
        binding.btnWeek.setOnClickListener {
            selectPaymentOption(PaymentOption.WEEK)
        }
        binding.btnYear.setOnClickListener {
            selectPaymentOption(PaymentOption.YEAR)
        }
        binding.btnBuy.setOnClickListener {
            // Called with 1 right before the purchase flow opens the billing UI.
            Supremo.skipNextShowOpenAds(1)
            // The product id and offer token both come from the view model's current offer tag.
            billingHelper?.launchPurchaseFlow(
                activity = this,
                productId = viewModel.getProductId(),
                offerId = viewModel.getOfferToken(),
            )
        }
        binding.btnPrivacy.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://docs.example/document/policy/")
                },
            )
        }
        binding.btnRestore.setOnClickListener {
            EventUtil.sendEvent("onboard_paywall_restore")
            // Only BillingNotConnected, Failed and Success are handled. Any other state shows
            // nothing.
            billingHelper?.restorePurchases { restoreState ->
                if (restoreState == RestoreState.BillingNotConnected || restoreState == RestoreState.Failed) {
                    // The launch puts the Toast on lifecycleScope's main dispatcher, whatever
                    // thread the restore callback ran on.
                    lifecycleScope.launch {
                        Toast
                            .makeText(
                                this@PremiumOnboardingActivity,
                                R.string.no_purchase_yet,
                                Toast.LENGTH_SHORT,
                            ).show()
                    }
                } else if (restoreState == RestoreState.Success) {
                    lifecycleScope.launch {
                        // The premium flag is written before the restart so the restarted app
                        // reads the updated row.
                        appDatabase.premDao().updatePrem(
                            prem =
                                Prem(
                                    isFree = false,
                                ),
                        )
                        restartApp(this@PremiumOnboardingActivity)
                    }
                }
            }
        }
        binding.btnTerms.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://docs.example/document/policy/")
                },
            )
        }

        // Back presses go through closePaywall, so the same close events are sent as for the close
        // button.
        onBackPressedDispatcher.addCallback(this) {
            closePaywall()
        }
    }

    /**
     * Every way of dismissing the paywall without buying passes through here.
     */
    private fun closePaywall() {
        EventUtil.sendEvent("onboard_paywall_close")
        payWallEnum.payWallClose()
        finish()
    }

    private fun selectPaymentOption(paymentOption: PaymentOption) {
        // All three icons are reset first, so exactly one stays checked after the when below.
        binding.foreverRadioButton.setImageResource(R.drawable.ic_radio_button_unchecked)
        binding.weekRadioButton.setImageResource(R.drawable.ic_radio_button_unchecked)
        binding.yearRadioButton.setImageResource(R.drawable.ic_radio_button_unchecked)

        // The enum name is the tag, so WEEK selects the base plan registered under "WEEK".
        viewModel.setCurrentOffer(paymentOption.name)

        when (paymentOption) {
            PaymentOption.FOREVER -> {
                binding.foreverRadioButton.setImageResource(R.drawable.ic_radio_button_checked)
            }
            PaymentOption.WEEK -> {
                binding.weekRadioButton.setImageResource(R.drawable.ic_radio_button_checked)
            }
            PaymentOption.YEAR -> {
                binding.yearRadioButton.setImageResource(R.drawable.ic_radio_button_checked)
            }
        }
    }

    /**
     * Events other than completion and cancellation are ignored here.
     */
    override fun onBillingEvent(
        event: BillingEvent,
        message: String?,
        responseCode: Int?,
    ) {
        when (event) {
            BillingEvent.PURCHASE_COMPLETE -> {
                EventUtil.sendEvent("onboard_paywall_ok")
                // This matches the restore-success path: premium is saved, then the app restarts.
                // The coroutine is tied to this activity's lifecycle.
                lifecycleScope.launch {
                    appDatabase.premDao().updatePrem(
                        prem =
                            Prem(
                                isFree = false,
                            ),
                    )
                    restartApp(this@PremiumOnboardingActivity)
                }
            }
            BillingEvent.PURCHASE_CANCELLED -> {
                EventUtil.sendEvent("onboard_paywall_user_cancelled")
            }
            else -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the billing connection, then drops the reference so later click handlers cannot
        // reach the closed helper.
        billingHelper?.endClientConnection()
        billingHelper = null
    }
}
