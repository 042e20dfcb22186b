/*
 * These extensions connect a BottomNavigationView to a NavController. A tapped item goes through
 * onNavDestinationSelected, which builds animation and back-stack options and then navigates. Each
 * destination change sends a listener back to tick the matching menu item. matchDestination is the
 * shared rule, used both to skip a redundant navigation and to choose the item to check.
 */
package com.smart.m3u8.player.iptv.util.ext

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.forEach
import androidx.navigation.ActivityNavigator
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smart.m3u8.player.iptv.R
import java.lang.ref.WeakReference

/**
 * Each long click is consumed by returning true, and the second pass clears the tooltip text.
 * Items whose view is not found are skipped.
 */
fun BottomNavigationView.disableTooltip() {
    menu.forEach {
        val itemView = findViewById<View>(it.itemId)
        itemView?.setOnLongClickListener {
            return@setOnLongClickListener true
        }
    }
    menu.forEach {
        TooltipCompat.setTooltipText(
            findViewById(it.itemId) ?: return@forEach,
            null,
        )
    }
}

fun BottomNavigationView.setupWithNavController(
    navController: NavController,
    additionalCallback: (itemId: Int) -> Unit = {},
) {
    setOnItemSelectedListener { item ->
        onNavDestinationSelected(item, navController, additionalCallback)
    }

    // The controller holds this listener, so only a weak reference to the view is kept. Once the
    // view is collected, the next destination change removes the listener.
    val weakReference = WeakReference(this)
    navController.addOnDestinationChangedListener(
        object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?,
            ) {
                val view = weakReference.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                // Floating destinations, such as dialogs, leave the current selection unchanged.
                if (destination is FloatingWindow) {
                    return
                }
                view.menu.forEach { item ->
                    if (destination.matchDestination(item.itemId)) {
                        item.isChecked = true
                    }
                }
            }
        },
    )
}

private fun onNavDestinationSelected(
    item: MenuItem,
    navController: NavController,
    additionalCallback: (itemId: Int) -> Unit,
): Boolean {
    val builder = NavOptions.Builder()
        .setLaunchSingleTop(false)
        .setRestoreState(false)
    // This needs a current destination that has a parent graph. Activity destinations get view
    // animations and all others get animator resources.
    if (navController.currentDestination!!.parent!!.findNode(item.itemId) is ActivityNavigator.Destination) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
    } else {
        builder.setEnterAnim(R.animator.nav_default_enter_anim)
            .setExitAnim(R.animator.nav_default_exit_anim)
            .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
    }
    // Items outside the secondary category pop back to the graph's start destination, keeping the
    // start destination and saving state. For example, order 0 gives 0 and CATEGORY_SECONDARY
    // gives 0, so the pop applies.
    if (item.order and Menu.CATEGORY_SECONDARY == 0) {
        builder.setPopUpTo(
            navController.graph.findStartDestination().id,
            false,
            true,
        )
    }
    val options = builder.build()
    try {
        val currentDestination = navController.currentDestination
        // Reselecting the current item, or a graph that contains it, does not navigate, but the
        // callback below still runs.
        if (currentDestination != null && !currentDestination.matchDestination(
                item.itemId,
            )
        ) {
            navController.navigate(item.itemId, null, options)
        }
        additionalCallback.invoke(item.itemId)
    } catch (e: IllegalArgumentException) {
        Log.i(
            "NavigationUI",
            "Ignoring onNavDestinationSelected for MenuItem " +
                "${getDisplayName(navController.context, item.itemId)} as it cannot be found from the " +
                "current destination ${navController.currentDestination}",
            e,
        )
        // Both paths return false, so the view does not select the item itself. The destination
        // listener checks it instead.
        return false
    }
    return false
}

/**
 * The walk climbs parents until the id matches or the root is reached. A destination nested inside
 * a graph whose id is destinationId matches.
 */
private fun NavDestination.matchDestination(@IdRes destinationId: Int): Boolean {
    var currentDestination: NavDestination = this
    while (currentDestination.id != destinationId && currentDestination.parent != null) {
        currentDestination = currentDestination.parent!!
    }
    return currentDestination.id == destinationId
}

fun getDisplayName(context: Context, @IdRes id: Int): String {
    // Values up to 0xFFFFFF skip the resource lookup and print as numbers. Failed lookups fall
    // back to the number as well.
    return if (id <= 0xFFFFFF) id.toString() else try {
        context.resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}
