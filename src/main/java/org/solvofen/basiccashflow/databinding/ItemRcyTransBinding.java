/*
 * Declares the binding type for the item_rcy_trans layout: it holds the amount and description
 * TextViews and the transaction and viewModel variables, and leaves both setters to a subclass.
 * Its static inflate and bind methods pass the layout id to ViewDataBinding, use the default
 * DataBindingComponent when none is given, and return the result cast to this type.
 */
package org.solvofen.basiccashflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvofen.basiccashflow.MyViewModel;
import org.solvofen.basiccashflow.R;
import org.solvofen.basiccashflow.data.TransactionEntity;

public abstract class ItemRcyTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView txwRcyTransAmount;

  @NonNull
  public final TextView txwRcyTransDesc;

  @Bindable
  protected TransactionEntity mTransaction;

  @Bindable
  protected MyViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass as the number of observed slots;
   * ItemRcyTransBindingImpl passes 4.
   */
  protected ItemRcyTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txwRcyTransAmount, TextView txwRcyTransDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txwRcyTransAmount = txwRcyTransAmount;
    this.txwRcyTransDesc = txwRcyTransDesc;
  }

  public abstract void setTransaction(@Nullable TransactionEntity transaction);

  @Nullable
  public TransactionEntity getTransaction() {
    return mTransaction;
  }

  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the item takes layout parameters from root without being
   * added to it.
   */
  @NonNull
  public static ItemRcyTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRcyTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcyTransBinding>inflateInternal(inflater, R.layout.item_rcy_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcyTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRcyTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item is inflated detached, with no container to supply layout
    // parameters.
    return ViewDataBinding.<ItemRcyTransBinding>inflateInternal(inflater, R.layout.item_rcy_trans, null, false, component);
  }

  public static ItemRcyTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRcyTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_rcy_trans; the result of ViewDataBinding.bind is cast to this
    // type.
    return (ItemRcyTransBinding)bind(component, view, R.layout.item_rcy_trans);
  }
}
