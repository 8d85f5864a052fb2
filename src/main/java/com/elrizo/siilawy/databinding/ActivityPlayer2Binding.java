/*
 * Holds typed references to the views of the activity_player2 layout, so callers can reach them
 * without their own id lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. The first child not found ends binding with a NullPointerException that names its
 * id. The root must be a RelativeLayout, and the view under playControl is wrapped in its own
 * PlayerControllerBinding. Every field is final and set once, so a binding always reflects the
 * tree it was bound to.
 */
package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrizo.siilawy.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings({"unused", "UnnecessaryInitCause"})
public final class ActivityPlayer2Binding implements ViewBinding {
  // Root of the bound tree, returned by getRoot; it is the same object as activityMain.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton ImageViewClose;

  @NonNull
  public final FloatingActionButton ImageViewSearch;

  @NonNull
  public final TextView LyricsList;

  // Same object as rootView: bind fills it by casting the root rather than by searching for a
  // child.
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout btnLyrics;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final FrameLayout btnPlaylist;

  @NonNull
  public final ImageButton btnRandom;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final ImageView e;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LottieAnimationView equalizeR;

  @NonNull
  public final LinearLayout iis;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout mmff;

  // This is a nested binding, not a View. bind builds it with PlayerControllerBinding.bind from
  // the child found under R.id.playControl, and the controls inside are reached through its own
  // fields.
  @NonNull
  public final PlayerControllerBinding playControl;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CircleImageView singerImg;

  // Private, so instances come only from bind after every required view has been found; the
  // constructor stores the references without checking them.
  private ActivityPlayer2Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton ImageViewClose,
      @NonNull FloatingActionButton ImageViewSearch, @NonNull TextView LyricsList,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout btnLyrics,
      @NonNull ImageButton btnMute, @NonNull FrameLayout btnPlaylist,
      @NonNull ImageButton btnRandom, @NonNull ImageButton btnSpeak, @NonNull ImageView e,
      @NonNull EditText editTextSearch, @NonNull LottieAnimationView equalizeR,
      @NonNull LinearLayout iis, @NonNull ImageView imgSearch, @NonNull LinearLayout mmff,
      @NonNull PlayerControllerBinding playControl, @NonNull RecyclerView rvSong,
      @NonNull LinearLayout searchLayout, @NonNull CircleImageView singerImg) {
    this.rootView = rootView;
    this.ImageViewClose = ImageViewClose;
    this.ImageViewSearch = ImageViewSearch;
    this.LyricsList = LyricsList;
    this.activityMain = activityMain;
    this.btnLyrics = btnLyrics;
    this.btnMute = btnMute;
    this.btnPlaylist = btnPlaylist;
    this.btnRandom = btnRandom;
    this.btnSpeak = btnSpeak;
    this.e = e;
    this.editTextSearch = editTextSearch;
    this.equalizeR = equalizeR;
    this.iis = iis;
    this.imgSearch = imgSearch;
    this.mmff = mmff;
    this.playControl = playControl;
    this.rvSong = rvSong;
    this.searchLayout = searchLayout;
    this.singerImg = singerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller attaches it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind expects. Passing true would make inflate return the parent instead. A non-null parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_player2, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayer2Binding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    // Each step sets id before its lookup, so at a break id still holds the view that was missing.
    // For example, if btn_mute is absent, id is R.id.btn_mute when the block is left and no later
    // lookup runs. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.ImageView_Close;
      FloatingActionButton ImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewClose == null) {
        break missingId;
      }

      id = R.id.ImageView_Search;
      FloatingActionButton ImageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSearch == null) {
        break missingId;
      }

      id = R.id.LyricsList;
      TextView LyricsList = ViewBindings.findChildViewById(rootView, id);
      if (LyricsList == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so this entry is
      // taken by cast. A root that is not a RelativeLayout fails here with a ClassCastException
      // instead of the missing-view error.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.btn_lyrics;
      FrameLayout btnLyrics = ViewBindings.findChildViewById(rootView, id);
      if (btnLyrics == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_playlist;
      FrameLayout btnPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylist == null) {
        break missingId;
      }

      id = R.id.btn_random;
      ImageButton btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.equalizeR;
      LottieAnimationView equalizeR = ViewBindings.findChildViewById(rootView, id);
      if (equalizeR == null) {
        break missingId;
      }

      id = R.id.iis;
      LinearLayout iis = ViewBindings.findChildViewById(rootView, id);
      if (iis == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mmff;
      LinearLayout mmff = ViewBindings.findChildViewById(rootView, id);
      if (mmff == null) {
        break missingId;
      }

      // Kept as a plain View because only the nested binding built from it is stored.
      id = R.id.playControl;
      View playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it throws surfaces
      // before rvSong, searchLayout and singerImg are looked up.
      PlayerControllerBinding binding_playControl = PlayerControllerBinding.bind(playControl);

      id = R.id.rvSong;
      RecyclerView rvSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSong == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.singerImg;
      CircleImageView singerImg = ViewBindings.findChildViewById(rootView, id);
      if (singerImg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; this cast repeats the one made for
      // activityMain, which already passed.
      return new ActivityPlayer2Binding((RelativeLayout) rootView, ImageViewClose, ImageViewSearch,
          LyricsList, activityMain, btnLyrics, btnMute, btnPlaylist, btnRandom, btnSpeak, e,
          editTextSearch, equalizeR, iis, imgSearch, mmff, binding_playControl, rvSong,
          searchLayout, singerImg);
    }
    // getResourceName turns the numeric id into a full name such as <package>:id/btn_mute, so the
    // message says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
