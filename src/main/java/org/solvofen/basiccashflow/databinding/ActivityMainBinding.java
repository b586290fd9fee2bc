/*
 * Base binding class of the main screen: final references to its views, plus the click handler and
 * view model used by the layout's expressions. A view that exists in only some layout variants is
 * @Nullable, so code using lytLabels must check it for null first; every other view is annotated
 * non-null.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.clickhandlers.MainActivityClickHandler;

/**
 * Views of activity_main in both orientations; lytLabels exists in portrait only.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccount;

  @NonNull
  public final FloatingActionButton fabMainAdd;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final FloatingActionButton fabSettings;

  @Nullable
  public final LinearLayout lytLabels;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcwTrans;

  @NonNull
  public final TextView txwAccountLabel;

  @NonNull
  public final TextView txwBalance;

  @NonNull
  public final TextView txwBalanceLabel;

  @NonNull
  public final View view;

  @Bindable
  protected MainActivityClickHandler mClickHandler;

  @Bindable
  protected MyViewModel mViewModel;

  /**
   * Each view argument comes from the inflated layout; lytLabels may arrive as null.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccount, FloatingActionButton fabMainAdd, FloatingActionButton fabSearch,
      FloatingActionButton fabSettings, LinearLayout lytLabels, ConstraintLayout main,
      RecyclerView rcwTrans, TextView txwAccountLabel, TextView txwBalance,
      TextView txwBalanceLabel, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.fabMainAdd = fabMainAdd;
    this.fabSearch = fabSearch;
    this.fabSettings = fabSettings;
    this.lytLabels = lytLabels;
    this.main = main;
    this.rcwTrans = rcwTrans;
    this.txwAccountLabel = txwAccountLabel;
    this.txwBalance = txwBalance;
    this.txwBalanceLabel = txwBalanceLabel;
    this.view = view;
  }

  /**
   * Both setters accept null and are implemented by the concrete binding subclass.
   */
  public abstract void setClickHandler(@Nullable MainActivityClickHandler clickHandler);

  public abstract void setViewModel(@Nullable MyViewModel viewModel);
}
