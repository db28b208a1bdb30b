/*
 * Gives typed handles to the views of the fragment_mine_w1 layout and holds the MineViewModel that
 * feeds them, while a concrete subclass implements setMineViewModel and does the binding itself.
 * Callers get an instance through the static inflate or bind methods, which all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Once a caller sets
 * the view model, the subclass pushes its values into the views on the next rebind.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.mine.MineViewModel;
import com.daldalio.intelligentschool.face.widget.RoundImageView;

public abstract class FragmentMineW1Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final RoundImageView introductionImageView;

  @NonNull
  public final LinearLayout organizationManageLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setMineViewModel, which also flags the change and requests a rebind;
   * assigning the field directly would leave the views stale.
   */
  @Bindable
  protected MineViewModel mMineViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to keep for listener registration.
   */
  protected FragmentMineW1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, Guideline guideLineTop, ConstraintLayout headLayout,
      RoundImageView introductionImageView, LinearLayout organizationManageLayout,
      LinearLayout settingsLayout, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.guideLineTop = guideLineTop;
    this.headLayout = headLayout;
    this.introductionImageView = introductionImageView;
    this.organizationManageLayout = organizationManageLayout;
    this.settingsLayout = settingsLayout;
    this.vLine = vLine;
  }

  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static FragmentMineW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineW1Binding>inflateInternal(inflater, R.layout.fragment_mine_w1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container, so the caller must attach the view later.
    return ViewDataBinding.<FragmentMineW1Binding>inflateInternal(inflater, R.layout.fragment_mine_w1, null, false, component);
  }

  public static FragmentMineW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineW1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mine_w1; the lookup is keyed on that layout id,
    // which is what the cast relies on.
    return (FragmentMineW1Binding)bind(component, view, R.layout.fragment_mine_w1);
  }
}
