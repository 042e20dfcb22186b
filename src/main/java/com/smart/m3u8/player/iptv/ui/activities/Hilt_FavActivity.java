/*
 * Gives the activity the component that App holds, both from generatedComponent and through
 * componentManager, which returns the activity itself. The default ViewModel factory comes from
 * handing the platform's default factory to that component's viewModelFactory. Nothing is injected
 * into the activity's members, and each cast fails if the application is not an App.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Written by hand in place of Hilt's generated base: FavActivity has nothing to inject
public abstract class Hilt_FavActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  @Override
  public final Object generatedComponent() {
    return ((App) getApplication()).getComponent();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return this;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
