/*
 * Gives OnboardingActivity its ActivityOnboardingBinding inflater and injects its members from the
 * app-wide component. The constructor registers a context-available listener, so injection runs
 * once the activity gets its context during creation. The activity itself serves as its own
 * component manager, handing out App's component.
 */
package com.smart.m3u8.player.iptv.ui.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.AppComponent;
import com.smart.m3u8.player.iptv.databinding.ActivityOnboardingBinding;
import com.smart.m3u8.player.iptv.ui.activities.ViewBindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Written by hand in place of Hilt's generated base
public abstract class Hilt_OnboardingActivity extends ViewBindingActivity<ActivityOnboardingBinding> implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_OnboardingActivity() {
    super(ActivityOnboardingBinding::inflate);
    // Registered in the constructor so injection happens as part of creation, before the subclass
    // uses its injected members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Every activity gets App's single component instead of one of its own.
    return ((App) getApplication()).getComponent();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return this;
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so members are injected once per instance.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }
}
