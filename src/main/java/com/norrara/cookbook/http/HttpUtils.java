/*
 * Turns each ApiService call into a request that reports back through a RequestBack callback.
 * Every public wrapper gets the service from HttpManager, builds the Observable and passes it to
 * post. post subscribes on the IO scheduler and delivers results on the Android main thread. post
 * treats envelope code 20000 as success and passes its data on, while any other code or a
 * transport failure ends in RequestBack.error with a message. postWeb does the same for responses
 * that have no envelope.
 */
package com.norrara.cookbook.http;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norrara.cookbook.MyApplication;
import com.norrara.cookbook.bean.CollectionListBean;
import com.norrara.cookbook.bean.CookListBean;
import com.norrara.cookbook.bean.CookListDetailsBean;
import com.norrara.cookbook.bean.LoginUUidBean;
import com.norrara.cookbook.bean.MsgBean;
import com.norrara.cookbook.bean.SearchListBean;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {


    /**
     * Requests one page of recipes for a cuisine name; page and pagesize pass straight through as
     * form fields.
     */
    public static void selectMenuList(String styleCooking, int page, int pagesize, RequestBack<CookListBean> requestBack) {
        Observable<BaseJson<CookListBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .selectMenuList(styleCooking, page, pagesize);
        post(observable, requestBack);
    }

    public static void login(String uuid, RequestBack<LoginUUidBean> requestBack) {
        Observable<BaseJson<LoginUUidBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .login(uuid);
        post(observable, requestBack);
    }

    public static void selectMenuDetails(String menuId, String uuid, RequestBack<CookListDetailsBean> requestBack) {
        Observable<BaseJson<CookListDetailsBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .selectMenuDetails(menuId, uuid);
        post(observable, requestBack);
    }

    public static void insertUserCollet(String userId, String menuDetailsId, String judge, RequestBack<MsgBean> requestBack) {
        Observable<BaseJson<MsgBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .insertUserCollet(userId, menuDetailsId, judge);
        post(observable, requestBack);
    }

    public static void searchMenuList(String name, RequestBack<SearchListBean> requestBack) {
        Observable<BaseJson<SearchListBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .searchMenuList(name);
        post(observable, requestBack);
    }

    public static void selectUserCollet(String uuid, int page, int pagesize, RequestBack<CollectionListBean> requestBack) {
        Observable<BaseJson<CollectionListBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .selectUserCollet(uuid, page, pagesize);
        post(observable, requestBack);
    }

    public static void insertUserFeedBook(String userId, String content, RequestBack<MsgBean> requestBack) {
        Observable<BaseJson<MsgBean>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .insertUserFeedBook(userId, content);
        post(observable, requestBack);
    }

    public static void getPhoneCode(String code, String phone, RequestBack<String> requestBack) {
        Observable<BaseJson<String>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .getPhoneCode(code, phone);
        post(observable, requestBack);
    }

    /**
     * Builds the application as JSON through an anonymous JSONObject subclass whose instance
     * initializer fills the fields, then sends it with the token header.
     */
    public static void quOperatorApply(long money, String payName, String payAccount,
                                       int provinceId, int cityId, int areaId, String areaName,
                                       String promoCode, String token, RequestBack<String> requestBack) {
        Observable<BaseJson<String>> observable = HttpManager.getInstance().getApiService(ApiService.class)
                .quOperatorApply(getRequestBody(new JSONObject() {
                    {
                        try {
                            // In org.json a put with a null value removes the key, so a null
                            // payName, payAccount, areaName or promoCode is simply absent from the
                            // JSON. A JSONException is only printed, leaving a partly filled
                            // object to be sent.
                            put("money", money);
                            put("payName", payName);
                            put("payAccount", payAccount);
                            put("provinceId", provinceId);
                            put("cityId", cityId);
                            put("areaId", areaId);
                            put("areaName", areaName);
                            put("promoCode", promoCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }), token);
        post(observable, requestBack);
    }

    /**
     * The media type carries no charset, so OkHttp encodes the string as UTF-8 and appends that
     * charset to the content type.
     */
    private static RequestBody getRequestBody(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * Shared subscription path for every enveloped call. Work runs on Schedulers.io() and
     * observeOn moves onNext and onError to the main thread, so callbacks may touch views.
     */
    public static <T> void post(Observable<BaseJson<T>> baseJsonObservable, RequestBack<T> requestBack) {
        baseJsonObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<T> baseJson) {
                        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                        String json = gson.toJson(baseJson);
                        Logger.json(json);
                        // Only the exact code 20000 counts as success, passing getData (which may
                        // be null) to success. For example, code 500 calls error with the server's
                        // message text instead.
                        if (baseJson.getCode() == 20000) {
                            Log.e("服务端返回", "onNext: ------>" + baseJson.getData());
                            requestBack.success(baseJson.getData());
                        } else {
                            requestBack.error(baseJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("onError" + e.getLocalizedMessage());
                        e.printStackTrace();
                        Log.e("debug", "=========onError:====== " + Log.getStackTraceString(e));
                        // Transport failures split on connectivity. When offline, a toast appears
                        // here and callers receive an empty string. Every other failure, whether
                        // an HTTP error status, a parse error or a timeout, reaches callers as the
                        // same "请求超时" text.
                        if (!NetUtils.isConnected(MyApplication.getInstance())) {
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            requestBack.error("");
                        } else {
                            Log.e("错误", "onError: ---------------->" + e.getMessage());

                            requestBack.error("请求超时");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Same threading as post, but for responses with no envelope: any emitted value goes straight
     * to success with no code check. A connected failure reports "连接超时" instead.
     */
    public static <T> void postWeb(Observable<T> baseJsonObservable, RequestBack<T> requestBack) {
        baseJsonObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T baseJson) {
                        requestBack.success(baseJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("————————————  错误  ——————————————",e.getMessage());
                        if (!NetUtils.isConnected(MyApplication.getInstance())) {
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            requestBack.error("");
                        } else {
                           requestBack.error("连接超时");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
