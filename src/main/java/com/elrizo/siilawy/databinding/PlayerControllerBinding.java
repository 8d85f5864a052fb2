package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

/**
 * A view binding class for the layout file {@code R.layout.player_controller}
 * 
 * The {@link PlayerControllerBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * PlayerControllerBinding.inflate} inflation method should be used instead of {@code new
 * PlayerControllerBinding}.
 */
public final class PlayerControllerBinding implements ViewBinding {
/**
 * The same object as relativeLayout. Both come from casting the root passed to bind.
 */
@NonNull private final RelativeLayout rootView;

@NonNull public final ImageButton btnBackward;

@NonNull public final ImageButton btnForward;

@NonNull public final ImageButton btnMute;

@NonNull public final ImageButton btnPause;

@NonNull public final ImageButton btnPlay;

@NonNull public final ImageButton btnRandom;

@NonNull public final ImageButton btnRandomIndicator;

@NonNull public final ImageButton btnRepeatIndicator;

@NonNull public final ImageButton btnRepeatOne;

@NonNull public final TextView fullTimer;

@NonNull public final LinearLayout linId;

/**
 * Not found by ID. It is the root view itself, so it can never be missing.
 */
@NonNull public final RelativeLayout relativeLayout;

@NonNull public final TextView runTimer;

@NonNull public final SeekBar seekbar;

@NonNull public final View viewId;

/**
 * Typed as a plain View, so any view class carrying view_stub satisfies bind.
 */
@NonNull public final View viewStub;

private PlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackward, @NonNull ImageButton btnForward,
      @NonNull ImageButton btnMute, @NonNull ImageButton btnPause, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnRandom, @NonNull ImageButton btnRandomIndicator,
      @NonNull ImageButton btnRepeatIndicator, @NonNull ImageButton btnRepeatOne,
      @NonNull TextView fullTimer, @NonNull LinearLayout linId,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView runTimer, @NonNull SeekBar seekbar,
      @NonNull View viewId, @NonNull View viewStub) {
    this.rootView = rootView;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnMute = btnMute;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnRandom = btnRandom;
    this.btnRandomIndicator = btnRandomIndicator;
    this.btnRepeatIndicator = btnRepeatIndicator;
    this.btnRepeatOne = btnRepeatOne;
    this.fullTimer = fullTimer;
    this.linId = linId;
    this.relativeLayout = relativeLayout;
    this.runTimer = runTimer;
    this.seekbar = seekbar;
    this.viewId = viewId;
    this.viewStub = viewStub;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link PlayerControllerBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.player_controller}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link PlayerControllerBinding} instance.
 */
@NonNull
public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link PlayerControllerBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.player_controller}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link PlayerControllerBinding} instance.
 */
@NonNull
public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.player_controller, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.player_controller}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.player_controller}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code PlayerControllerBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static PlayerControllerBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress. With fourteen required lookups, the message names the
  // first one that failed, in the order below.
  int id;
  missingId: {
    id = R.id.btn_backward;
    // A view found with this ID but of another class throws ClassCastException at the assignment
    // instead of taking the missing-view path. The same holds for every typed lookup below.
    ImageButton btnBackward = ViewBindings.findChildViewById(rootView, id);
    if (btnBackward == null) {
      break missingId;
    }

    id = R.id.btn_forward;
    ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
    if (btnForward == null) {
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

    id = R.id.btn_random;
    ImageButton btnRandom = ViewBindings.findChildViewById(rootView, id);
    if (btnRandom == null) {
      break missingId;
    }

    id = R.id.btnRandomIndicator;
    ImageButton btnRandomIndicator = ViewBindings.findChildViewById(rootView, id);
    if (btnRandomIndicator == null) {
      break missingId;
    }

    id = R.id.btnRepeatIndicator;
    ImageButton btnRepeatIndicator = ViewBindings.findChildViewById(rootView, id);
    if (btnRepeatIndicator == null) {
      break missingId;
    }

    id = R.id.btnRepeatOne;
    ImageButton btnRepeatOne = ViewBindings.findChildViewById(rootView, id);
    if (btnRepeatOne == null) {
      break missingId;
    }

    id = R.id.fullTimer;
    TextView fullTimer = ViewBindings.findChildViewById(rootView, id);
    if (fullTimer == null) {
      break missingId;
    }

    id = R.id.linId;
    LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
    if (linId == null) {
      break missingId;
    }

    // The root is cast here, not looked up, because the lookup searches only below rootView. id is
    // left unchanged. A root that is not a RelativeLayout throws ClassCastException before the
    // remaining lookups run.
    RelativeLayout relativeLayout = (RelativeLayout) rootView;

    id = R.id.runTimer;
    TextView runTimer = ViewBindings.findChildViewById(rootView, id);
    if (runTimer == null) {
      break missingId;
    }

    id = R.id.seekbar;
    SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
    if (seekbar == null) {
      break missingId;
    }

    id = R.id.viewId;
    // Typed as View, so the only requirement is that some descendant carries viewId.
    View viewId = ViewBindings.findChildViewById(rootView, id);
    if (viewId == null) {
      break missingId;
    }

    id = R.id.view_stub;
    View viewStub = ViewBindings.findChildViewById(rootView, id);
    if (viewStub == null) {
      break missingId;
    }

    // rootView is cast a second time. Both casts yield the same object, so getRoot() and
    // relativeLayout are always identical.
    return new PlayerControllerBinding((RelativeLayout) rootView, btnBackward, btnForward, btnMute,
        btnPause, btnPlay, btnRandom, btnRandomIndicator, btnRepeatIndicator, btnRepeatOne,
        fullTimer, linId, relativeLayout, runTimer, seekbar, viewId, viewStub);
  }
  // The name comes from the last ID assigned before the break, which is the view that was not
  // found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
