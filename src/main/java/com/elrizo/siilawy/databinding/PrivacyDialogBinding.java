package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

/**
 * A view binding class for the layout file {@code R.layout.privacy_dialog}
 * 
 * The {@link PrivacyDialogBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * PrivacyDialogBinding.inflate} inflation method should be used instead of {@code new
 * PrivacyDialogBinding}.
 */
public final class PrivacyDialogBinding implements ViewBinding {
/**
 * bind casts the root it is given to LinearLayout. A root of another type throws
 * ClassCastException.
 */
@NonNull private final LinearLayout rootView;

@NonNull public final ImageView btnCancel;

@NonNull public final TextView txtRate;

/**
 * bound like any other child. bind does not configure this WebView or load content into it.
 */
@NonNull public final WebView wvContent;

private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView txtRate, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.txtRate = txtRate;
    this.wvContent = wvContent;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link PrivacyDialogBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.privacy_dialog}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link PrivacyDialogBinding} instance.
 */
@NonNull
public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link PrivacyDialogBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.privacy_dialog}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link PrivacyDialogBinding} instance.
 */
@NonNull
public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
}

/**
 * Binds the provided {@code rootView} and its subviews to the variables in an instance of this
 * class.
 *
 * <p>This does not inflate the layout file {@code R.layout.privacy_dialog}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.privacy_dialog}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code PrivacyDialogBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static PrivacyDialogBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress. A failure is reported for the first missing view in
  // the order btn_cancel, txt_rate, wv_content.
  int id;
  missingId: {
    id = R.id.btn_cancel;
    ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.txt_rate;
    TextView txtRate = ViewBindings.findChildViewById(rootView, id);
    if (txtRate == null) {
      break missingId;
    }

    id = R.id.wv_content;
    // A view with ID wv_content that is not a WebView throws ClassCastException at this assignment
    // instead of being reported as missing.
    WebView wvContent = ViewBindings.findChildViewById(rootView, id);
    if (wvContent == null) {
      break missingId;
    }

    // Reached only when all three lookups succeeded, so no NonNull field is null.
    return new PrivacyDialogBinding((LinearLayout) rootView, btnCancel, txtRate, wvContent);
  }
  // getResourceName gives the readable package:type/name form of the ID for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
