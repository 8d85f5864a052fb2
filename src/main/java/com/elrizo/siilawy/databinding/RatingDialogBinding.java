package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout file {@code R.layout.rating_dialog}
 * 
 * The {@link RatingDialogBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * RatingDialogBinding.inflate} inflation method should be used instead of {@code new
 * RatingDialogBinding}.
 */
public final class RatingDialogBinding implements ViewBinding {
/**
 * bind casts the root it is given to LinearLayout. A root of another type throws
 * ClassCastException.
 */
@NonNull private final LinearLayout rootView;

@NonNull public final LinearLayout btnNotnowrate;

@NonNull public final LinearLayout btnRatenow;

/**
 * Comes from the pl.droidsonroids.gif library. The layout must declare a GifImageView, or the
 * assignment in bind throws ClassCastException rather than reporting a missing view.
 */
@NonNull public final GifImageView equalizer;

@NonNull public final LinearLayout pubBtn;

@NonNull public final TextView txtHome;

/**
 * txt_rate is also used in privacy_dialog. Each binding searches only below its own root, so the
 * shared ID does not clash.
 */
@NonNull public final TextView txtRate;

private RatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNotnowrate, @NonNull LinearLayout btnRatenow,
      @NonNull GifImageView equalizer, @NonNull LinearLayout pubBtn, @NonNull TextView txtHome,
      @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.btnNotnowrate = btnNotnowrate;
    this.btnRatenow = btnRatenow;
    this.equalizer = equalizer;
    this.pubBtn = pubBtn;
    this.txtHome = txtHome;
    this.txtRate = txtRate;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link RatingDialogBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.rating_dialog}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link RatingDialogBinding} instance.
 */
@NonNull
public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link RatingDialogBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.rating_dialog}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link RatingDialogBinding} instance.
 */
@NonNull
public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.rating_dialog}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.rating_dialog}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code RatingDialogBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static RatingDialogBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress. Of the six required views, the message names the first
  // one missing, in the order below.
  int id;
  missingId: {
    id = R.id.btn_notnowrate;
    LinearLayout btnNotnowrate = ViewBindings.findChildViewById(rootView, id);
    if (btnNotnowrate == null) {
      break missingId;
    }

    id = R.id.btn_ratenow;
    LinearLayout btnRatenow = ViewBindings.findChildViewById(rootView, id);
    if (btnRatenow == null) {
      break missingId;
    }

    id = R.id.equalizer;
    GifImageView equalizer = ViewBindings.findChildViewById(rootView, id);
    if (equalizer == null) {
      break missingId;
    }

    id = R.id.pub_btn;
    LinearLayout pubBtn = ViewBindings.findChildViewById(rootView, id);
    if (pubBtn == null) {
      break missingId;
    }

    id = R.id.txt_home;
    TextView txtHome = ViewBindings.findChildViewById(rootView, id);
    if (txtHome == null) {
      break missingId;
    }

    id = R.id.txt_rate;
    TextView txtRate = ViewBindings.findChildViewById(rootView, id);
    if (txtRate == null) {
      break missingId;
    }

    // Reached only when all six lookups succeeded, so no NonNull field is null.
    return new RatingDialogBinding((LinearLayout) rootView, btnNotnowrate, btnRatenow, equalizer,
        pubBtn, txtHome, txtRate);
  }
  // The name comes from the last ID assigned before the break, so it is always the view that was
  // not found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
