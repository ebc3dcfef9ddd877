/*
 * Declares the server endpoints as a Retrofit interface, where each method maps to a relative
 * path. Arguments go out as form fields, query parameters, a JSON body or a header, and each
 * method returns an RxJava Observable of a BaseJson envelope around the typed payload. HttpUtils
 * gets an implementation from HttpManager and hands every Observable to its own subscription
 * helper, which unwraps the envelope. Nothing is sent until that Observable is subscribed.
 */
package com.norrara.cookbook.http;

import com.norrara.cookbook.bean.CollectionListBean;
import com.norrara.cookbook.bean.CookListBean;
import com.norrara.cookbook.bean.CookListDetailsBean;
import com.norrara.cookbook.bean.LoginUUidBean;
import com.norrara.cookbook.bean.MsgBean;
import com.norrara.cookbook.bean.SearchListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 菜系列表查询
     *
     * @return Observable<CookListBean>
     */
    @FormUrlEncoded
    @POST("menu/selectMenuList")
    Observable<BaseJson<CookListBean>> selectMenuList(@Field("styleCooking") String styleCooking, @Field("page") int page, @Field("pagesize") int pagesize);


    /**
     * 用户登录
     *
     * @return Observable<LoginUUidBean>
     */
    @GET("user/login")
    Observable<BaseJson<LoginUUidBean>> login(@Query("uuid") String uuid);


    //    摘要：根据菜品名称搜索

    @FormUrlEncoded
    @POST("menu/searchMenuList")
    Observable<BaseJson<SearchListBean>> searchMenuList(@Field("name") String name);

    /**
     * 菜系详情查询
     *
     * @return Observable<CookListDetailsBean>
     */
    @GET("menu/selectMenuDetails")
    Observable<BaseJson<CookListDetailsBean>> selectMenuDetails(@Query("menuId") String menuId, @Query("uuid") String uuid);


    /**
     * 执行用户收藏、取消收藏
     *
     * @return Observable<MsgBean>
     */

    @FormUrlEncoded
    @POST("user/insertUserCollet")
    Observable<BaseJson<MsgBean>> insertUserCollet(@Field("userId") String userId, @Field("menuDetailsId") String menuDetailsId, @Field("judge") String judge);

    /**
     * 查询收藏
     *
     * @return Observable<CollectionListBean>
     */

    @GET("user/selectUserCollet")
    Observable<BaseJson<CollectionListBean>> selectUserCollet(@Query("uuid") String uuid, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * 执行意见反馈
     *
     * @return Observable<MsgBean>
     */
    @FormUrlEncoded
    @POST("user/insertUserFeedBook")
    Observable<BaseJson<MsgBean>> insertUserFeedBook(@Field("userId") String userId, @Field("content") String content);

    /**
     * 获取验证码
     *
     * @return Observable<String>
     */
    @GET("Direct/GetShortMsg")
    Observable<BaseJson<String>> getPhoneCode(@Query("verifyCode") String code, @Query("phone") String phone);

    /**
     * 区运营商申请
     *
     * @return Observable<String>
     */
    @POST("AgentArea/AgentAreaApply")
    Observable<BaseJson<String>> quOperatorApply(@Body RequestBody body, @Header("token") String token);

}
