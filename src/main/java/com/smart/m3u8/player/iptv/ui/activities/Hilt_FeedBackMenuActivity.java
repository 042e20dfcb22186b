package com.smart.m3u8.player.iptv.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

// Written by hand in place of Hilt's generated base: FeedBackMenuActivity has no injected members
public abstract class Hilt_FeedBackMenuActivity extends AppCompatActivity {
  Hilt_FeedBackMenuActivity() {
    super();
  }
}
