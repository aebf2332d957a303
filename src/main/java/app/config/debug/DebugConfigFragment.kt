/*
 * Shows a debug page that lists the app configuration and derived URLs as plain text. onCreateView
 * inflates the binding that initView later fills, so they must run in that order. initView puts
 * each config field on its own line, then appends the privacy, agreement and feedback help
 * addresses.
 */
package app.config.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AddressConfig
import app.debug.databinding.DebugTextBindingBase
import app.service2.config.AppConfigService
import app.service2.ui.base.ViewModelHolder
import com.alibaba.android.arouter.facade.annotation.Route
import okio.ByteString.Companion.toByteString

@Route(path = "/config/debug/page")
class DebugConfigFragment:ViewModelHolder() {

    /**
     * Set in onCreateView; reading it in initView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var databing: DebugTextBindingBase

    private val configService = com.didi.drouter.api.DRouter.build(AppConfigService::class.java).getService()

    override fun initView() {
        requireActivity().setTitle("config参数")

        // A missing service and a null config both fall back to the same error text.
        var content = if (null == configService) {
            "参数格式错误"
        } else {
            configService.getAppConfig(requireContext())?.toString() ?: "参数格式错误"
        }
        // Each comma becomes a line break, so every comma-separated field of the config string
        // gets its own line.
        content = content.replace(",", "\n")
        val sb = StringBuilder(content).append("\n 隐私地址:")
        .append(AddressConfig.getPrivacyUrl())
        .append("\n 协议地址:")
        .append(AddressConfig.getAgreementUrl())
        .append("\n 帮助地址:")
        .append(try {
            // If reading the config or building the URL throws, the help line shows the fixed
            // string below instead.
            val appConfig = AddressConfig.appConfig
            // 拼接应用参数后以 base64url 编码放入反馈地址
            val params = listOf(
                "appid" to appConfig.appId,
                "pid" to appConfig.pid,
                "lsn" to appConfig.lsn
            ).map { "${it.first}=${it.second}" }.joinToString("&") { it }
            // For example appid=1, pid=2, lsn=3 gives "appid=1&pid=2&lsn=3", whose UTF-8 bytes are
            // base64url-encoded into the value query parameter.
            AddressConfig.getBaseUrl("h") + "/feedback/questionFeedback.html?value=" +
                    params.toByteArray().toByteString().base64Url()
        } catch (e: Exception) {
            "YXBwaWQ9Mzc5MzYmcGlkPTM3OTM2MDAwJmxzbj00NTYzNTY4Mw=="
        })

        val value = sb.toString()
        databing.debugText.text = value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        databing = DebugTextBindingBase.inflate(inflater, container, false)
        return databing.root
    }
    
}
