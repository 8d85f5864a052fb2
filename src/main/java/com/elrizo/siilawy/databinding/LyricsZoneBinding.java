package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

/**
 * A view binding class for the layout file {@code R.layout.lyrics_zone}
 * 
 * The {@link LyricsZoneBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * LyricsZoneBinding.inflate} inflation method should be used instead of {@code new
 * LyricsZoneBinding}.
 */
public final class LyricsZoneBinding implements ViewBinding {
/**
 * The top view of the layout. bind casts the root it is given to LinearLayout, so a root of any
 * other type throws ClassCastException and no binding is created.
 */
@NonNull private final LinearLayout rootView;

@NonNull public final ScrollView ScrollLyrics;

@NonNull public final TextView txtLyrics;

private LyricsZoneBinding(@NonNull LinearLayout rootView, @NonNull ScrollView ScrollLyrics,
      @NonNull TextView txtLyrics) {
    this.rootView = rootView;
    this.ScrollLyrics = ScrollLyrics;
    this.txtLyrics = txtLyrics;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link LyricsZoneBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.lyrics_zone}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link LyricsZoneBinding} instance.
 */
@NonNull
public static LyricsZoneBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link LyricsZoneBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.lyrics_zone}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link LyricsZoneBinding} instance.
 */
@NonNull
public static LyricsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and the call
    // returns the layout's own root rather than the parent. Attaching happens below.
    View root = inflater.inflate(R.layout.lyrics_zone, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.lyrics_zone}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.lyrics_zone}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code LyricsZoneBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static LyricsZoneBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress. After a break it still names the view that was not
  // found, so the message reports the first missing view in lookup order.
  int id;
  missingId: {
    id = R.id.ScrollLyrics;
    // The lookup searches only the descendants of rootView, never rootView itself, and returns
    // null when rootView is not a ViewGroup.
    ScrollView ScrollLyrics = ViewBindings.findChildViewById(rootView, id);
    if (ScrollLyrics == null) {
      break missingId;
    }

    id = R.id.txt_lyrics;
    TextView txtLyrics = ViewBindings.findChildViewById(rootView, id);
    if (txtLyrics == null) {
      break missingId;
    }

    // Reached only when both lookups succeeded, so no NonNull field is ever null.
    return new LyricsZoneBinding((LinearLayout) rootView, ScrollLyrics, txtLyrics);
  }
  // getResourceName turns the numeric ID into its package:type/name form, so the message names the
  // view in readable form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
