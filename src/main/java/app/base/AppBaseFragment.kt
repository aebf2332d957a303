package app.base

import app.ui.base.BaseViewModel

/**
 * Named as a fragment, but it extends BaseViewModel and adds nothing.
 */
class AppBaseFragment : BaseViewModel()
