/*
 * Shows the privacy policy page whose address is held in AdConfig.privacyPolicyUrl, in a
 * full-screen WebView with no title bar and JavaScript turned on. A progress dialog opens before
 * the load starts and the web client closes it when a page finishes. Load errors appear in one
 * alert dialog, and tapped links load inside the same WebView. Pressing back starts
 * AdActivityFirst and closes this screen.
 */
package lormeza.braingames.memorymatch.batra.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lormeza.braingames.memorymatch.batra.R;

import unnamed.AdConfig;

public class AdsActivityPrivacyPolicy extends Activity {
    private WebView webView;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView adds content, or Android
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.ads_privacy_policy);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The web client reuses this one dialog, so each error overwrites the title and message of
        // the previous one.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // The dialog is shown before loadUrl at the end of onCreate, so it covers the first load
        // until onPageFinished dismisses it.
        this.progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("Main", "Processing webview url click...");
                // Loading the url into this view and returning true keeps navigation inside this
                // WebView instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i("Main", "Finished loading URL: " + url);

                // onPageFinished also runs for each later link load, when the dialog is already
                // closed, so dismiss is called only while it is still showing.
                if (AdsActivityPrivacyPolicy.this.progressDialog.isShowing()) {
                    AdsActivityPrivacyPolicy.this.progressDialog.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Main", "Error: " + description);
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                // The button adds no action, so tapping OK only closes the dialog, which is the
                // default for an AlertDialog button.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
            }

        });
        webView.loadUrl(AdConfig.privacyPolicyUrl);




    }
    public void onBackPressed() {
        // Back always opens AdActivityFirst, whichever screen opened this one.
        startActivity(new Intent(this, AdActivityFirst.class));
        finish();

        super.onBackPressed();
    }

}
