/*
 * Requests the camera permission through RxPermissions bound to the debug activity, then puts a
 * guide title and message into the shared DataStore and navigates to the permission guide route
 * with ARouter.
 */
package app.debug

import app.service2.store.DataStore
import app.util.callback.BooleanCallbackConsumer
import com.alibaba.android.arouter.launcher.ARouter
import com.binfencamera.android.R
import com.dn.sharingan.DebugMainActivity
import app.permission.EnsureAllTransformer
import app.permission.RxPermissions
import io.reactivex.rxjava3.core.Observable

/**
 * 测试代码
 *      /vision_common/permission/guide
 */
class PermissionGuideTask(
    private val activity: DebugMainActivity
)
{
    fun execute()
    {
        // copyOf hands the transformer its own array rather than this one.
        val permissions: Array<String> = listOf("android.permission.CAMERA").toTypedArray()
        Observable
            .just(RxPermissions.LOCK)
            .compose(
                EnsureAllTransformer(
                    RxPermissions(activity),
                    permissions.copyOf()
                )
            )
            .subscribe(
                BooleanCallbackConsumer {

                }
            )

        // Create the shared store on first use
        if (DataStore.instance == null) {
            DataStore.instance = DataStore()
        }
        // The check above has just created an instance if none existed, so the assertion holds.
        val instance = DataStore.instance!!

        instance.put("EXTRA_TITLE", "相机储存权限");
        instance.put(
            "EXTRA_MESSAGE",
            activity.getString(R.string.photo_message)
        );
        // Navigation runs only after both extras are stored.
        ARouter.getInstance()
            .build("/vision_common/permission/guide")
            .navigation();
    }
}
