/*
 * Contract a component implements to fill the injected fields of a given HomeActivity.
 */
package com.smart.m3u8.player.iptv.ui.activities;

public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
