package app.home

import androidx.lifecycle.lifecycleScope
import app.util.base.ModularBase
import app.util.callback.PermissionHelper
import app.util.context.AppContext
import app.ui.util.showToast
import com.dn.picture.R
import com.calrinex.core.helper.StepRunner

class StepRunnerStartAction(private val presenter: InterestingTestResultFragment) : () -> Unit {

    /**
     * Runs in presenter's lifecycleScope, so it is cancelled with the fragment. The permission
     * step resumes with true when granted, or with false after a toast when denied.
     */
    override fun invoke() {
        // 需要存储图片操作时
        // step1.  请求存储权限
        // step2.  保存图片
        StepRunner.runner(presenter.lifecycleScope) { runner ->
            AppContext.attach(presenter, runner) { callback ->
                PermissionHelper.request(
                    presenter,
                    PermissionHelper.storage,
                    permissionGroupCallback = { permissions -> callback.resumeWith(Result.success(true)) },
                    permissionDeniedCallback = {
                        showToast(
                            ModularBase.app.resources.getString(R.string.album_lack_storage_permission)
                        )
                        callback.resumeWith(Result.success(false))
                    })
            }
            // The save step is attached after the permission step.
            AppContext.attach(presenter, runner, SaveImageStep(presenter))
        }
    }
}
