/*
 * Sets MenuActivity's database from the component App holds and gives the activity that
 * component's ViewModel factory. The constructor registers a context listener that
 * ComponentActivity runs inside onCreate, so appDatabase is set once the subclass's call to
 * super.onCreate returns. The injected flag keeps a repeat dispatch from setting it again.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.ui.base.BaseActivityBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Written by hand in place of Hilt's generated base
public abstract class Hilt_MenuActivity extends BaseActivityBinding implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_MenuActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return ((App) getApplication()).getComponent();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return this;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Only the database is set here, fetched through getAppDatabase on the App's component
      // rather than through a whole-activity inject method.
      MenuActivity_MembersInjector.injectAppDatabase(UnsafeCasts.<MenuActivity>unsafeCast(this), ((App) getApplication()).getComponent().getAppDatabase());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModel lookups without a factory of their own use what the component's viewModelFactory
    // builds from the platform default.
    return ((App) getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
