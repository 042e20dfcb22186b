// Stand-in for the in-app updates library com.test.iaus (not served here): there is no store to ask,
// so no update is ever offered.
package com.test.iaus

import android.app.Activity

class InAppUpdates {

    fun init(activity: Activity) {
    }

    fun onResume() {
    }
}
