/*
 * Sends a free-text feedback message. The button trims the input, refuses empty text with a toast,
 * and otherwise sends the text with the stored uuid; the screen closes only after the server
 * confirms.
 */
package com.norrara.cookbook.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.norrara.cookbook.R;
import com.norrara.cookbook.base.BaseActivity;
import com.norrara.cookbook.bean.MsgBean;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etFeedBack)
    EditText etFeedBack;
    @BindView(R.id.btnCommitFeed)
    Button btnCommitFeed;

    private String uuid;

    @Override
    protected void init() {
        setTitleName("意见反馈");
        // The user id is read from shared preferences once, when the screen opens.
        uuid = ShareRrefenceHelp.getString(FeedbackActivity.this, "uuid", "");

        btnCommitFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of whitespace trims to empty and is treated like no input, so
                // nothing is sent.
                if (!TextUtils.isEmpty(etFeedBack.getText().toString().trim())) {
                    HttpUtils.insertUserFeedBook(uuid, etFeedBack.getText().toString().trim(), new RequestBack<MsgBean>() {
                        @Override
                        public void success(MsgBean msg) {
                            showShortToast(msg.getMsg());
                            // Only the success path closes the screen; on error the typed text
                            // stays for another try.
                            finish();
                        }

                        @Override
                        public void error(String msg) {
                            showShortToast(msg);
                        }
                    });
                } else {
                    showShortToast("您还未输入内容，请输入后再提交。");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }
}
