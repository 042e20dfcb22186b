// Stand-in for the push messaging library com.avirise.messaging (not served here): no push
// server, so no message ever arrives, no permission is asked and no launch carries an open action.
package com.avirise.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent

class AviriseMessaging private constructor() {

    /** Notifications would only carry pushes, and none come here: nothing to ask. */
    fun askPermission(activity: Activity) {
    }

    /** Only a tapped push sets an open action on the launch intent; none is ever posted here. */
    fun checkOpenAction(intent: Intent?) {
    }

    companion object {
        private val instance = AviriseMessaging()

        fun getInstance(context: Context): AviriseMessaging = instance
    }
}
