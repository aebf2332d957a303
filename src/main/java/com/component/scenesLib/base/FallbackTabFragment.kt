/*
 * Shows a tab's name centred in a plain TextView. newInstance stores the name in the arguments
 * bundle, and onCreateView reads it back from there, so the name is still found when the system
 * recreates the fragment from its arguments.
 */
package com.component.scenesLib.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Page of a tab whose route has no fragment: it shows the tab's name in the middle.
 */
class FallbackTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            // With no arguments or no stored name, the text is empty.
            text = arguments?.getCharSequence(KEY_NAME) ?: ""
        }
    }

    companion object {
        private const val KEY_NAME = "tab_name"

        fun newInstance(name: CharSequence): FallbackTabFragment {
            return FallbackTabFragment().apply {
                arguments = Bundle().apply { putCharSequence(KEY_NAME, name) }
            }
        }
    }
}
