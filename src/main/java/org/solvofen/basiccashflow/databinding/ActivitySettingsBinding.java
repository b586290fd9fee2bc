/*
 * Base binding class of the settings screen. It holds non-null references to each view of the
 * layout, from the currency spinner and the two checkboxes to the delete, export and import
 * buttons. It also holds three bound variables. The settings row, click handler and view model
 * reach the layout only through the abstract setters, which the concrete binding implements.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler;
import org.solvofen.basiccashflow.data.SettingsEntity;

/**
 * Views of activity_settings and the settings row, click handler and view model bound to them.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxSetAcc;

  @NonNull
  public final CheckBox cbxSetSym;

  @NonNull
  public final ImageButton imbSetDel;

  @NonNull
  public final ImageButton imbSetExpDb;

  @NonNull
  public final ImageButton imbSetImpDb;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar prbSet;

  @NonNull
  public final Spinner spnSetCurr;

  @NonNull
  public final ScrollView srwSet;

  @NonNull
  public final TextView txwSetAcc;

  @NonNull
  public final TextView txwSetCurr;

  @NonNull
  public final TextView txwSetDel;

  @NonNull
  public final TextView txwSetExpDb;

  @NonNull
  public final TextView txwSetImpDb;

  @NonNull
  public final TextView txwSetSep1;

  @NonNull
  public final TextView txwSetSep2;

  @NonNull
  public final TextView txwSetSym;

  /**
   * SettingsEntity is a BaseObservable whose setters signal BR ids, so views bound to it update
   * when its currency or flags change.
   */
  @Bindable
  protected SettingsEntity mSettings;

  /**
   * Its onDeleteAllClick, onExportDBClick and onImportDBClick methods each take a View, the form
   * that layout click attributes call.
   */
  @Bindable
  protected SettingsActivityClickHandler mClickHandler;

  @Bindable
  protected MyViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names, the same order as the fields
   * above.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbxSetAcc, CheckBox cbxSetSym, ImageButton imbSetDel, ImageButton imbSetExpDb,
      ImageButton imbSetImpDb, ConstraintLayout main, ProgressBar prbSet, Spinner spnSetCurr,
      ScrollView srwSet, TextView txwSetAcc, TextView txwSetCurr, TextView txwSetDel,
      TextView txwSetExpDb, TextView txwSetImpDb, TextView txwSetSep1, TextView txwSetSep2,
      TextView txwSetSym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxSetAcc = cbxSetAcc;
    this.cbxSetSym = cbxSetSym;
    this.imbSetDel = imbSetDel;
    this.imbSetExpDb = imbSetExpDb;
    this.imbSetImpDb = imbSetImpDb;
    this.main = main;
    this.prbSet = prbSet;
    this.spnSetCurr = spnSetCurr;
    this.srwSet = srwSet;
    this.txwSetAcc = txwSetAcc;
    this.txwSetCurr = txwSetCurr;
    this.txwSetDel = txwSetDel;
    this.txwSetExpDb = txwSetExpDb;
    this.txwSetImpDb = txwSetImpDb;
    this.txwSetSep1 = txwSetSep1;
    this.txwSetSep2 = txwSetSep2;
    this.txwSetSym = txwSetSym;
  }

  /**
   * Replaces the settings object the layout observes; null is accepted.
   */
  public abstract void setSettings(@Nullable SettingsEntity settings);

  public abstract void setClickHandler(@Nullable SettingsActivityClickHandler clickHandler);

  public abstract void setViewModel(@Nullable MyViewModel viewModel);
}
