// Stand-in for the Alibaba (Aliyun) feedback SDK's feedback screen, not the SDK itself.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The user
 * writes the feedback and a contact (prefilled from setDefaultUserContactInfo); "提交" appends it,
 * with the app's extra info and the time, as one JSON line to feedback_outbox.jsonl in the app's
 * files, since there is no Aliyun service to post it to.
 */
public class FeedbackActivity extends Activity {
    private EditText content;
    private EditText contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        content = new EditText(this);
        content.setHint("请输入反馈内容");
        content.setMinLines(4);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contact = new EditText(this);
        contact.setHint("联系方式");
        contact.setText(FeedbackAPI.sContactInfo);
        root.addView(contact, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void submit() {
        String text = content.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject feedback = new JSONObject();
            feedback.put("content", text);
            feedback.put("contact", contact.getText().toString().trim());
            feedback.put("ext", FeedbackAPI.sExtInfo);
            feedback.put("time", System.currentTimeMillis());
            FileWriter writer = new FileWriter(new File(getFilesDir(), "feedback_outbox.jsonl"), true);
            try {
                writer.write(feedback.toString());
                writer.write('\n');
            } finally {
                writer.close();
            }
            Toast.makeText(this, "反馈已提交", Toast.LENGTH_SHORT).show();
            finish();
        } catch (JSONException | IOException e) {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (FeedbackAPI.sLeaveCallback != null) {
            try {
                FeedbackAPI.sLeaveCallback.call();
            } catch (Exception ignored) {
                // the app's leave callback decides nothing here
            }
        }
    }
}
