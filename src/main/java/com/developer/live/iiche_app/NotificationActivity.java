/*
 * Fills the title and body views from the launching intent's extras. A missing extra is null,
 * which leaves its TextView empty.
 */
package com.developer.live.iiche_app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import static com.developer.live.iiche_app.common.ConstantData.INTENT_LIST;
import static com.developer.live.iiche_app.common.ConstantData.INTENT_TYPE;

/**
 * Shows a pushed message: its title from the INTENT_TYPE extra and its body from INTENT_LIST.
 */
public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ((TextView) findViewById(R.id.notification_title)).setText(getIntent().getStringExtra(INTENT_TYPE));
        ((TextView) findViewById(R.id.notification_body)).setText(getIntent().getStringExtra(INTENT_LIST));
    }
}
