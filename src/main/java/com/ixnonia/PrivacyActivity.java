/*
 * Gates the app on a stored privacy-consent flag. If the "agree" preference is already true, it
 * goes straight to MainActivity. Otherwise it shows the policy page in a WebView with agree and
 * reject buttons. Agreeing saves the flag and then launches MainActivity, while rejecting ends the
 * process.
 */
package com.ixnonia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class PrivacyActivity extends Activity {

    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference file and the key are both named "agree". A missing value reads as false,
        // so a first launch shows the policy.
        final SharedPreferences sharedPreferences = getSharedPreferences("agree", MODE_PRIVATE);
        boolean isAgreed = sharedPreferences.getBoolean("agree", false);
        if(isAgreed) {
            goHome();
        }else {
            setContentView(R.layout.privacy_activity_layout);
            webView = findViewById(R.id.webView);
            findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("agree",true);
                    // commit writes synchronously, so the flag is stored before MainActivity
                    // starts.
                    editor.commit();
                    goHome();
                }
            });
            findViewById(R.id.reject).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.exit(0);
                }
            });


            webView.loadUrl("http://privacy.example-app.example/privacy_statement.html");
        }


    }

    private void goHome() {
        Intent mainIntent = new Intent(PrivacyActivity.this, MainActivity.class);
        // These flags start MainActivity in a new task after clearing the existing one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PrivacyActivity.this.startActivity(mainIntent
        );
    }
}
