/*
 * Declares the suspend HTTP endpoints for user, goods, media-task, works, member and payment
 * calls, using Retrofit annotations. Every call except postToUrl wraps its result in BaseResp. The
 * paths start with "/", so Retrofit resolves them from the host root of the base URL.
 */
package app.stock.api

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
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface StockApi {
    @POST
    suspend fun postToUrl(@Url url: String, @Body body: RequestBody): Response<Unit>

    /**
     * Every body here is a prebuilt RequestBody, so serialising it falls to the caller.
     */
    @POST("/user-api/user/active")
    suspend fun activeUser(@Body body: RequestBody): BaseResp<UserActiveResp>

    /**
     * This POST sends no body.
     */
    @POST("/user-api/user/access")
    suspend fun getUserAccess(): BaseResp<UserAccessResp>


    @GET("/camera-api/app/goods/get")
    suspend fun getGoodsInfo(@Query("id") id: String): BaseResp<GoodsInfoResp>

    /**
     * Paging goes in the query string while the filter goes in the body. The same pattern appears
     * in getWorksList.
     */
    @POST("/camera-api/app/goods/tags_page")
    suspend fun getTagsPage(
            @Body body: RequestBody,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): BaseResp<PageResp<CategoryLabelVo>>

    @POST("/camera-api/app/goods/category")
    suspend fun getCategories(@Body body: RequestBody): BaseResp<List<CategoryVo>>

    /**
     * The Long key is sent as app_goods_id.
     */
    @GET("/camera-api/app/goods/similar")
    suspend fun getSimilarGoods(@Query("app_goods_id") key: Long): BaseResp<List<GoodsResp>>

    /**
     * This returns the same TransferImageResp type as getMediaTaskByRequestId, which looks the
     * result up by request id.
     */
    @POST("/camera-api/app/goods/use")
    suspend fun useGoods(@Body body: RequestBody): BaseResp<TransferImageResp>


    @GET("/camera-api/user/media-task/get_by_request_id")
    suspend fun getMediaTaskByRequestId(@Query("request_id") key: Long): BaseResp<TransferImageResp>

    @GET("/camera-api/exportation/get")
    suspend fun getExportation(@Query("key") key: String): BaseResp<GroupGoodsVo>

    @POST("/aigc-api/user/check_use")
    suspend fun checkUse(@Body body: RequestBody): BaseResp<GoodUseCheckResp>

    @POST("/aigc-api/user/save_works")
    suspend fun saveWorks(@Body body: RequestBody): BaseResp<String>

    @POST("/aigc-api/user/works_list")
    suspend fun getWorksList(
            @Body body: RequestBody,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): BaseResp<PageResp<WorksResp>>

    /**
     * The retry count is passed to the server as a query parameter.
     */
    @GET("/camera-api/user/ascribe_goods_get")
    suspend fun getAscribeGoods(@Query("retry") retry: Int): BaseResp<GoodsAscribeResp>

    /**
     * This is the only PUT here, and it uploads the body as sent.
     */
    @PUT("/camera-api/oss/upload_media")
    suspend fun uploadMedia(@Body body: RequestBody): BaseResp<UploadMediaResp>

    /**
     * This returns a MemberCenterResp, the same type as getMemberCenter.
     */
    @POST("/aigc-api/member/receive")
    suspend fun receiveMemberReward(@Body body: RequestBody): BaseResp<MemberCenterResp>

    @GET("/aigc-api/member/week")
    suspend fun getMemberWeek(): BaseResp<MemberWeekResp>

    @GET("/aigc-api/member/points")
    suspend fun getMemberPoints(): BaseResp<MemberPointsResp>

    @GET("/aigc-api/member/center")
    suspend fun getMemberCenter(): BaseResp<MemberCenterResp>

    /**
     * The data is typed Any, so callers get no typed result beyond the envelope.
     */
    @POST("/aigc-api/member/exchange")
    suspend fun exchangeMember(@Body body: RequestBody): BaseResp<Any>

    @GET("/aigc-api/member/pay_page")
    suspend fun getPayPage(): BaseResp<PayGoodsEntity>

    /**
     * This POST, like getUsableNum and getOrderList, has no body and no query.
     */
    @POST("/camera-api/pay/queryVipList")
    suspend fun getVipList(): BaseResp<List<QueryVipVo>>

    @POST("/camera-api/pay/goodUsableNum")
    suspend fun getUsableNum(): BaseResp<GoodUsableNumVo>

    /**
     * This returns a UnifiedOrderVo, while queryOrder returns a QueryOrderVo for a single order.
     */
    @POST("/camera-api/pay/createOrder")
    suspend fun createOrder(@Body body: RequestBody): BaseResp<UnifiedOrderVo>


    @POST("/camera-api/pay/getOrderList")
    suspend fun getOrderList(): BaseResp<List<QueryOrderVo>>

    @POST("/camera-api/pay/queryOrder")
    suspend fun queryOrder(@Body body: RequestBody): BaseResp<QueryOrderVo>

    /**
     * The page is chosen by an integer page_id passed in the query string.
     */
    @GET("/camera-api/pay/goods/pay_group")
    suspend fun getPayGroup(@Query("page_id") pageId: Int): BaseResp<PayGroupResp>
}
