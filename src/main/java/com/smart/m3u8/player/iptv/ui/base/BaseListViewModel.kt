package com.smart.m3u8.player.iptv.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A list with a search: `query` is the SQL LIKE pattern, `searchFlow` the text as typed. */
open class BaseListViewModel : ViewModel() {
    private val _query = MutableLiveData("%%")
    val query: LiveData<String> = _query

    private val _searchFlow = MutableStateFlow("")
    val searchFlow: Flow<String> = _searchFlow

    fun search(text: String) {
        _query.value = "%$text%"
        _searchFlow.value = text
    }
}
