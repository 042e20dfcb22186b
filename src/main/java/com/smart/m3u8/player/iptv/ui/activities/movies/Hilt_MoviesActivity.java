/*
 * Generic base for MoviesActivity: it passes the chosen binding inflater to ViewBindingActivity,
 * exposes the component App holds as this activity's component, and builds the default ViewModel
 * factory by giving the platform's default to that component's viewModelFactory. No context
 * listener is added, so nothing is injected into the activity's fields.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.ui.activities.ViewBindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.jvm.functions.Function1;

// Written by hand in place of Hilt's generated base; MoviesActivity has no members to inject.
public abstract class Hilt_MoviesActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * The binding inflater passes straight through; the subclass picks the binding type.
   */
  Hilt_MoviesActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final Object generatedComponent() {
    return ((App) getApplication()).getComponent();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return this;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
