package com.smart.m3u8.player.iptv.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding>(
    open val bindingFactory: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> VB
) : Fragment() {

    /**
     * Accessor for a non-null binding reference.
     */
    protected val binding: VB
        get() {
            // Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
            return requireNotNull(_binding)
        }
    private var _binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is set, so subclasses can use binding here.
        onViewCreated()
    }

    /**
     * It tells the subclass that view is ready to be worked on.
     */
    abstract fun onViewCreated()

    override fun onDestroyView() {
        // Consider not storing the binding instance in a field,
        // if not needed.
        _binding = null
        super.onDestroyView()
    }
}
