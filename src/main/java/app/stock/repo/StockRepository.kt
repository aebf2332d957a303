/*
 * Wraps calls on the stock API in suspend methods. Most of them turn a failed response, a missing
 * request body or a caught exception into null or false, and log the error instead of throwing.
 * Uploads take two steps: preSignUploadFile or preSignUploadName asks uploadMedia for a signed
 * form, then uploadFileToOss or uploadUriToOss posts the file with that form to the returned host.
 * activateUser and queryUserAccess write the user id and codes into StockSettings, and each
 * returns early once its own code is non-empty. The API service and logger are shared lazily by
 * every call.
 */
package app.stock.repo

import android.content.Context
import android.net.Uri
import app.service2.ServiceRouter
import app.service2.config.AppConfigService
import app.service2.log.LogFactory
import app.service2.login.LoginService
import app.service2.rom.getRomInfo
import app.stock.api.StockApi
import app.stock.api.StockSettings
import app.codec.UriRequestBody
import app.pay.channel.PayChannel
import com.dn.stock.http.req.CategoryLabelReq
import com.dn.stock.http.req.CategoryReq
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.req.GoodCheckReq
import com.dn.stock.http.req.GoodsInfoReq
import com.dn.stock.http.req.GoodsReq
import com.dn.stock.http.req.NumberExchangeReq
import com.dn.stock.http.req.NumberReceiveReq
import com.dn.stock.http.req.OrderQueryReq
import com.dn.stock.http.req.OrderReq
import com.dn.stock.http.req.PreSignUrlReq
import com.dn.stock.http.req.SaveWorkReq
import com.dn.stock.http.req.TransferImageReq
import com.dn.stock.http.req.UserActiveReq
import com.dn.stock.http.req.WorksReq
import com.dn.stock.http.resp.BaseResp
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.GoodUsableNumVo
import com.dn.stock.http.resp.GoodUseCheckResp
import com.dn.stock.http.resp.GoodsAscribeResp
import com.dn.stock.http.resp.GoodsInfoResp
import com.dn.stock.http.resp.GoodsResp
import com.dn.stock.http.resp.GroupGoodsVo
import com.dn.stock.http.resp.MemberCenterResp
import com.dn.stock.http.resp.MemberPointsResp
import com.dn.stock.http.resp.MemberWeekResp
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.PayGoodsEntity
import com.dn.stock.http.resp.PayGroupResp
import com.dn.stock.http.resp.QueryOrderVo
import com.dn.stock.http.resp.QueryVipVo
import com.dn.stock.http.resp.TransferImageResp
import com.dn.stock.http.resp.UnifiedOrderVo
import com.dn.stock.http.resp.UploadMediaResp
import com.dn.stock.http.resp.UserAccessResp
import com.dn.stock.http.resp.UserActiveResp
import com.dn.stock.http.resp.WorksResp
import app.image.util.UriSizes
import app.main.common.util.UriUtils
import app.stock.api.ApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no mutable state of its own; values that must outlive a call are written to StockSettings.
 */
object StockRepository {
    /**
     * Content type given to the file part in both the File and the Uri upload.
     */
    private const val UPLOAD_MEDIA_TYPE = "application/octet-stream"

    /**
     * Both are resolved on first use, so ApiHolder is not touched until a call needs the service or
     * the logger.
     */
    private val apiService: StockApi by lazy { ApiHolder.instance.service }
    private val logger: LogFactory.ScopedLogger by lazy { LogFactory.create("vision:stock:") }

    /**
     * Returns the url field of the presign response once the post succeeds, or null if presigning
     * or posting fails; the Uri overload returns key instead. Runs on Dispatchers.IO, the only
     * place besides the other overload where this object switches dispatcher itself.
     */
    suspend fun uploadFileOSS(file: File): String? = withContext(Dispatchers.IO) {
        // A null presign response stops here, before any upload is tried.
        val fileResponse = preSignUploadFile(file) ?: return@withContext null
        if (uploadFileToOss(file, fileResponse)) {
            fileResponse.url
        } else null
    }

    /**
     * The presign request is named by the path that UriUtils resolves and sized by UriSizes, and
     * on success the object key is returned rather than the URL. A Uri with no path gives null
     * before any network call; these two lookups sit outside any try.
     */
    suspend fun uploadFileOSS(uri: Uri): String? = withContext(Dispatchers.IO) {
        val path = UriUtils.toPath(uri) ?: return@withContext null
        val length = UriSizes.size(uri)
        // length is narrowed with toInt to fit the Int file_size field of the presign request.
        val fileResponse = preSignUploadName(path, length.toInt()) ?: return@withContext null
        if (uploadUriToOss(uri, fileResponse)) {
            fileResponse.key
        } else null
    }

    /** True when the upload host answers a success status; a refusal or any exception gives false. */
    private suspend fun uploadUriToOss(uri: Uri, resp: UploadMediaResp): Boolean {
        // Any failure while building the body or posting, including the status check below, lands
        // in the catch and becomes false.
        return try {
            val requestBody: RequestBody =
                UriRequestBody(UPLOAD_MEDIA_TYPE.toMediaType(), uri)
            // The text parts come from the presign response and are added in this order: key,
            // signature, OSSAccessKeyId, policy, name. The file part is added after them.
            val builder: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .also { b: MultipartBody.Builder ->
                        mapOf("key" to resp.key,
                            "signature" to resp.signature,
                            "OSSAccessKeyId" to resp.accessKeyId,
                            "policy" to resp.policy,
                            "name" to resp.name
                        ).forEach { (k, v) ->
                            b.addFormDataPart(k, v)
                        }
                        // The file part is given no file name; the name travels only as the
                        // separate name field.
                        b.addFormDataPart("file", null, requestBody)
                    }
            // The form goes to the upload host that uploadMedia returned.
            val response = apiService.postToUrl(url = resp.host, body = builder.build())
            // A status outside 200 to 299 throws IllegalStateException, which the catch turns into
            // false, with the status code in the logged message.
            check(response.isSuccessful) { "upload refused, HTTP ${response.code()}" }
            // Success is logged with an empty tag through the inner logger.
            logger.inner.log("", "realUploadFileOSS , SUCCESS", null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("realUploadFileOSS, msg=[${e.localizedMessage}]")
            false
        }
    }

    // 上传文件到 OSS
    private suspend fun uploadFileToOss(file: File, resp: UploadMediaResp): Boolean {
        // A missing file returns false without any network call. This check sits outside the try.
        if (!file.exists()) return false

        return try {
            val builder: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .also { b: MultipartBody.Builder ->
                        mapOf("key" to resp.key,
                            "signature" to resp.signature,
                            "OSSAccessKeyId" to resp.accessKeyId,
                            "policy" to resp.policy,
                            "name" to resp.name
                        ).forEach { (k, v) ->
                            b.addFormDataPart(k, v)
                        }
                        b.addFormDataPart("file",
                            null,
                            file.asRequestBody(UPLOAD_MEDIA_TYPE.toMediaTypeOrNull()))
                    }
            // The form goes to the upload host that uploadMedia returned.
            val response = apiService.postToUrl(url = resp.host, body = builder.build())
            // Same success rule as the Uri upload: only a 2xx answer returns true.
            check(response.isSuccessful) { "upload refused, HTTP ${response.code()}" }
            logger.inner.log("", "realUploadFileOSS , SUCCESS", null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("realUploadFileOSS, msg=[${e.localizedMessage}]")
            false
        }
    }

    // 通过文件获取预签名
    private suspend fun preSignUploadFile(file: File): UploadMediaResp? {
        // Returns the signed upload form for the file. It returns null when the file is gone, no
        // request body can be built, the server reports failure or the call throws.
        return try {
            if (file.exists().not()) return null
            // file_size is the file's byte length narrowed to Int.
            val req = PreSignUrlReq(
                file_name = file.name,
                file_size = file.length().toInt()
            )
            val body: RequestBody? = req.ofRequestBody()
            if (body == null) return null
            val resp = apiService.uploadMedia(body = body)
            // resp.data is read only when isSuccess holds.
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("uploadMedia error, msg=[${e.localizedMessage}]")
            null
        }
    }

    // 通过 filename 获取预签名
    private suspend fun preSignUploadName(name: String, size: Int): UploadMediaResp? {
        // Works like preSignUploadFile but takes the name and size directly, so no existence check
        // is made. The Uri upload passes its resolved path here as file_name.
        return try {
            val req = PreSignUrlReq(
                file_name = name,
                file_size = size
            )
            val body: RequestBody? = req.ofRequestBody()
            body ?: return null
            val resp = apiService.uploadMedia(body = body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("uploadMedia error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Returns the server's VIP list as given on success, or null when the server reports failure
     * or the call throws.
     */
    suspend fun queryVipList(): List<QueryVipVo>? {
        return try {
            val resp = apiService.getVipList()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * True only when the server reports success. A null body or an exception both give false, so a
     * caller can't tell a refused save from a failed call.
     */
    suspend fun saveWork(workId: Long): Boolean {
        return try {
            val req = SaveWorkReq(works_id = workId)
            val body: RequestBody = req.ofRequestBody() ?: return false
            val resp = apiService.saveWorks(body)
            resp.isSuccess
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            false
        }
    }

    /**
     * Sends the URL as input and name as app_goods_id to useGoods. The answer has the same
     * TransferImageResp type that queryVideo returns.
     */
    suspend fun transferImage(url: String, name: String): TransferImageResp? {
        return try {
            val req = TransferImageReq(app_goods_id = name, input = url)
            val body: RequestBody = req.ofRequestBody() ?: return null
            val resp = apiService.useGoods(body = body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * The server is asked only while the stored device code is empty. On success the dCode from
     * exHead is saved, or an empty string when exHead or dCode is null, so the next call asks
     * again.
     */
    suspend fun queryUserAccess(): UserAccessResp? {
        // 已有设备码时不再请求
        if (StockSettings.instance.deviceCode.isNotEmpty()) {
            // This early return gives null, the same value a failure gives.
            LogFactory.warn("d_code not empty")
            return null
        }
        return try {
            val resp = apiService.getUserAccess()
            if (resp.isSuccess) {
                val data = resp.data
                val dc = data.exHead?.dCode ?: ""
                // Stored before returning; HeaderInterceptor sends it as d_code, but only once an
                // install code is also stored.
                StockSettings.instance.deviceCode = dc
                data
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Returns null without a request while installCode is set. On success it stores uid, iCode and
     * dCode in StockSettings, and HeaderInterceptor reads these values for its headers.
     */
    suspend fun activateUser(context: Context): UserActiveResp? {
        // 已有安装码时不再激活
        if (StockSettings.instance.installCode.isNotEmpty()) {
            LogFactory.warn("i_code not empty")
            return null
        }
        return try {
            val appState = ServiceRouter.requireService(AppConfigService::class.java, "")
            val id: String = appState.params.appId
            // Without a login service or user info there is nothing to send, so null is returned
            // before any request.
            val userState = ServiceRouter.findService(LoginService::class.java, "") ?: return null
            val user = userState.getUserInfo(context) ?: return null
            val env = getRomInfo()
            // os_version_code falls back to 0 when the ROM version is not a plain integer: "13"
            // gives 13, "13.1" gives 0. It calls getRomInfo a second time rather than using env.
            // p_id has no fallback: a non-numeric appId throws, and the catch returns null.
            val req = UserActiveReq(
                brand = user.brand,
                model = user.model,
                os_type = env.name,
                os_version_code = runCatching { getRomInfo().version.toInt() }.getOrNull() ?: 0,
                language = Locale.getDefault().language,
                region = Locale.getDefault().country,
                device_type = "phone",
                device_id = user.deviceId,
                oaid = user.oaid,
                ver = user.versionCode.toInt(),
                p_id = id.toInt(),
                cha = user.channel
            )
            val body: RequestBody = req.ofRequestBody() ?: return null
            val resp = apiService.activeUser(body = body)
            if (resp.isSuccess) {
                val data = resp.data
                // userId, installCode and deviceCode are written together. A null exHead stores
                // empty codes, so the install check above lets the next call through again.
                StockSettings.instance.userId = data.uid
                val ic = data.exHead?.iCode ?: ""
                StockSettings.instance.installCode = ic
                val dc = data.exHead?.dCode ?: ""
                StockSettings.instance.deviceCode = dc
                data
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Orders goodsId with the channel's code as payMethod. token is sent in the returnUrl field.
     */
    suspend fun createOrder(
        goodsId: Long,
        payChannel: PayChannel,
        token: String
    ): UnifiedOrderVo? {
        return try {
            val req = OrderReq(payGoodId = goodsId,
                payMethod = payChannel.code,
                returnUrl = token)
            val body: RequestBody = req.ofRequestBody() ?: return null
            val resp = apiService.createOrder(body = body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Makes up to three attempts, passing the attempt number 1, 2 or 3 to the API, and returns the
     * first successful response. For example, a failure then a success makes two calls and returns
     * the second call's data. An exception on any attempt skips the remaining ones and returns
     * null.
     */
    suspend fun getAscribeGoods(): GoodsAscribeResp? {
        return try {
            var times = 1
            while (times <= 3) {
                logger.info("getAscribeGoods times = $times")
                val resp = apiService.getAscribeGoods(times)
                if (resp.isSuccess) {
                    return resp.data
                }
                times += 1
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * The enum's typeStr is the value sent as the category type.
     */
    suspend fun getCategoryList(categoryType: CategoryTypeEnum): List<CategoryVo>? {
        return try {
            val req = CategoryReq(type = categoryType.typeStr)
            val body: RequestBody = req.ofRequestBody() ?: return null
            val resp = apiService.getCategories(body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * The request object is checked only for whether it yields a body; goodsCode itself goes to
     * getGoodsInfo as a plain argument.
     */
    suspend fun getGoodsInfo(goodsCode: String): GoodsInfoResp? {
        return try {
            val req = GoodsInfoReq(id = goodsCode)
            if (req.ofRequestBody() == null) return null
            val resp = apiService.getGoodsInfo(goodsCode)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    suspend fun getGoodsList(typeId: Long): List<GoodsResp>? {
        return try {
            // GoodsReq is built only to check that it can be encoded; typeId goes to getSimilarGoods
            // directly.
            if (GoodsReq(app_goods_id = typeId).ofRequestBody() == null) return null
            val resp = apiService.getSimilarGoods(typeId)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * The body carries the label, while page and pageSize are passed as separate arguments, so one
     * page comes back per call.
     */
    suspend fun getCategoryLabelPage(
        type: String,
        page: Int,
        pageSize: Int
    ): PageResp<CategoryLabelVo>? {
        return try {
            val body: RequestBody = CategoryLabelReq(label = type).ofRequestBody() ?: return null
            val resp =
                apiService.getTagsPage(body, page, pageSize)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Looks up a group of goods by shortId through getExportation.
     */
    suspend fun getGroupList(shortId: String): GroupGoodsVo? {
        return try {
            val resp = apiService.getExportation(shortId)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    suspend fun getOrderList(): List<QueryOrderVo>? {
        return try {
            val resp = apiService.getOrderList()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Lists works filtered by typeCode, one page at a time; page and pageSize are passed
     * unchanged.
     */
    suspend fun getWorksList(
        typeCode: String,
        page: Int,
        pageSize: Int
    ): PageResp<WorksResp>? {
        return try {
            val body: RequestBody = WorksReq(works_type = typeCode).ofRequestBody() ?: return null
            val resp =
                apiService.getWorksList(body, page, pageSize)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Asks for a use check on goodsId. Null covers both a refused check and a failed call.
     */
    suspend fun checkGoodUse(goodsId: Long): GoodUseCheckResp? {
        return try {
            val body: RequestBody =
                GoodCheckReq(app_goods_id = goodsId).ofRequestBody() ?: return null
            val resp = apiService.checkUse(body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    suspend fun getGoodUsableNum(): GoodUsableNumVo? {
        return try {
            val resp = apiService.getUsableNum()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Three outcomes: the server's isSuccess as true or false, null when no body can be built, and
     * false again when the call throws. token is sent in the phone field.
     */
    suspend fun exchangeMemberNumber(number: String, token: String): Boolean? {
        return try {
            val body: RequestBody =
                NumberExchangeReq(prize_code = number, phone = token).ofRequestBody()
                    ?: return null
            val resp = apiService.exchangeMember(body)
            resp.isSuccess
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            false
        }
    }

    /**
     * type goes as task_code and token as request_id. It returns the same MemberCenterResp type as
     * queryMemberCenter.
     */
    suspend fun receiveMemberReward(type: String, token: String): MemberCenterResp? {
        return try {
            val body: RequestBody =
                NumberReceiveReq(task_code = type, request_id = token).ofRequestBody() ?: return null
            val resp = apiService.receiveMemberReward(body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * This method and the member queries after it share one shape: data on success, null on a
     * reported failure or an exception.
     */
    suspend fun queryMemberCenter(): MemberCenterResp? {
        return try {
            val resp = apiService.getMemberCenter()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    suspend fun queryMemberPayPage(): PayGoodsEntity? {
        return try {
            val resp = apiService.getPayPage()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    suspend fun queryMemberPoints(): MemberPointsResp? {
        return try {
            val resp = apiService.getMemberPoints()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    suspend fun queryMemberWeek(): MemberWeekResp? {
        return try {
            val resp = apiService.getMemberWeek()
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * Looks up one order by its inner order id, whereas getOrderList takes no filter.
     */
    suspend fun queryOrder(orderId: String): QueryOrderVo? {
        return try {
            val body: RequestBody =
                OrderQueryReq(innerOrder = orderId).ofRequestBody() ?: return null
            val resp = apiService.queryOrder(body)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * type is passed straight to getPayGroup.
     */
    suspend fun queryPayGroup(type: Int): PayGroupResp? {
        return try {
            val resp = apiService.getPayGroup(type)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    // 查询视频任务
    suspend fun queryVideo(id: Long): TransferImageResp? {
        return try {
            // Looked up by the numeric id, which is passed to getMediaTaskByRequestId.
            val resp = apiService.getMediaTaskByRequestId(id)
            if (resp.isSuccess) resp.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("error, msg=[${e.localizedMessage}]")
            null
        }
    }
}
