/*
 * Shows the about screen with the app's version name.
 */
package com.brirovel.agent.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.util.PhoneUtil;
import com.im.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("关于我们");
        title_left_img.setOnClickListener(v -> finish());
        String versionName = PhoneUtil.getAppVersionName(this);
        TextView version = findViewById(R.id.version_txt);
        // Prefixes the version with "V", so "2.1.0" shows as "V2.1.0"; an empty or null version
        // leaves the text blank.
        version.setText(TextUtils.isEmpty(versionName) ? "" : "V" + versionName);
    }
}
