/*
 * Shows the player's coin count and hands a chosen redeem option to ProcessRedeem. onCreate wires
 * the two option buttons, onResume reads the coins from QuotaStore each time the screen comes
 * back, and the click listener sends the option name with the coin count as it stands at the
 * click.
 */
package lormeza.braingames.memorymatch.batra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.QuotaStore;

/**
 * Shows the coin total and lets the player redeem it through PayPal or Paytm.
 */
public class RedeemActivity extends BaseActivity {
    private QuotaStore coinStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        coinStore = new QuotaStore(this);

        findViewById(R.id.redeem_paypal).setOnClickListener(new RedeemOptionClickListener("paypal"));
        findViewById(R.id.redeem_paytm).setOnClickListener(new RedeemOptionClickListener("paytm"));
    }

    @Override
    protected void onResume() {
        // The label is set here rather than in onCreate, so it shows the current count again after
        // returning from ProcessRedeem.
        super.onResume();
        ((TextView) findViewById(R.id.redeem_coins)).setText("COINS: " + coinStore.getCoins());
    }

    class RedeemOptionClickListener implements View.OnClickListener {
        private final String option;

        RedeemOptionClickListener(String option) {
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
            intent.putExtra("option", option);
            // The coins are read from the store at the click, not taken from the label, so
            // ProcessRedeem gets the store's value at that moment.
            intent.putExtra("points", coinStore.getCoins());
            startActivity(intent);
        }
    }
}
