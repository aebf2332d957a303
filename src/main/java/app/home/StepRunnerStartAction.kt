/*
 * Runs a two-step StepRunner on the result fragment's lifecycle scope. The first step asks for
 * storage permissions, and the second saves through SaveLauncher.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import app.service2.modular.base.ModularBase
import app.util.callback.PermissionHelper
import app.ui.util.showToast
import com.dn.picture.R
import app.util.helper.StepRunner

class StepRunnerStartAction(private val presenter: InterestingTestResultFragment) : () -> Unit {

    override fun invoke() {
        // 需要存储图片操作时
        // step1.  请求存储权限
        // step2.  保存图片
        StepRunner.runner(presenter.lifecycleScope) { runner ->
            runner.addStep(presenter) { callback ->
                PermissionHelper.request(
                    presenter,
                    PermissionHelper.storagePermissions,
                    permissionGroupCallback = { permissions -> callback.resumeWith(Result.success(true)) },
                    permissionDeniedCallback = {
                        showToast(
                            ModularBase.app.resources.getString(R.string.album_lack_storage_permission)
                        )
                        callback.resumeWith(Result.success(false))
                    })
            }
            // The permission step resumes its callback with true on grant, and with false after a
            // toast on denial. How that result gates this save step is up to StepRunner.
            runner.addStep(presenter, SaveLauncher(presenter)::invoke)
        }
    }
}
