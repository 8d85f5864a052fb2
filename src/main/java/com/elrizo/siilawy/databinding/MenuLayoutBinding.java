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
 * A view binding class for the layout file {@code R.layout.menu_layout}
 * 
 * The {@link MenuLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * MenuLayoutBinding.inflate} inflation method should be used instead of {@code new
 * MenuLayoutBinding}.
 */
public final class MenuLayoutBinding implements ViewBinding {
/**
 * bind casts the root it is given to RelativeLayout, so any other root type fails with
 * ClassCastException.
 */
@NonNull private final RelativeLayout rootView;

@NonNull public final LinearLayout btnFavorite;

@NonNull public final LinearLayout btnMore;

@NonNull public final LinearLayout btnShare;

@NonNull public final LinearLayout btnStart;

/**
 * The only field that may be null, because bind stores whatever the lookup returns without
 * checking it. Callers must test it before use.
 */
@Nullable public final LinearLayout linLay;

@NonNull public final ImageView singerImg;

private MenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnFavorite,
      @NonNull LinearLayout btnMore, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnStart, @Nullable LinearLayout linLay, @NonNull ImageView singerImg) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.linLay = linLay;
    this.singerImg = singerImg;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link MenuLayoutBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.menu_layout}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link MenuLayoutBinding} instance.
 */
@NonNull
public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link MenuLayoutBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.menu_layout}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link MenuLayoutBinding} instance.
 */
@NonNull
public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.menu_layout}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.menu_layout}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code MenuLayoutBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static MenuLayoutBinding bind(@NonNull View rootView) {
  // Holds the ID of the current required lookup, so the exception after the block names the first
  // required view that was missing.
  int id;
  missingId: {
    id = R.id.btn_favorite;
    LinearLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
    if (btnFavorite == null) {
      break missingId;
    }

    id = R.id.btn_more;
    LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
    if (btnMore == null) {
      break missingId;
    }

    id = R.id.btn_share;
    LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
    if (btnShare == null) {
      break missingId;
    }

    id = R.id.btn_start;
    LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
    if (btnStart == null) {
      break missingId;
    }

    // Optional view: may be absent in some layout variants
    LinearLayout linLay = ViewBindings.findChildViewById(rootView, R.id.lin_lay);

    // The optional lookup above passes its ID directly and leaves id unchanged. A missing lin_lay
    // therefore never reaches the throw.
    id = R.id.singerImg;
    ImageView singerImg = ViewBindings.findChildViewById(rootView, id);
    if (singerImg == null) {
      break missingId;
    }

    // Reached only when every required view was found. linLay is the only argument that may be
    // null here.
    return new MenuLayoutBinding((RelativeLayout) rootView, btnFavorite, btnMore, btnShare,
        btnStart, linLay, singerImg);
  }
  // The message uses the last ID assigned. The optional lin_lay lookup never changes it, so that
  // view is never named.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
