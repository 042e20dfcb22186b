/*
 * Turns any subclass activity into a host for a slide-out navigation drawer whose items open
 * screens, show interstitial ads, restore purchases, switch theme and language, or open external
 * pages. Subclasses supply the drawer, the root view holding the item views, the dark-mode helper
 * and the navigation hooks, and must call initMenuDrawer once those exist. onCreate builds the
 * billing helper that only the restore item uses. A shared flag with a timed reset guards the
 * favorites item against repeated navigation.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.avirise.supremo.supremo.base.Supremo
import com.google.firebase.analytics.FirebaseAnalytics
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.BillingProducts
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.tools.shareApp
import com.smart.m3u8.player.iptv.ui.activities.info.InfoActivityContract
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.RateUsHandler
import com.smart.m3u8.player.iptv.util.ext.restartApp
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import dagger.hilt.android.AndroidEntryPoint
import iptvapp.billing.BillingHelper
import iptvapp.billing.RestoreState
import iptvapp.database.AppDatabase
import iptvapp.database.Prem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class MenuActivity : Hilt_MenuActivity() {

    /**
     * The drawer each item closes before acting; supplied by the subclass.
     */
    abstract val drawerLayout: DrawerLayout
    /**
     * Root view searched by id for every drawer item, so it must contain the drawer's layout.
     */
    abstract val view: View
    abstract var darkModeUtil: DarkModeUtil


    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. A null result ends the callback with nothing opened; any other result
     * opens HomeActivity with the link under "add_playlist_link" and "type" set to "play_list".
     */
    private val instructionLauncher =
        registerForActivityResult(InfoActivityContract()) { link ->
            run {
                if (link == null) {
                    return@registerForActivityResult
                }
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("type", "play_list")
                intent.putExtra("add_playlist_link", link)
                startActivity(intent)
            }
        }



    /**
     * Created in onCreate; the restore item calls it with a safe call, so a tap that comes before
     * onCreate does nothing.
     */
    private var billingHelper: BillingHelper? = null

    @Inject
    lateinit var appDatabase: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingHelper = BillingHelper(
            this,
            BillingProducts.INAPP,
            BillingProducts.SUBSCRIPTIONS,
        )

    }

    /**
     * True while favorites navigation is locked; set by lockMenuCallback and cleared two seconds
     * later.
     */
    var isInterWasShowed = false

    /**
     * The reset runs in lifecycleScope, so it is cancelled if the activity is destroyed before the
     * 2000 ms pass.
     */
    private fun unlockMenuCallback() {
        lifecycleScope.launch {
            delay(2000)
            isInterWasShowed = false
        }
    }

    // Blocks repeated menu navigation for two seconds
    private fun lockMenuCallback() {
        isInterWasShowed = true
        unlockMenuCallback()
    }

    /**
     * Item lookups use safe calls, so a missing item view is skipped. The dark-mode switch and
     * label lookups are not null-safe; a missing view there throws into the catch below.
     */
    fun initMenuDrawer() {
        handlePremiumState()

        try {
            view.findViewById<View>(R.id.menuClose)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            view.findViewById<View>(R.id.slideItem1)?.setOnClickListenerGlobalWithProtect {
                PremiumOnboardingActivity.open(this@MenuActivity, PayWallEnum.BURGER)
            }


            view.findViewById<View>(R.id.slideItem2)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                goToHome()
            }


            view.findViewById<View>(R.id.slideItem3)?.setOnClickListenerGlobalWithProtect {

                drawerLayout.closeDrawer(GravityCompat.START)
                FirebaseAnalytics.getInstance(this).logEvent("burger_menu_sport_events", Bundle().apply {
                    putString("message", "пользователь нажал на кнопку \"Sport Events\" в бурег меню")
                })
                // The navigation runs inside the callback handed to showInter, so the next screen
                // starts only when that callback is invoked.
                Supremo.showInter(this,KeyAd.INTER) {
                    startActivity(Intent(this, SportActivity::class.java))
                }

            }

            view.findViewById<View>(R.id.slideItem4)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)

                Supremo.showInter(this,KeyAd.INTER) {
                    goToAddAPlayList()
                }

            }
            view.findViewById<View>(R.id.slideItem5)?.setOnClickListenerGlobalWithProtect {
                EventUtil.sendEvent(this,"menu_favorites", "пользователь нажал на кнопку \"Favorites\" в бургер меню")
                drawerLayout.closeDrawer(GravityCompat.START)
                Supremo.showInter(this,KeyAd.INTER) {
                    // Only this item checks the lock. Example: a callback at 0 s locks and opens
                    // favorites, a second one at 1.5 s returns here, and one at 2.5 s opens
                    // favorites again.
                    if(isInterWasShowed) return@showInter
                    lockMenuCallback()

                    startActivity(Intent(this, FavActivity::class.java))
                }
            }


            view.findViewById<View>(R.id.slideItem6)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                // The result comes back through instructionLauncher, which opens HomeActivity only
                // for a non-null link.
                instructionLauncher.launch(false)
            }


            view.findViewById<View>(R.id.slideItem7)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                RateUsHandler.showDialog(this, false, false)
            }

            view.findViewById<View>(R.id.slideItem8)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                EventUtil.sendEvent(this,"Rate_us_burger_clicked", "Пользователь нажал на кнопку Rate Us в бургер меню")
                shareApp(this)
            }

            view.findViewById<View>(R.id.slideItem9)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                startActivity(Intent(this, FeedBackMenuActivity::class.java))
            }

            view.findViewById<View>(R.id.slideItem10)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                privacyPolicy()

            }

            view.findViewById<View>(R.id.slideItem11)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)

                // BillingNotConnected and Failed show the no-purchase toast, and Success continues
                // to the premium check. Any other state does nothing. Both branches run their work
                // in lifecycleScope, which uses the main thread.
                billingHelper?.restorePurchases {
                    if (it == RestoreState.BillingNotConnected || it == RestoreState.Failed) {
                        lifecycleScope.launch {
                            Toast.makeText(
                                this@MenuActivity,
                                R.string.no_purchase_yet,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else if (it == RestoreState.Success) {
                        lifecycleScope.launch {

                            // A user who is already premium only gets a toast, and the database
                            // and app state stay unchanged.
                            if (App.isPremiumUser()) {
                                Toast.makeText(
                                    this@MenuActivity,
                                    R.string.you_already_have_this_content,
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@launch
                            }

                            // The premium row is written before the restart, so the restarted app
                            // reads isFree = false.
                            val dao = appDatabase.premDao()
                            dao.updatePrem(Prem(isFree = false))

                            restartApp(this@MenuActivity)
                        }

                    }
                }

            }

            view.findViewById<View>(R.id.slideItem12)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                startActivity(Intent(this, LanguageActivity::class.java))
            }

            view.findViewById<View>(R.id.slideItem13)?.setOnClickListenerGlobalWithProtect {
                drawerLayout.closeDrawer(GravityCompat.START)
                // Only the stored preference changes here; the theme takes effect through the
                // restart, which follows a 100 ms pause.
                lifecycleScope.launch {
                    darkModeUtil.changeThemeOnlyPreferences()
                    delay(100)
                    restartApp(this@MenuActivity)
                }
            }

            // The switch is set after a 500 ms delay in lifecycleScope, so it is skipped if the
            // activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                view.findViewById<SwitchCompat>(R.id.darkModeSv).isChecked =
                    darkModeUtil.isDark()
            }

            // Shows the light-mode label when dark mode is off, otherwise the dark-mode label.
            view.findViewById<TextView>(R.id.slideText13).text =
                if (!darkModeUtil.isDark()) getString(R.string.ligh_mode) else getText(R.string.menu_dark_mode)

        } catch (e: Exception) {
            // An exception stops the remaining setup, but listeners attached before it stay
            // active.
            e.printStackTrace()
        }
    }

    private fun privacyPolicy() {
        // ACTION_VIEW leaves the choice of app to the system; startActivity throws if no app can
        // handle the URI.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("https://policy.example/privacy/")
        startActivity(intent)
    }

    /**
     * Runs only for premium users. It hides the menu header and gives the scroll view new params
     * whose top and bottom are tied to the parent, with WRAP_CONTENT height. runCatching swallows
     * any failure, such as a missing view, leaving the layout unchanged.
     */
    private fun handlePremiumState() {
        if (App.isPremiumUser()) {
            runCatching {
                val constrHeaderMenu = view.findViewById<ConstraintLayout>(R.id.constr_header_menu)
                constrHeaderMenu.visibility = View.GONE

                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

                val scrollView = view.findViewById<ScrollView>(R.id.scrollView)
                scrollView.layoutParams = params
            }
        }
    }

    /**
     * Navigation hooks each subclass implements; the drawer calls goToHome and goToAddAPlayList.
     */
    abstract fun goToFavorite()

    abstract fun goToAddAPlayList()

    abstract fun goToHome()

    abstract fun goToVideoPlayer()
}
