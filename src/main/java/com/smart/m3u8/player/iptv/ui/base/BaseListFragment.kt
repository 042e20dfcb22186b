package com.smart.m3u8.player.iptv.ui.base

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.FragmentListBinding
import com.smart.m3u8.player.iptv.ui.fragments.ViewBindingFragment

/** A page showing [viewModel]'s list, which the host's search field filters. */
abstract class BaseListFragment : ViewBindingFragment<FragmentListBinding>(FragmentListBinding::inflate) {
    abstract val viewModel: BaseListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followSearch(viewModel)
    }

    fun onScrollTop() = binding.list.scrollToPosition(0)
}

/**
 * While this fragment's view lives, the text of the host's search field (`et_search`), when the
 * host has one, is [viewModel]'s search.
 */
fun Fragment.followSearch(viewModel: BaseListViewModel) {
    val search = activity?.findViewById<EditText>(R.id.et_search) ?: return
    viewModel.search(search.text.toString())
    val watcher = search.doAfterTextChanged { viewModel.search(it.toString()) }
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = search.removeTextChangedListener(watcher)
    })
}
