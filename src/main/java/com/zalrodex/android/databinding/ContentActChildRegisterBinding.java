/*
 * Turns the content_act_child_register layout into an object of typed view references. inflate
 * builds the view tree from the layout resource, can add it to a parent, and hands the root to
 * bind. bind looks up thirteen child views by id in a fixed order and passes them to the private
 * constructor. The first id not found ends binding with a NullPointerException naming that id, so
 * any returned instance has every field set. getRoot returns the same FrameLayout root that bind
 * received.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.LinkTextView;
import com.hbb20.CountryCodePicker;
import com.thirdpart.expandablelayout.ExpandableLayout;

/**
 * Instances come only from bind, because the constructor is private, and all fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class ContentActChildRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view whose id matches its name in bind; none is null in a returned
   * binding.
   */
  @NonNull
  public final Button bCode;

  @NonNull
  public final Button bOtp;

  @NonNull
  public final Button bResend;

  @NonNull
  public final CheckBox chConsent;

  @NonNull
  public final ExpandableLayout expCode;

  @NonNull
  public final ExpandableLayout expForm;

  @NonNull
  public final CountryCodePicker formCcp;

  @NonNull
  public final EditText formCode;

  @NonNull
  public final EditText formFirstName;

  @NonNull
  public final EditText formLastName;

  @NonNull
  public final EditText formTel;

  @NonNull
  public final LottieAnimationView lottieSms;

  @NonNull
  public final LinkTextView tvConsent;

  /**
   * Only stores references; the null check for every view runs in bind before this is reached.
   */
  private ContentActChildRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button bCode,
      @NonNull Button bOtp, @NonNull Button bResend, @NonNull CheckBox chConsent,
      @NonNull ExpandableLayout expCode, @NonNull ExpandableLayout expForm,
      @NonNull CountryCodePicker formCcp, @NonNull EditText formCode,
      @NonNull EditText formFirstName, @NonNull EditText formLastName, @NonNull EditText formTel,
      @NonNull LottieAnimationView lottieSms, @NonNull LinkTextView tvConsent) {
    this.rootView = rootView;
    this.bCode = bCode;
    this.bOtp = bOtp;
    this.bResend = bResend;
    this.chConsent = chConsent;
    this.expCode = expCode;
    this.expForm = expForm;
    this.formCcp = formCcp;
    this.formCode = formCode;
    this.formFirstName = formFirstName;
    this.formLastName = formLastName;
    this.formTel = formTel;
    this.lottieSms = lottieSms;
    this.tvConsent = tvConsent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new root gets no layout params from a container and is left for
   * the caller to attach.
   */
  @NonNull
  public static ContentActChildRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActChildRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the inflated root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.content_act_child_register, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActChildRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: a failed lookup breaks to the error path after it with id still set to the
    // id that failed, and the return inside is reached only when all thirteen views were found.
    missingId: {
      id = R.id.b_code;
      Button bCode = ViewBindings.findChildViewById(rootView, id);
      if (bCode == null) {
        break missingId;
      }

      id = R.id.b_otp;
      Button bOtp = ViewBindings.findChildViewById(rootView, id);
      if (bOtp == null) {
        break missingId;
      }

      id = R.id.b_resend;
      Button bResend = ViewBindings.findChildViewById(rootView, id);
      if (bResend == null) {
        break missingId;
      }

      id = R.id.ch_consent;
      CheckBox chConsent = ViewBindings.findChildViewById(rootView, id);
      if (chConsent == null) {
        break missingId;
      }

      id = R.id.expCode;
      ExpandableLayout expCode = ViewBindings.findChildViewById(rootView, id);
      if (expCode == null) {
        break missingId;
      }

      id = R.id.expForm;
      ExpandableLayout expForm = ViewBindings.findChildViewById(rootView, id);
      if (expForm == null) {
        break missingId;
      }

      id = R.id.form_ccp;
      CountryCodePicker formCcp = ViewBindings.findChildViewById(rootView, id);
      if (formCcp == null) {
        break missingId;
      }

      id = R.id.form_code;
      EditText formCode = ViewBindings.findChildViewById(rootView, id);
      if (formCode == null) {
        break missingId;
      }

      id = R.id.form_first_name;
      EditText formFirstName = ViewBindings.findChildViewById(rootView, id);
      if (formFirstName == null) {
        break missingId;
      }

      id = R.id.form_last_name;
      EditText formLastName = ViewBindings.findChildViewById(rootView, id);
      if (formLastName == null) {
        break missingId;
      }

      id = R.id.form_tel;
      EditText formTel = ViewBindings.findChildViewById(rootView, id);
      if (formTel == null) {
        break missingId;
      }

      id = R.id.lottie_sms;
      LottieAnimationView lottieSms = ViewBindings.findChildViewById(rootView, id);
      if (lottieSms == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      LinkTextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even when all child views exist.
      return new ContentActChildRegisterBinding((FrameLayout) rootView, bCode, bOtp, bResend,
          chConsent, expCode, expForm, formCcp, formCode, formFirstName, formLastName, formTel,
          lottieSms, tvConsent);
    }
    // Example: if b_code and b_otp are found but b_resend is not, id still holds R.id.b_resend and
    // the message ends with its full resource name, of the form package:id/b_resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
