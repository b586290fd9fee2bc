/*
 * Holds the four views of the add screen's layout, which the concrete binding fills from the
 * inflated tree.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of activity_add: amount, description, income toggle and save button. The layout binds no
 * variable.
 */
public abstract class ActivityAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddCash;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final FloatingActionButton fabAddSave;

  @NonNull
  public final ToggleButton tgbAddSign;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAddCash, EditText edtDesc, FloatingActionButton fabAddSave,
      ToggleButton tgbAddSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddCash = edtAddCash;
    this.edtDesc = edtDesc;
    this.fabAddSave = fabAddSave;
    this.tgbAddSign = tgbAddSign;
  }
}
