// Stand-in for Play feature delivery's SplitInstallManager (com.google.android.play:feature-delivery,
// not served here; no Play store either): the recording code ships inside the app, so the recording
// module counts as installed.
package com.google.android.play.core.splitinstall

import android.content.Context

class SplitInstallManager internal constructor() {
    val installedModules: Set<String> = setOf("recording")
}

object SplitInstallManagerFactory {
    fun create(context: Context): SplitInstallManager = SplitInstallManager()
}
