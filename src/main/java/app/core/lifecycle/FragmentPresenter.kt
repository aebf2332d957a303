package app.core.lifecycle

import androidx.fragment.app.Fragment

/**
 * Presenter shared by a fragment's helpers: it holds the fragment it serves, so logic kept outside
 * the fragment can reach its context and lifecycle.
 */
class FragmentPresenter(val fragment: Fragment)
