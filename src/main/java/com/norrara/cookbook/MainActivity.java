/*
 * Builds the app's main screen: a bottom bar that switches between three fragment tabs, a one-time
 * privacy agreement dialog, and an id request to the server. On startup, onCreate binds the views,
 * then initView fills the bottom bar and checks two preference values. A missing agreement flag
 * opens the dialog. A missing uuid starts a login request whose answer is saved back to the same
 * preference key. Back presses are counted in pairs: the second press within 1.5 seconds closes
 * every tracked activity and ends the process.
 */
package com.norrara.cookbook;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrara.cookbook.bean.LoginUUidBean;
import com.norrara.cookbook.fragment.CollectionFragment;
import com.norrara.cookbook.fragment.HomeFragment;
import com.norrara.cookbook.fragment.MyselfFragment;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.myView.BottomBar;
import com.norrara.cookbook.utils.ActivityCollectorUtils;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

public class MainActivity extends AppCompatActivity {

    private AlertDialog agreementDialog;
    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    /**
     * Static, so it is shared by the class rather than one instance; initView fills it from
     * preferences, where an empty string means no id is stored yet.
     */
    public static String uuid;
    private Button btnAgree, btnDisagree;
    private TextView tvUserAgreement;
    private String userAgreement = "《隐私政策》 \n" +
            "深圳蓝鲸科技公司（以下简称“我们”）非常注重用户的意思和信息\n" +
            "保护。您在使用我们的产品/服务时，我们可能会收集或使用您的相关\n" +
            "信息。我们希望通过《蓝鲸隐私政策》（以下简称“本隐私政策”）\n" +
            "向您说明您在使用我们的产品/服务时，我们如何收集、使用这些信息。\n" +
            "1 . 信 息 收 集和 使用 \n" +
            "为了更好的体验，在使用我们的服务时，我们可能会要求您向我们提供\n" +
            "某些个人身份信息例如用户名称，地址，位置，图片。我们的请求将保\n" +
            "留在您的设备上，不会被我们以任何方式收集，由我们保留并按照本隐\n" +
            "私政策中的描述使用。该应用程序确实使用可能收集用于识别您身份的\n" +
            "信息的第三方服务。\n" +
            "1.1.1 日志数据\n" +
            "我们想通知您，无论您何时使用我们服务，如果应用程序出现错误我们\n" +
            "在您的手机.上收集名为日志数据的数据和信息(通过第三方产品)。此\n" +
            "日志数据可能包括诸如设备 Internet 协议(“IP” )地址，设备名称,\n" +
            "操作系统版本，使用我们的服务时应用程序配置，使用服务的时间和日\n" +
            "期等信息等统计数据。\n" +
            "1.1.2Cookie\n" +
            "Cookie 是具有少量数据的文件，通常用作匿名唯一标识符。这些内容将\n" +
            "从您访问的网站发送到您的浏览器，并存储在设备的内部存储器中。 本\n" +
            "服务不明确使用这些“cookie”。但是，该应用程序可能会使用第三方\n" +
            "代码和使用“cookies”的库来收集信息并改进其服务。您可以选择接\n" +
            "受或拒绝这些 cookie，并知道何时将 cookie 发送到您的设备。如果您:\n" +
            "选择拒绝我们的 cookie，您可能无法使用本服务的某些部分。\n" +
            "1.2 获取权限及用途\n" +
            "在使用蓝鲸软件时，我们会获取您安卓设备的部分权限。我们主要会\n" +
            "获取的权限以及对应的用途如下: -访问大致位置信息（使用网络进行定位），主要是用于友盟统计，友\n" +
            "盟统计会获取此权限获取位置信息统计，统计用户的位置信息，推送相\n" +
            "关咨讯。\n" +
            "-访问确切位置信息(使用 GPS 和网络进行定位)，获取 GPS 定位，主要\n" +
            "是用于推送附近资讯和商品，方便查看购买，获取此权限我们会征求你\n" +
            "的同意，你不同意我们将不会获取你的位置信息。\n" +
            "-获取设备识别码和状态，创建和识别用户 id,我们没有涉及手机号微信\n" +
            "号等账号注册流程，所以用户设备识别码是我们创建账号。\n" +
            "-请求安装应用权限，当在软件里下载安装应用，允许安装软件，比如\n" +
            "应用升级时、下载应用程序，安装时需要获取权限全装，需要用户手动\n" +
            "点击。\n" +
            "-请求蓝牙控制权限，获取此权限是用于分享软件给好友时，直接通过\n" +
            "蓝牙传输，此权限在使用时才会获取。快速打开蓝牙入口也会使用到此\n" +
            "权限，需您主动授权。\n" +
            "-访问网络连接，为了更好的提供服务，部分功能需要联网才可以使用，\n" +
            "比如拼多多福利专区功能。\n" +
            "-查看 WLAN 连接，也是在分享软件时，如果通过连接同一 WLAN 下的设\n" +
            "备传输，如果没有打开 WLAN ，需要用户主动授权。\n" +
            "-锁屏相关权限，获取此权限是用于广告的激励视频，为了避免在播放\n" +
            "视频的过程中出现黑屏情况。\n" +
            "-修改音频设置，需要获取此权限修改音频声音大小比如:除尘、排水、\n" +
            "调节音量时使用。\n" +
            "1.3 第三方服务\n" +
            "蓝鲸软件部分功能，如广告、购物等，由我们合作的第三方提供，在\n" +
            "您使用手机清灰过程中，这些第三方会依据其自有的隐私 政策收集、\n" +
            "处理相关信息，以正常提供广告、购物等服务。第三方获取的权限以及\n" +
            "对应的用途如下: -友盟 SDK，友盟+SDK 需要收集您的设备 Mac 地址、唯—设备识别码\n" +
            "(IMEI/androidID/IDFA/OPENUDID/GUID.SIM 卡 IMSI 信息）目的提供统\n" +
            "计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能\n" +
            "力。\n" +
            "-广点通广告 SDK，广点通广告 SDK 需要需要收集您的硬件型号、操作系\n" +
            "统版本号、国际移动设备识别码(IMEl）、网络设备硬件地址(MAC) 、\n" +
            "IP 地址、软件版本号、网络接入方式及类型、操作日志等信息。目的提\n" +
            "供开屏广告和信息流广告。\n" +
            "-头条广告 SDK，头条广告 SDK 需要需要收集您的硬件型号、操作系统版\n" +
            "本号、国际移动设备识别码(IMEl)、网络设备硬件地址(MAC) 、IP 地\n" +
            "址、软件版本号、网络接入方式及类型、操作日志等信息。目的提供开\n" +
            "屏广告和信息流广告。\n" +
            "-移动安全联盟 SDK，获取安卓 10 设备识别码。";
    /**
     * Time of the back press that last showed the exit hint; starting at zero makes the first
     * press always show the hint.
     */
    private long mExitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView so flAction and bottomBar can be found in the inflated
        // layout, and before initView, which uses bottomBar.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Registers three fragment tabs with titles and two icons each, hosted in the fl_action
        // container; the chain ends with build().
        bottomBar.setContainer(R.id.fl_action)
                .setTitleBeforeAndAfterColor("#CCCCCC", "#FF4E00")
                .addItem(HomeFragment.class, "首页", R.drawable.unshouye, R.drawable.shouye)
                .addItem(CollectionFragment.class, "收藏", R.drawable.unshoucang, R.drawable.shoucang)
                .addItem(MyselfFragment.class, "我的", R.drawable.unwode, R.drawable.wode)
                .build();
        // A stored 1 means the user agreed; a missing key reads as 0, so a first launch shows the
        // dialog.
        int isReadAgreement = ShareRrefenceHelp.getInt(getApplicationContext(), "isReadAgreement", 0);
        Log.e("isReadAgreement", "init:======>是否已读协议协议" + isReadAgreement);
        if (isReadAgreement == 0) {
            // show() returns without waiting for an answer, so the uuid check below runs while the
            // dialog is still open.
            showAgreementDialog();
        }
        uuid = ShareRrefenceHelp.getString(this, "uuid", "");
        // An empty string, the default when the key is absent, triggers the server request.
        if (uuid.equals("")) {
            getUuid();
        }
    }

    /**
     * 弹出隐私协议弹框
     */
    private void showAgreementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
        builder.setView(layout);
        agreementDialog = builder.create();
        // Back and outside taps cannot close the dialog, so only the two buttons below dismiss it.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
        tvUserAgreement = layout.findViewById(R.id.tvUserAgreement);
        btnAgree = layout.findViewById(R.id.btn_agree);
        btnDisagree = layout.findViewById(R.id.btn_disagree);
        // Lets the long agreement text scroll inside its TextView.
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvUserAgreement.setText(userAgreement);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // Persisting 1 stops initView from showing the dialog on later launches.
                ShareRrefenceHelp.putInt(getApplicationContext(), "isReadAgreement", 1);
            }
        });
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // Nothing is stored on refusal, so the dialog appears again on the next launch.
                MainActivity.this.finish();
            }
        });
    }

    /**
     * 获取设备号在本地
     */
    private void getUuid() {
        // Sends the current uuid, which is empty here. On success, only the preference is written;
        // the static field keeps its value until initView reads the stored id on a later start.
        HttpUtils.login(uuid, new RequestBack<LoginUUidBean>() {
            @Override
            public void success(LoginUUidBean bean) {
                if (bean != null) {
                    Log.e("sss", "success: ============>" + bean.getUuid());
                    ShareRrefenceHelp.putString(MainActivity.this, "uuid", "" + bean.getUuid());
                }
            }

            @Override
            public void error(String e) {
                // The error string from the request is shown to the user as-is.
                Toast.makeText(MainActivity.this, e, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at t=10000 gives 10000 - 0 > 1500, so the hint shows and
            // mExitTime becomes 10000. A second press at t=10800 gives 800, which is not above
            // 1500, so the app exits.
            if ((System.currentTimeMillis() - mExitTime) > 1500) {
                Toast.makeText(this, "再按一次返回，退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityCollectorUtils.finishAll();
                // Closes every activity tracked by the collector, then terminates the process.
                System.exit(0);
            }
            // Consuming the event keeps the default back handling from finishing this activity on
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
