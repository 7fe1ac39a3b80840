/*
 * Confirms a coin redemption. The launching intent's "option" extra picks which payout field is
 * shown, and its "points" extra is the amount to deduct. A tap on Redeem validates that field; on
 * success the points are spent through QuotaStore, the button is disabled and a notice dialog
 * opens. setupPaymentOption, showRedeemInfo and validateInput all read the same extras, so both
 * keys must be present.
 */
package lormeza.braingames.memorymatch.batra;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.QuotaStore;

@SuppressLint("WrongConstant")
public class ProcessRedeem extends BaseActivity {
    Button redeemBtn;
    Bundle extras;
    QuotaStore coinManager;
    ProgressBar progressBar;
    LinearLayout formLayout;
    TextView messageTxt;
    LinearLayout paypalLayout, paytmLayout;
    EditText paytmEdit, paypalEdit;
    /**
     * Holds the last dialog built by showMessageDialog so that DismissClickListener can close it.
     */
    private Dialog progressDlg;

    /**
     * Builds the notice from the progress_dialog layout with the given title and text. A
     * non-positive call swaps the image for ic_note. The dialog cannot be cancelled by back or an
     * outside touch, so its button is the only way to close it.
     */
    private void showMessageDialog(String title, String mesg, boolean positive) {
        final LayoutInflater inflater = LayoutInflater.from(ProcessRedeem.this);
        final View progressLayout = inflater.inflate(R.layout.progress_dialog, null);
        progressDlg = new Dialog(ProcessRedeem.this, R.style.CustomAlertDialog);
        progressDlg.setContentView(progressLayout);
        Button btnDismiss = (Button) progressLayout.findViewById(R.id.cancel_btn);
        TextView titleView = (TextView) progressLayout.findViewById(R.id.message);
        titleView.setText(title);
        TextView msgView = (TextView) progressLayout.findViewById(R.id.desc);
        msgView.setText(mesg);
        ImageView img = (ImageView) progressLayout.findViewById(R.id.happyimage);
        if (!positive) {
            img.setImageResource(R.drawable.ic_note);
        }
        btnDismiss.setOnClickListener(new DismissClickListener());
        progressDlg.setCancelable(false);
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redem);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        extras = getIntent().getExtras();
        coinManager = new QuotaStore(this);
        redeemBtn = (Button) findViewById(R.id.redeem);
        formLayout = (LinearLayout) findViewById(R.id.linearlayout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        messageTxt = (TextView) findViewById(R.id.textview2);
        paytmEdit = (EditText) findViewById(R.id.paytm);
        paypalEdit = (EditText) findViewById(R.id.paypal);
        paypalLayout = (LinearLayout) findViewById(R.id.llpaypal);
        paytmLayout = (LinearLayout) findViewById(R.id.llpaytm);
        // Must run before the redeem listener is used, because validation assumes only the
        // matching field is visible.
        setupPaymentOption();
        redeemBtn.setOnClickListener(new RedeemClickListener());
        showRedeemInfo();
    }

    private void setupPaymentOption() {
        String strPaymentOption = extras.getString("option");
        // Interned strings compare equal exactly when their text is equal, so this is a content
        // check. Any value other than "paypal" shows the mobile-number field instead.
        if (strPaymentOption.intern() == "paypal".intern()) {
            paytmLayout.setVisibility(View.GONE);
        } else {
            paypalLayout.setVisibility(View.GONE);
        }
    }

    class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressDlg.dismiss();
        }
    }

    class RedeemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (validateInput()) {
                // Coins are deducted as soon as validation passes, before the notice is shown.
                coinManager.spendCoins(extras.getInt("points"));
                // One request per visit, so the same points are not spent twice.
                v.setEnabled(false);
                showMessageDialog("Please Note!", "Your request has been submitted successfully. It may take up to 7 working days to process the payment.\nPlease rate our app and write your experience on play store after redeem and get your payment.",
                        false);
            }
        }
    }

    private void showRedeemInfo() {
        progressBar.setVisibility(View.INVISIBLE);
        formLayout.setVisibility(View.VISIBLE);
        // The amount shown here is the same "points" extra that the click handler spends, for
        // example "150 coins will be deducted".
        messageTxt.setText("Click on Redeem to confirm. " + extras.getInt("points") + " coins will be deducted from your account");
    }

    /**
     * Checks only the visible field. The email must be non-empty and match Patterns.EMAIL_ADDRESS;
     * the mobile entry must be exactly 10 characters long, so 9 or 11 fail.
     */
    private boolean validateInput() {
        boolean valid = true;
        String strPaymentOption = extras.getString("option");
        if (strPaymentOption.intern() == "paypal".intern()) {
            String email = paypalEdit.getText().toString();
            if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                paypalEdit.setError("Enter a valid email address");
                valid = false;
            } else {
                // Clears an error left by an earlier failed attempt once the input is accepted.
                paypalEdit.setError(null);
            }
        } else {
            String mobile = paytmEdit.getText().toString();
            if (mobile.isEmpty() || mobile.length() != 10) {
                paytmEdit.setError("Enter valid 10 digit mobile number");
                valid = false;
            } else {
                paytmEdit.setError(null);
            }
        }
        return valid;
    }
}
