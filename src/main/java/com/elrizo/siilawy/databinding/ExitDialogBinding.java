/*
 * Holds typed references to the views of the exit_dialog layout, whose root must be a
 * LinearLayout. Inflating builds the tree and hands its root to bind. bind finds all twelve child
 * views by id, in the order the fields are declared, and passes them to the private constructor.
 * Every one of the twelve is required: the first one missing stops binding with a
 * NullPointerException naming its id, so no partly bound instance is ever returned.
 */
package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrizo.siilawy.R;

@SuppressWarnings({"unused", "UnnecessaryInitCause"})
public final class ExitDialogBinding implements ViewBinding {
  // Root of the dialog's tree, returned by getRoot; bind casts it to LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnMinimise;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icMinimise;

  @NonNull
  public final ImageView icRateFb;

  @NonNull
  public final LinearLayout pubBtn;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtMinimise;

  @NonNull
  public final TextView txtRate;

  // Private, so bind is the only way to obtain an instance, and it calls this only once all twelve
  // views are non-null.
  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnExit,
      @NonNull LinearLayout btnHome, @NonNull LinearLayout btnMinimise,
      @NonNull LinearLayout btnRate, @NonNull ImageView icHome, @NonNull ImageView icMinimise,
      @NonNull ImageView icRateFb, @NonNull LinearLayout pubBtn, @NonNull TextView txtExit,
      @NonNull TextView txtHome, @NonNull TextView txtMinimise, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnHome = btnHome;
    this.btnMinimise = btnMinimise;
    this.btnRate = btnRate;
    this.icHome = icHome;
    this.icMinimise = icMinimise;
    this.icRateFb = icRateFb;
    this.pubBtn = pubBtn;
    this.txtExit = txtExit;
    this.txtHome = txtHome;
    this.txtMinimise = txtMinimise;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout parameters from a container; attaching it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    // For example, if btn_rate is missing, the three earlier lookups succeed and id is
    // R.id.btn_rate at the break. The message names that view even if views after it are also
    // absent.
    missingId: {
      id = R.id.btn_exit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_minimise;
      LinearLayout btnMinimise = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimise == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.icHome;
      ImageView icHome = ViewBindings.findChildViewById(rootView, id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.icMinimise;
      ImageView icMinimise = ViewBindings.findChildViewById(rootView, id);
      if (icMinimise == null) {
        break missingId;
      }

      id = R.id.icRateFb;
      ImageView icRateFb = ViewBindings.findChildViewById(rootView, id);
      if (icRateFb == null) {
        break missingId;
      }

      id = R.id.pub_btn;
      LinearLayout pubBtn = ViewBindings.findChildViewById(rootView, id);
      if (pubBtn == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_minimise;
      TextView txtMinimise = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimise == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException, but only after
      // all twelve lookups have passed.
      return new ExitDialogBinding((LinearLayout) rootView, btnExit, btnHome, btnMinimise, btnRate,
          icHome, icMinimise, icRateFb, pubBtn, txtExit, txtHome, txtMinimise, txtRate);
    }
    // getResourceName gives the full name, such as <package>:id/btn_rate, so the exception names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
