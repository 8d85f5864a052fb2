package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

/**
 * A view binding class for the layout file {@code R.layout.splash_screen}
 * 
 * The {@link SplashScreenBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * SplashScreenBinding.inflate} inflation method should be used instead of {@code new
 * SplashScreenBinding}.
 */
public final class SplashScreenBinding implements ViewBinding {
/**
 * bind casts the root it is given to RelativeLayout. A root of another type throws
 * ClassCastException.
 */
@NonNull private final RelativeLayout rootView;

/**
 * Required here, so bind throws if lin_lay is absent. In the menu_layout binding the same ID is
 * optional.
 */
@NonNull public final LinearLayout linLay;

@NonNull public final ImageView singerImg;

private SplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linLay,
      @NonNull ImageView singerImg) {
    this.rootView = rootView;
    this.linLay = linLay;
    this.singerImg = singerImg;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link SplashScreenBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.splash_screen}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link SplashScreenBinding} instance.
 */
@NonNull
public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link SplashScreenBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.splash_screen}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link SplashScreenBinding} instance.
 */
@NonNull
public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.splash_screen}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.splash_screen}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code SplashScreenBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static SplashScreenBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress. lin_lay is checked before singerImg, so if both are
  // missing only lin_lay is reported.
  int id;
  missingId: {
    id = R.id.lin_lay;
    LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
    if (linLay == null) {
      break missingId;
    }

    id = R.id.singerImg;
    ImageView singerImg = ViewBindings.findChildViewById(rootView, id);
    if (singerImg == null) {
      break missingId;
    }

    // Reached only when both lookups succeeded, so neither NonNull field is null.
    return new SplashScreenBinding((RelativeLayout) rootView, linLay, singerImg);
  }
  // getResourceName gives the readable package:type/name form of the ID that was not found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
