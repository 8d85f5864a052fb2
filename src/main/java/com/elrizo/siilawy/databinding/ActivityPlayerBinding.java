/*
 * Holds typed references to the views of the activity_player layout. The inflate methods create
 * the tree and pass its root to bind. bind looks up twenty views that must exist and nine that may
 * be absent. Absent optional views stay null in fields marked @Nullable, so callers must test
 * those fields before use. The first required view not found stops binding with a
 * NullPointerException naming its id, and no partly bound instance is returned. The root must be a
 * RelativeLayout, and every field is final and fixed at bind time.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings({"unused", "UnnecessaryInitCause"})
public final class ActivityPlayerBinding implements ViewBinding {
  // Root of the tree, returned by getRoot; bind casts it to RelativeLayout.
  @NonNull
  private final RelativeLayout rootView;

  // May be null, because bind accepts a tree with no ImageView_Close child. Check it before
  // setting listeners or changing its state. The same applies to ImageViewSearch below.
  @Nullable
  public final ImageView ImageViewClose;

  @Nullable
  public final ImageView ImageViewSearch;

  @NonNull
  public final TextView LyricsList;

  @NonNull
  public final ImageButton btnBackward;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final FrameLayout btnLyrics;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final FrameLayout btnPlaylist;

  @NonNull
  public final ImageButton btnRandom;

  // Optional like the close and search views, so it is null when the bound tree has no btnSpeak
  // child.
  @Nullable
  public final ImageButton btnSpeak;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final FrameLayout content;

  // contentLayout and editTextSearch are both optional, so either may be null after binding.
  @Nullable
  public final LinearLayout contentLayout;

  @Nullable
  public final EditText editTextSearch;

  @NonNull
  public final GifImageView equalizer;

  // Typed only as View, so only View methods are available on it without a cast.
  @NonNull
  public final View footer;

  @NonNull
  public final TextView fullTimer;

  // Optional; null when the tree has no header child.
  @Nullable
  public final FrameLayout header;

  @NonNull
  public final FrameLayout ironAdBanner;

  // Optional; null when no view with this id exists in the bound tree.
  @Nullable
  public final LinearLayout linLiFihaAdView;

  @NonNull
  public final FrameLayout lyrics;

  @NonNull
  public final TextView runTimer;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView singerImg;

  // textNameBar and tt are the last two optional views, and each may be null.
  @Nullable
  public final TextView textNameBar;

  @Nullable
  public final Toolbar tt;

  // Private, with bind as the only caller. Null arrives only in the @Nullable parameters, because
  // bind stops before this call if any required view is missing.
  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @Nullable ImageView ImageViewClose,
      @Nullable ImageView ImageViewSearch, @NonNull TextView LyricsList,
      @NonNull ImageButton btnBackward, @NonNull ImageButton btnForward,
      @NonNull FrameLayout btnLyrics, @NonNull ImageButton btnMute, @NonNull ImageButton btnPause,
      @NonNull ImageButton btnPlay, @NonNull FrameLayout btnPlaylist,
      @NonNull ImageButton btnRandom, @Nullable ImageButton btnSpeak, @NonNull ImageButton btnStop,
      @NonNull FrameLayout content, @Nullable LinearLayout contentLayout,
      @Nullable EditText editTextSearch, @NonNull GifImageView equalizer, @NonNull View footer,
      @NonNull TextView fullTimer, @Nullable FrameLayout header,
      @NonNull FrameLayout ironAdBanner, @Nullable LinearLayout linLiFihaAdView,
      @NonNull FrameLayout lyrics, @NonNull TextView runTimer, @NonNull RecyclerView rvSong,
      @NonNull SeekBar seekbar, @NonNull ImageView singerImg, @Nullable TextView textNameBar,
      @Nullable Toolbar tt) {
    this.rootView = rootView;
    this.ImageViewClose = ImageViewClose;
    this.ImageViewSearch = ImageViewSearch;
    this.LyricsList = LyricsList;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnLyrics = btnLyrics;
    this.btnMute = btnMute;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPlaylist = btnPlaylist;
    this.btnRandom = btnRandom;
    this.btnSpeak = btnSpeak;
    this.btnStop = btnStop;
    this.content = content;
    this.contentLayout = contentLayout;
    this.editTextSearch = editTextSearch;
    this.equalizer = equalizer;
    this.footer = footer;
    this.fullTimer = fullTimer;
    this.header = header;
    this.ironAdBanner = ironAdBanner;
    this.linLiFihaAdView = linLiFihaAdView;
    this.lyrics = lyrics;
    this.runTimer = runTimer;
    this.rvSong = rvSong;
    this.seekbar = seekbar;
    this.singerImg = singerImg;
    this.textNameBar = textNameBar;
    this.tt = tt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, so bind
    // receives the tree it expects. A non-null parent still lets the root get layout parameters
    // from it.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // Precondition: a true attachToParent requires a non-null parent, since addView is invoked on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Optional views may stay null; a missing required view leaves the block
    // and is reported by its id.
    int id;
    // Optional lookups pass their id inline and never assign id. A later failure therefore always
    // reports the last required view tried, never an optional one.
    missingId: {
      // A null result here is kept as it is, and binding goes on to the next view.
      ImageView ImageViewClose = ViewBindings.findChildViewById(rootView, R.id.ImageView_Close);

      ImageView ImageViewSearch = ViewBindings.findChildViewById(rootView, R.id.ImageView_Search);

      // First required lookup. From here on, id always names the required view currently being
      // searched for.
      id = R.id.LyricsList;
      TextView LyricsList = ViewBindings.findChildViewById(rootView, id);
      if (LyricsList == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      ImageButton btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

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

      id = R.id.btn_pause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      // Unlike its neighbours, btnSpeak is looked up without assigning id or testing for null, so
      // a tree without it still binds.
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, R.id.btnSpeak);

      id = R.id.btn_stop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Neither contentLayout nor editTextSearch is checked, so their absence does not end the
      // block.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);

      EditText editTextSearch = ViewBindings.findChildViewById(rootView, R.id.editTextSearch);

      id = R.id.equalizer;
      GifImageView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fullTimer;
      TextView fullTimer = ViewBindings.findChildViewById(rootView, id);
      if (fullTimer == null) {
        break missingId;
      }

      // header is optional and sits between two required lookups. id still holds R.id.fullTimer
      // after this line, until ironAdBanner assigns its own id.
      FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.header);

      id = R.id.ironAdBanner;
      FrameLayout ironAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (ironAdBanner == null) {
        break missingId;
      }

      // Optional, so a tree without this view binds with the field left null.
      LinearLayout linLiFihaAdView = ViewBindings.findChildViewById(rootView, R.id.linLiFihaAdView);

      id = R.id.lyrics;
      FrameLayout lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.runTimer;
      TextView runTimer = ViewBindings.findChildViewById(rootView, id);
      if (runTimer == null) {
        break missingId;
      }

      id = R.id.rvSong;
      RecyclerView rvSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSong == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.singerImg;
      ImageView singerImg = ViewBindings.findChildViewById(rootView, id);
      if (singerImg == null) {
        break missingId;
      }

      // The last two lookups are optional, so once singerImg is found binding can no longer fail
      // for a missing view.
      TextView textNameBar = ViewBindings.findChildViewById(rootView, R.id.textNameBar);

      Toolbar tt = ViewBindings.findChildViewById(rootView, R.id.tt);

      // Reached only after all twenty required views were found. The nine optional ones are passed
      // as found, which may be null.
      return new ActivityPlayerBinding((RelativeLayout) rootView, ImageViewClose, ImageViewSearch,
          LyricsList, btnBackward, btnForward, btnLyrics, btnMute, btnPause, btnPlay, btnPlaylist,
          btnRandom, btnSpeak, btnStop, content, contentLayout, editTextSearch, equalizer, footer,
          fullTimer, header, ironAdBanner, linLiFihaAdView, lyrics, runTimer, rvSong, seekbar,
          singerImg, textNameBar, tt);
    }
    // For example, if seekbar is absent, id holds R.id.seekbar at the break and getResourceName
    // yields <package>:id/seekbar for the message. The lookups for singerImg, textNameBar and tt
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
