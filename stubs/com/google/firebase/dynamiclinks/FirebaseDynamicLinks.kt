// Stand-in for Firebase Dynamic Links (the service is gone, and the one version served here lacks
// the members the app reads): a dynamic link is read from the opening intent itself.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A dynamic link: the deep [link] it carries, the URL it came from and its utm parameters. */
class PendingDynamicLinkData(val link: Uri?, val redirectUrl: Uri?, val utmParameters: Bundle) {
    val extensions: Bundle? = null
}

class FirebaseDynamicLinks private constructor() {
    /** The intent's dynamic link (its deep link in the `link` parameter), or null when it has none. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val data = intent.data
        val link = data?.getQueryParameter("link") ?: return Tasks.forResult(null)
        val utm = Bundle()
        data.queryParameterNames.filter { it.startsWith("utm_") }.forEach { utm.putString(it, data.getQueryParameter(it)) }
        return Tasks.forResult(PendingDynamicLinkData(Uri.parse(link), data, utm))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
