package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.databinding.ItemMoviesLoadingBinding

/** The row that shows while the next page of titles loads; it binds nothing. */
class LoadingHolder(
    binding: ItemMoviesLoadingBinding
) : RecyclerView.ViewHolder(binding.root)
