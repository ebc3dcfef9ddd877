/*
 * Logs each HTTP exchange. It forwards the request unchanged down the OkHttp chain, times the
 * call, and logs the URL, body text, elapsed milliseconds and headers before returning the
 * response.
 */
package com.norrara.cookbook.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseInterceptor implements Interceptor {

    public BaseInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //从拦截器链中获取原始请求
        Request request = chain.request();
        long t1 = System.nanoTime();
        request.headers("baseurl");
        Response response = getResponse(chain, request);
        long t2 = System.nanoTime();
        //打印响应时间与结果
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        String data = responseBody.string();

        Log.d("---------返回结果--------", String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s",
                response.request().url(), data, (t2 - t1) / 1e6d, response.headers()));
        return response;
    }

    private Response getResponse(Chain chain, Request request) throws IOException {
        return chain.proceed(request);
    }
}
