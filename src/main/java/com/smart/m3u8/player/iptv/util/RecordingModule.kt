/*
 * Tells whether the recording split is installed, as a Flow of ModuleState. Koin supplies the
 * helper only when the split is installed.
 */
package com.smart.m3u8.player.iptv.util

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The recording feature module: once installed, its [RecordingHelper] (loaded by class name in Koin). */
class RecordingModule(context: Context) : KoinComponent {
    private val splitInstallManager = SplitInstallManagerFactory.create(context)

    val module: Flow<ModuleState> = flow {
        // Checked on each collection, since the flow is cold. It never starts an install, so only
        // Downloaded or Error is emitted.
        if (MODULE_NAME in splitInstallManager.installedModules) {
            emit(ModuleState.Downloaded(get<RecordingHelper>()))
        } else {
            emit(ModuleState.Error("The recording module is not installed"))
        }
    }

    companion object {
        const val MODULE_NAME = "recording"
    }
}
