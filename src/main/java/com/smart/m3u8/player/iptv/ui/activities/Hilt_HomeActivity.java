/*
 * Base class that fills the injected fields of a HomeActivity once the activity has a context. The
 * constructor registers a listener that calls inject, which reaches the activity's component by
 * casting this to GeneratedComponentManagerHolder. It then casts that component to
 * HomeActivity_GeneratedInjector and passes this as a HomeActivity.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends MenuActivity {
    /**
     * Set before the component call, so a repeated inject returns at once.
     */
    private boolean injected = false;

    Hilt_HomeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HomeActivity.this.inject();
            }
        });
    }

    // Injects only once, through the component of the holder this activity belongs to
    @Override
    protected void inject() {
        if (this.injected)
            return;
        this.injected = true;
        ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
}
