package lormeza.braingames.memorymatch.batra.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;

/**
 * Ad screen shown after the splash: Start goes on into the app, Privacy Policy opens the policy
 * page.
 */
public class AdActivityFirst extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_first);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        findViewById(R.id.btn_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdActivityFirst.this, AdsActivityPrivacyPolicy.class));
                finish();
            }
        });
    }
}
