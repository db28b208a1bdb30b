/*
 * Declares the typed view fields and the MineViewModel variable for the fragment_mine layout, plus
 * static factories that either inflate that layout or bind to a view already inflated from it. The
 * constructor only stores the views it receives; setMineViewModel and the work of pushing
 * view-model values into the views are left to a subclass.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.mine.MineViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout organizationManageLayout;

  @NonNull
  public final TextView selectSchoolTitle;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final LinearLayout shareOfficialAccountLayout;

  @NonNull
  public final LinearLayout staffManageLayout;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Holds the last view model passed to setMineViewModel, which FragmentMineBindingImpl writes;
   * getMineViewModel returns it as is, and it is null until one is set.
   */
  @Bindable
  protected MineViewModel mMineViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register; each view argument
   * is stored unchanged in the final field of the same name.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, RoundImageView avatarImage, Banner banner, Guideline guideLineTop,
      ConstraintLayout headLayout, RectangleIndicator indicator,
      LinearLayout organizationManageLayout, TextView selectSchoolTitle, LinearLayout settingsLayout,
      LinearLayout shareOfficialAccountLayout, LinearLayout staffManageLayout, View vLine, View vLine1,
      View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.banner = banner;
    this.guideLineTop = guideLineTop;
    this.headLayout = headLayout;
    this.indicator = indicator;
    this.organizationManageLayout = organizationManageLayout;
    this.selectSchoolTitle = selectSchoolTitle;
    this.settingsLayout = settingsLayout;
    this.shareOfficialAccountLayout = shareOfficialAccountLayout;
    this.staffManageLayout = staffManageLayout;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here or in the parentless variant, so the layout is always
    // fragment_mine.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine, using the default binding component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_mine, whose binding type is this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
