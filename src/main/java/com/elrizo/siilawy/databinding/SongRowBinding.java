package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

/**
 * A view binding class for the layout file {@code R.layout.song_row}
 * 
 * The {@link SongRowBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * SongRowBinding.inflate} inflation method should be used instead of {@code new
 * SongRowBinding}.
 */
public final class SongRowBinding implements ViewBinding {
/**
 * bind casts the root it is given to LinearLayout. A root of another type throws
 * ClassCastException.
 */
@NonNull private final LinearLayout rootView;

@NonNull public final ImageButton buttonPlay;

@NonNull public final ImageButton iconFav;

/**
 * The same object as rootView. It is taken by casting the root, not by looking up an ID.
 */
@NonNull public final LinearLayout songContainer;

@NonNull public final TextView textViewSongTitle;

private SongRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonPlay,
      @NonNull ImageButton iconFav, @NonNull LinearLayout songContainer,
      @NonNull TextView textViewSongTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconFav = iconFav;
    this.songContainer = songContainer;
    this.textViewSongTitle = textViewSongTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link SongRowBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.song_row}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link SongRowBinding} instance.
 */
@NonNull
public static SongRowBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link SongRowBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.song_row}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link SongRowBinding} instance.
 */
@NonNull
public static SongRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the row's own root and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.song_row, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.song_row}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.song_row}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code SongRowBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static SongRowBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress, so the exception names the first missing view in the
  // order below.
  int id;
  missingId: {
    id = R.id.button_play;
    ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
    if (buttonPlay == null) {
      break missingId;
    }

    id = R.id.icon_fav;
    ImageButton iconFav = ViewBindings.findChildViewById(rootView, id);
    if (iconFav == null) {
      break missingId;
    }

    // The lookup searches only below rootView, so the root is taken by this cast. id is not
    // changed, and this line can fail only with ClassCastException, never through the missing-view
    // path.
    LinearLayout songContainer = (LinearLayout) rootView;

    id = R.id.textView_song_title;
    TextView textViewSongTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewSongTitle == null) {
      break missingId;
    }

    // Reached only when every lookup succeeded. rootView and songContainer are passed as the same
    // object.
    return new SongRowBinding((LinearLayout) rootView, buttonPlay, iconFav, songContainer,
        textViewSongTitle);
  }
  // getResourceName gives the readable package:type/name form of the ID that was not found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
