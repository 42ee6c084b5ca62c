/*
 * Registers a user by phone number through Firebase phone authentication, then adds the member on
 * the backend and closes. onCreate wires the views and builds the shared m_callbacks; b_otp starts
 * verification, and onCodeSent stores the verification id and resend token that b_code and
 * b_resend later use. A completed verification, whether automatic or by the typed code, goes
 * through signInWithPhoneAuthCredential. A successful sign-in runs member add, then member get,
 * then finish. The name and phone fields are restored from Prefs on open and written back before
 * verification starts and on back.
 */
package com.zalrodex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.LinkTextView;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.Utils_Toolbar;
import com.zalrodex.android.utils.utils_edittext.Utils_EditText;
import com.zalrodex.android.utils.utils_firebase.Utils_Firebase;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.thirdpart.expandablelayout.ExpandableLayout;

import java.util.concurrent.TimeUnit;

/**
 * onExpansionUpdate is implemented empty, so registering this activity on expForm has no visible
 * effect.
 */
public class Act_Child_Register extends Act_Child implements ExpandableLayout.OnExpansionUpdateListener {

  private CountryCodePicker ccp;
  private EditText form_first_name;
  private EditText form_last_name;
  private EditText form_phone;
  private EditText form_code;
  private CheckBox ch_consent;
  private LinkTextView tv_consent;
  private Button b_otp;
  private Button b_resend;
  private Button b_code;
  private ExpandableLayout expForm;
  private ExpandableLayout expCode;

  private FirebaseAuth mAuth;
  private PhoneAuthProvider.OnVerificationStateChangedCallbacks m_callbacks;
  /**
   * Set only in onCodeSent, and read by b_code to build the credential.
   */
  private String m_verification_id;

  // The ForceResendingToken that can be used to force re-sends of an SMS message
  private PhoneAuthProvider.ForceResendingToken m_resend_token;

  public Act_Child_Register() {
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The layout is set before super.onCreate, so the base class's onCreate already runs with the
    // views inflated.
    setContentView(R.layout.act_child_register);
    super.onCreate(savedInstanceState);
    constract();
    Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer));
    // Must run before any button click, because b_otp and b_resend pass mAuth and m_callbacks to
    // the verification options.
    init_callbacks();
    getNotificationPermission();
    handle_on_back_pressed();
  }

  private void handle_on_back_pressed() {
    // Back saves the form even when it is only half filled, so reopening the screen restores it
    // through set_text.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        save_text_to_prefs();
        finish();
      }
    });
  }

  private void constract() {
    set_ids();
    set_ccp_fonts();
    set_text();
    set_toolbar_title(Utils.get_string(get_my_resources(), R.string.registration_user));
    tv_consent.setLinksClickable(true);

    Linkify.addLinks(tv_consent, Linkify.ALL);
    // The clicked link text is compared, ignoring case, with the terms and privacy hashtag
    // strings. Any other link leaves page null and opens nothing.
    tv_consent.setOnLinkClickListener((textView, text, link) -> {
      String page = null, toolbar = null;
      if (text.equalsIgnoreCase(Utils.get_string(get_my_resources(), R.string.hashtag_terms))) {
        toolbar = Utils.get_string(get_my_resources(), R.string.terms_of_use);
        page = Utils_Requests_Url.SLUG_TERMS;
      } else if (text.equalsIgnoreCase(Utils.get_string(get_my_resources(), R.string.hashtag_privacy))) {
        toolbar = Utils.get_string(get_my_resources(), R.string.privacy_policy);
        page = Utils_Requests_Url.SLUG_POLICY;
      }
      if (page != null && toolbar != null) {
        Intent intent = new Intent(this, Act_Child_Page.class);
        intent.putExtra(Constants.EXTRA_PAGE, page);
        intent.putExtra(Constants.EXTRA_TTL, toolbar);
        startActivity(intent);
      }
    });

    ch_consent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        check_enabled();
      }
    });

    b_otp.setOnClickListener(v -> {
      // The form panel is swapped for the code panel before the request is sent.
      // onVerificationFailed swaps them back only for invalid-credential errors.
      expForm.collapse();
      expCode.expand();
      save_text_to_prefs();
      // Each press starts a fresh verification without a resend token. The result arrives only
      // through m_callbacks.
      PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
        .setPhoneNumber(getPhone())       // Phone number to verify
        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
        .setActivity(this)                 // Activity (for callback binding)
        .setCallbacks(m_callbacks)          // OnVerificationStateChangedCallbacks
        .build();
      PhoneAuthProvider.verifyPhoneNumber(options);
    });

    b_resend.setOnClickListener(v -> {
      // If onCodeSent has not fired yet, m_resend_token is still null when it is passed here.
      resendVerificationCode(m_resend_token);
      // Allows one resend for each screen instance, since no code here enables the button again.
      b_resend.setEnabled(false);
    });

    // m_verification_id is also null until onCodeSent, which a failed verification never
    // reaches; until then the button does nothing, since getCredential throws on a null id.
    b_code.setOnClickListener(v -> { if (m_verification_id != null) verifyPhoneNumberWithCode(m_verification_id, form_code.getText().toString()); });
  }

  private void set_ids() {
    expForm = findViewById(R.id.expForm);
    expCode = findViewById(R.id.expCode);
    form_first_name = findViewById(R.id.form_first_name);
    form_last_name = findViewById(R.id.form_last_name);
    form_phone = findViewById(R.id.form_tel);
    form_code = findViewById(R.id.form_code);
    // form_code gets two watchers that both set b_code's enabled state: this one by an exact
    // length of 6, and the one added in set_text through check_enabled and isValidCode.
    form_code.addTextChangedListener(Utils_EditText.new_text_watcher(() -> b_code.setEnabled(form_code.getText().length() == 6)));
    ch_consent = findViewById(R.id.ch_consent);
    tv_consent = findViewById(R.id.tv_consent);
    b_otp = findViewById(R.id.b_otp);
    b_resend = findViewById(R.id.b_resend);
    b_code = findViewById(R.id.b_code);
    b_code.setEnabled(false);
    ccp = findViewById(R.id.form_ccp);
    final LottieAnimationView animationView = findViewById(R.id.lottie_sms);
    // Logs the animation's current scale and then overrides it to 1.3 on both axes.
    Utils.Log_me("___### getScale:" + animationView.getScaleX() + " x " + animationView.getScaleY());
    animationView.setScaleX(1.3f);
    animationView.setScaleY(1.3f);
  }

  /**
   * Titles use the title typeface and the country picker dialog uses the text typeface, both taken
   * from AppController.
   */
  private void set_ccp_fonts() {
    ccp.setTypeFace(AppController.get_tf_ttl());
    ccp.setDialogTypeFace(AppController.get_tf_txt());
  }

  private void set_text() {
    final Prefs prefs = new Prefs();
    form_first_name.setText(prefs.read_acc_fname());
    form_last_name.setText(prefs.read_acc_lname());
    form_phone.setText(prefs.read_acc_phone());
    // The picker always opens on Greece, whatever country was part of the saved phone.
    ccp.setCountryForNameCode("GR");
    // A country change alone does not re-run check_enabled, so the button states update only on
    // the next text edit.
    ccp.setOnCountryChangeListener(() -> {});
    final TextWatcher text_watcher = Utils_EditText.new_text_watcher(this::check_enabled);
    form_first_name.addTextChangedListener(text_watcher);
    form_last_name.addTextChangedListener(text_watcher);
    form_phone.addTextChangedListener(text_watcher);
    form_code.addTextChangedListener(text_watcher);
    expForm.setOnExpansionUpdateListener(this);
    // Called once after the saved text is restored, so b_otp and b_code match the prefilled fields
    // before any edit.
    check_enabled();
  }

  private void save_text_to_prefs() {
    final Prefs prefs = new Prefs();
    // The phone is stored as built by getPhone, with the country prefix; read_acc_phone gives
    // set_text back only the number after it.
    prefs.save_acc(form_first_name.getText().toString(), form_last_name.getText().toString(), getPhone());
  }

  private void init_callbacks() {
    mAuth = FirebaseAuth.getInstance();
    // Passing false keeps Firebase app verification on for real devices.
    mAuth.getFirebaseAuthSettings().setAppVerificationDisabledForTesting(false);
    m_callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
      @Override public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
        // This callback will be invoked in two situations:
        // 1 - Instant verification. In some cases the phone number can be instantly
        //     verified without needing to send or enter a verification code.
        // 2 - Auto-retrieval. On some devices Google Play services can automatically
        //     detect the incoming verification SMS and perform verification without user action.
        Utils.Log_me(">>> onVerificationCompleted:" + credential);
        // Skips the code entry entirely, and b_code is never needed in this path.
        signInWithPhoneAuthCredential(credential);
      }
      @Override public void onVerificationFailed(@NonNull FirebaseException e) {
        Utils.Log_me(">>> onVerificationFailed:" + e);
        // check_auth_exception has already shown its own message when it returns true, so only the
        // other exceptions are reported here.
        if (!check_auth_exception(e)) {
          if (e instanceof FirebaseTooManyRequestsException) {
            show_error(Utils.get_string(get_my_resources(), R.string.firebase_too_many_requests));
          } else {
            show_error(e.getMessage());
          }
        } else { //This exception shows upon a wrong phone verification, so the form has to expend again showing the phone field
          expForm.expand();
          expCode.collapse();
        }
      }
      @Override public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        Utils.Log_me(">>> onCodeSent verificationId:" + verificationId);
        Utils.Log_me(">>> onCodeSent token:" + token);
        // Stored for b_code and b_resend. A later resend replaces both values with the new ones.
        m_verification_id = verificationId;
        m_resend_token = token;
      }
    };
  }

  private void verifyPhoneNumberWithCode(String verificationId, String code) {
    Utils.Log_me(">>> verifyPhoneNumberWithCode verificationId:" + verificationId);
    Utils.Log_me(">>> verifyPhoneNumberWithCode code entered");
    // The id and code are saved to Prefs before sign-in, so they are stored even if the sign-in
    // then fails.
    new Prefs().save_acc_verification_id_and_sms_code(verificationId, code);
    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
    signInWithPhoneAuthCredential(credential);
  }

  /**
   * Same options as the first request, apart from the force-resending token that asks Firebase for
   * a new SMS.
   */
  private void resendVerificationCode(PhoneAuthProvider.ForceResendingToken token) {
    PhoneAuthOptions options = PhoneAuthOptions
      .newBuilder(mAuth)
      .setPhoneNumber(getPhone())     // Phone number to verify
      .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
      .setActivity(this)                 // Activity (for callback binding)
      .setCallbacks(m_callbacks)          // OnVerificationStateChangedCallbacks
      .setForceResendingToken(token) // ForceResendingToken from callbacks
      .build();
    PhoneAuthProvider.verifyPhoneNumber(options);
  }

  private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
    // Bound to this activity, so the listener is delivered only while the activity is alive.
    mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
      if (task.isSuccessful()) {
        Utils.Log_me(">>> signInWithCredential:success");
        Utils.Log_me(">>> signInWithCredential: UID=" + Utils_Firebase.firebase_get_user_uid());
        final Prefs prefs = new Prefs();
        // The Firebase UID is saved as the account token before the null check, so a null UID is
        // stored as well. In that case no backend request follows and the screen stays open.
        prefs.save_acc_token(Utils_Firebase.firebase_get_user_uid()); //local save token
        if (Utils_Firebase.firebase_get_user_uid() != null) {
          Utils_Requests.volley_request_member_add(new Interface_Result() {
            @Override
            public void onResult(boolean success) {
              // The same path runs whether success is true or false. The account is loaded from
              // the Prefs just saved, and the member fetch then finishes the screen on either
              // result.
              AppController.get_account().set(prefs.read_acc_token(), prefs.read_acc_fname(), prefs.read_acc_lname(), prefs.read_acc_phone()); //update local data
              Toast.makeText(Act_Child_Register.this, Utils.get_string(get_my_resources(), R.string.account_signin), Toast.LENGTH_SHORT).show(); //display signed in
              Utils_Requests.volley_request_member_get(new Interface_Result() {
                @Override
                public void onResult(boolean success) {
                  finish();
                }
                @Override
                public void onError(String error) {
                  finish();
                }
              });
            }
            @Override
            public void onError(String error) {
              // A failed member add also signs the Firebase user out and clears the local account,
              // so the user stays unregistered.
              Utils_Firebase.firebase_get_instance().signOut();//unlogins current user
              AppController.get_account().clear();
              show_error(error);
            }
          });
        }
      } else {
        // Sign in failed, display a message
        if (!check_auth_exception(task.getException())) {
          if (task.getException() instanceof FirebaseTooManyRequestsException) {
            show_error(Utils.get_string(get_my_resources(), R.string.firebase_too_many_requests));
          } else {
            show_error(task.getException().getMessage());
          }
        }
      }
    });
  }

  private void check_enabled() {
    // b_otp needs both names non-empty, a valid phone from getPhone (country prefix plus number)
    // and the consent box checked.
    b_otp.setEnabled(!TextUtils.isEmpty(form_first_name.getText().toString())
      && !TextUtils.isEmpty(form_last_name.getText().toString())
      && Utils_EditText.isValidPhone(getPhone())
      && ch_consent.isChecked());
    b_code.setEnabled(Utils_EditText.isValidCode(form_code.getText().toString()));
  }

  private String getPhone() {
    // Spaces are stripped and the country prefix is added with one space. For example, Greece and
    // "69 1234 5678" give "+30 6912345678".
    final String formated_phone = form_phone.getText().toString().replaceAll(" ", "");
    return ccp.getSelectedCountryCodeWithPlus().concat(" ").concat(formated_phone);
  }

  @Override
  public void onExpansionUpdate(float expansionFraction, int state) {
  }

  /**
   * Handles only FirebaseAuthInvalidCredentialsException. It shows a localized message for an
   * invalid phone or an invalid code, and otherwise the exception's own message, then returns
   * true. A null or any other exception returns false and shows nothing.
   */
  private boolean check_auth_exception(Exception exception) {
    if (exception == null) return false;
    if (exception instanceof FirebaseAuthInvalidCredentialsException) {
      final String errorCode = ((FirebaseAuthInvalidCredentialsException) exception).getErrorCode();
      String msg = null;
      if (errorCode.equalsIgnoreCase("ERROR_INVALID_PHONE_NUMBER")) {
        msg = Utils.get_string(get_my_resources(), R.string.firebase_auth_invalid_phone);
      } else if (errorCode.equalsIgnoreCase("ERROR_INVALID_VERIFICATION_CODE")) {
        msg = Utils.get_string(get_my_resources(), R.string.firebase_auth_invalid_credentials);
      } else {
        msg = exception.getMessage();
      }
      show_error(msg);
      return true;
    }
    return false;
  }

}
