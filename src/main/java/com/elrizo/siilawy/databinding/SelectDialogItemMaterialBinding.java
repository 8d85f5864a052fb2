package com.elrizo.siilawy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrizo.siilawy.R;

/**
 * A view binding class for the layout file {@code R.layout.select_dialog_item_material}
 * 
 * The {@link SelectDialogItemMaterialBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * SelectDialogItemMaterialBinding.inflate} inflation method should be used instead of {@code new
 * SelectDialogItemMaterialBinding}.
 */
public final class SelectDialogItemMaterialBinding implements ViewBinding {
/**
 * The whole layout is a single TextView. rootView and text1 are always the same object.
 */
@NonNull private final TextView rootView;

@NonNull public final TextView text1;

/**
 * When called from bind, both arguments are the same view.
 */
private SelectDialogItemMaterialBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
}

@Override
@NonNull
public TextView getRoot() {
    return rootView;
}

/**
 * Inflate a new {@link SelectDialogItemMaterialBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.select_dialog_item_material}
 *
 * Not recommended for use inside {@link android.widget.ListView} or
 * {@link android.widget.GridView} adapters. Prefer using
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead with {@code attachToParent} set
 * to {@code false}.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @return A new {@link SelectDialogItemMaterialBinding} instance.
 */
@NonNull
public static SelectDialogItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new {@link SelectDialogItemMaterialBinding} instance from the {@link LayoutInflater}.
 *
 * The layout file is {@code R.layout.select_dialog_item_material}
 * The {@code parent} is used only to obtain {@link ViewGroup.LayoutParams} that are specific
 * to that node. If {@code attachToParent} is true, the inflated layout is attached to the
 * {@code parent}. If {@code attachToParent} is false, then the inflated layout is in the
 * process of being attached via code.
 *
 * @param inflater The LayoutInflater used to inflate the layout.
 * @param parent The ViewGroup to be the parent. Used to obtain {@link ViewGroup.LayoutParams}
 *     that are specific to that node.
 * @param attachToParent Whether to attach the inflated layout to the parent.
 * @return A new {@link SelectDialogItemMaterialBinding} instance.
 */
@NonNull
public static SelectDialogItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the TextView itself and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.select_dialog_item_material, parent, false);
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
 * <p>This does not inflate the layout file {@code R.layout.select_dialog_item_material}. Rather, it binds a properly
 * inflated {@link View} to this class.
 *
 * @param rootView The inflated {@link View} that matches the layout file
 *     {@code R.layout.select_dialog_item_material}, from which any subviews will be bound to the variables
 *     in this class.
 * @return A new instance of {@code SelectDialogItemMaterialBinding} that binds the subviews found in the
 *     provided {@code rootView} to this class's variables.
 */
@NonNull
public static SelectDialogItemMaterialBinding bind(@NonNull View rootView) {
  // Casting null succeeds in Java. Without this check, bind would return a binding whose views are
  // both null.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // There is no child lookup, because text1 is the root. A root that is not a TextView throws
  // ClassCastException here.
  TextView text1 = (TextView) rootView;

  return new SelectDialogItemMaterialBinding((TextView) rootView, text1);
}
}
