/*
 * Declares the method through which Dagger injects dependencies into a BaseActivityBinding.
 */
package com.smart.m3u8.player.iptv.ui.base;

public interface BaseActivityBinding_GeneratedInjector {
  void injectBaseActivityBinding(BaseActivityBinding baseActivityBinding);
}
