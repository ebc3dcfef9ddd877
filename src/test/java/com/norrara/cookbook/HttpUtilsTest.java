/*
 * Drives HttpUtils requests against the shared server and reduces each outcome to a string. call
 * wraps the request in a raw RequestBack that records "ok " plus the data or "error " plus the
 * message. It can send the request toward a closed port, and it waits on the main looper for
 * either callback. The tests compare those strings for server error codes, the two network failure
 * paths, the phone code and the area operator apply.
 */
package com.norrara.cookbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /** Sends a request (to a closed port when down) and returns "ok data" or "error message". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String call(boolean down, Consumer<RequestBack> request) throws Exception {
        Backend.server();
        AtomicReference<String> got = new AtomicReference<>();
        // A raw type, so one callback fits every request's generic type; the data is turned into
        // text by string concatenation.
        RequestBack back = new RequestBack() {
            @Override
            public void success(Object data) {
                got.set("ok " + data);
            }

            @Override
            public void error(String message) {
                got.set("error " + message);
            }
        };
        if (down) {
            // The request is only issued inside unreachable; the wait happens after the address is
            // restored, since the request already went to the closed port.
            Backend.unreachable(() -> request.accept(back));
        } else {
            request.accept(back);
        }
        Backend.waitFor(() -> got.get() != null);
        return got.get();
    }

    /** A code other than 20000 gives the server's message. */
    @Test
    public void serverCodeGivesMessage() throws Exception {
        assertEquals("error 菜谱不存在", call(false, b -> HttpUtils.selectMenuDetails("999", "", b)));
    }

    /** No network toasts 网络错误 and gives ""; no server with the network up gives 请求超时. */
    @Test
    public void failuresByNetworkState() throws Exception {
        assertEquals("error 请求超时", call(true, b -> HttpUtils.login("", b)));
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection, which changes the error from 请求超时
        // to an empty message plus a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("error ", call(true, b -> HttpUtils.login("", b)));
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    /** The phone code and the area operator apply reach the server and return its answer. */
    @Test
    public void phoneCodeAndOperatorApply() throws Exception {
        assertEquals("ok 验证码已发送至 13800000000", call(false, b -> HttpUtils.getPhoneCode("1234", "13800000000", b)));
        assertEquals("error 手机号不能为空", call(false, b -> HttpUtils.getPhoneCode("1234", "", b)));
        // The same apply with a null token is rejected with the server's message.
        assertEquals("ok 张三 申请南山区运营商已提交",
                call(false, b -> HttpUtils.quOperatorApply(100, "张三", "a@b", 1, 2, 3, "南山", "", "t", b)));
        assertEquals("error token不能为空",
                call(false, b -> HttpUtils.quOperatorApply(100, "张三", "a@b", 1, 2, 3, "南山", "", null, b)));
    }
}
