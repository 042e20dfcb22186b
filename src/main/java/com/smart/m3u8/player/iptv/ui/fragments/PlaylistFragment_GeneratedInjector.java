/*
 * Declares one method that injects dependencies into a given PlaylistFragment.
 */
package com.smart.m3u8.player.iptv.ui.fragments;

public interface PlaylistFragment_GeneratedInjector {
  void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
