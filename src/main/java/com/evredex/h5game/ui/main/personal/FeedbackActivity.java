/*
 * Collects feedback text, caps it at 200 characters with a live counter, and sends it through
 * FeedbackTask. A successful submit thanks the user and closes the screen. Among errors, only the
 * server's daily-limit message is turned into a toast.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evredex.h5game.http.ResultCallback;
import com.evredex.h5game.http.api.FeedbackTask;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import app.util.ToastUtil;
import com.sw.ugames.R;

import java.text.MessageFormat;

public class FeedbackActivity extends BaseFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initViews();
    }

    EditText editText;
    TextView countView;

    private void initViews() {
        setTitleText("意见反馈");
        initBackButton();
        editText = (EditText) findViewById(R.id.edit);
        countView = (TextView) findViewById(R.id.tips);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limit the input to 200 characters
                if (s.length() <= 200) {
                    countView.setText(MessageFormat.format("{0}/200", s.length()));
                } else {
                    // setText runs afterTextChanged again with the cut text; that nested call
                    // takes the first branch and also writes 200/200. For example, pasting 230
                    // characters keeps the first 200.
                    editText.setText(s.subSequence(0, 200));
                    countView.setText("200/200");
                }
            }
        });
    }

    public void onClickFeedback(View view) {
        String content = editText.getText().toString();
        // Empty content is ignored without a message.
        if (!TextUtils.isEmpty(content)) {
            new FeedbackTask(feedbackCallback, this, content).doAction();
        }
    }

    ResultCallback feedbackCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object o) {
            ToastUtil.show("提交成功，感谢您！");
            finish();
        }

        @Override
        public void onError(Throwable t) {
            // The null and empty checks come first so contains is never called on a null message;
            // other errors show nothing here.
            if (t != null && !TextUtils.isEmpty(t.getMessage()) && t.getMessage().contains("同个用户每日最多只能提交3次")) {
                ToastUtil.show("您今日提交次数已满3次，更多反馈请前往客服咨询");
            }
        }
    };
}
