/*
 * Turns this module's nineteen layout resources into binding objects and answers the reverse
 * lookups from tag to layout id and from variable index to name. A layout resource id is first
 * mapped to a local number 1–19 through INTERNAL_LAYOUT_ID_LOOKUP, then the switch in
 * getDataBinder checks the root view's tag and builds the matching binding class, while layouts
 * not in the table give null. getLayoutId maps a tag string back to a resource id, and
 * convertBrIdToString maps a variable index to its name through a lazily built table.
 * collectDependencies returns three further mapper instances from other packages.
 */
package com.daldalio.intelligentschool.face;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.databinding.ActivityAboutDetailW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityAboutW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityBannerSettingW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityCampusManageW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityLoginW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityMainW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityPermissionPasswordChangeW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityPermissionPasswordCheckW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityPermissionPasswordResetW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityProfileW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivitySettingsW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivitySignRecordW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivitySignRepeatRuleW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityTemperatureCheckW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ActivityTemperatureDeviceConnectW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.FragmentHomeW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.FragmentMineW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ListItemCampusW1BindingImpl;
import com.daldalio.intelligentschool.face.databinding.ListItemSignRecordW1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key,
   * can mean that a layout is not one of these; each number appears once in the lookup table and
   * once as a switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTDETAILW1 = 1;

  private static final int LAYOUT_ACTIVITYABOUTW1 = 2;

  private static final int LAYOUT_ACTIVITYBANNERSETTINGW1 = 3;

  private static final int LAYOUT_ACTIVITYCAMPUSMANAGEW1 = 4;

  private static final int LAYOUT_ACTIVITYLOGINW1 = 5;

  private static final int LAYOUT_ACTIVITYMAINW1 = 6;

  private static final int LAYOUT_ACTIVITYPERMISSIONPASSWORDCHANGEW1 = 7;

  private static final int LAYOUT_ACTIVITYPERMISSIONPASSWORDCHECKW1 = 8;

  private static final int LAYOUT_ACTIVITYPERMISSIONPASSWORDRESETW1 = 9;

  private static final int LAYOUT_ACTIVITYPROFILEW1 = 10;

  private static final int LAYOUT_ACTIVITYSETTINGSW1 = 11;

  private static final int LAYOUT_ACTIVITYSIGNRECORDW1 = 12;

  private static final int LAYOUT_ACTIVITYSIGNREPEATRULEW1 = 13;

  private static final int LAYOUT_ACTIVITYTEMPERATURECHECKW1 = 14;

  private static final int LAYOUT_ACTIVITYTEMPERATUREDEVICECONNECTW1 = 15;

  private static final int LAYOUT_FRAGMENTHOMEW1 = 16;

  private static final int LAYOUT_FRAGMENTMINEW1 = 17;

  private static final int LAYOUT_LISTITEMCAMPUSW1 = 18;

  /**
   * This is the highest local number, 19. Each layout here has four matching pieces: a local
   * number, a lookup-table entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LISTITEMSIGNRECORDW1 = 19;

  /**
   * Keyed by R.layout resource id and valued by local number; the capacity of 19 matches the
   * entries added below, and the table is filled once when the class is initialised and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_detail_w1, LAYOUT_ACTIVITYABOUTDETAILW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_w1, LAYOUT_ACTIVITYABOUTW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_setting_w1, LAYOUT_ACTIVITYBANNERSETTINGW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_manage_w1, LAYOUT_ACTIVITYCAMPUSMANAGEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_w1, LAYOUT_ACTIVITYLOGINW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_w1, LAYOUT_ACTIVITYMAINW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_password_change_w1, LAYOUT_ACTIVITYPERMISSIONPASSWORDCHANGEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_password_check_w1, LAYOUT_ACTIVITYPERMISSIONPASSWORDCHECKW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_password_reset_w1, LAYOUT_ACTIVITYPERMISSIONPASSWORDRESETW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_w1, LAYOUT_ACTIVITYPROFILEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_w1, LAYOUT_ACTIVITYSETTINGSW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_record_w1, LAYOUT_ACTIVITYSIGNRECORDW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_repeat_rule_w1, LAYOUT_ACTIVITYSIGNREPEATRULEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_check_w1, LAYOUT_ACTIVITYTEMPERATURECHECKW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_device_connect_w1, LAYOUT_ACTIVITYTEMPERATUREDEVICECONNECTW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_w1, LAYOUT_FRAGMENTHOMEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_w1, LAYOUT_FRAGMENTMINEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campus_w1, LAYOUT_LISTITEMCAMPUSW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sign_record_w1, LAYOUT_LISTITEMSIGNRECORDW1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table reads back as 0, which skips the whole block and ends
    // at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Validity is decided by the root view's tag; a view with no tag fails at once with a
      // RuntimeException before the layout is matched to any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, made of the layout path plus _0, and otherwise
      // throws an IllegalArgumentException that names the received tag. Example:
      // R.layout.activity_login_w1 maps to 5, the tag must equal layout/activity_login_w1_0, and
      // an ActivityLoginW1BindingImpl is then built over the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTDETAILW1: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not a String simply fails the match and reaches the throw.
          if ("layout/activity_about_detail_w1_0".equals(tag)) {
            return new ActivityAboutDetailW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_detail_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTW1: {
          if ("layout/activity_about_w1_0".equals(tag)) {
            return new ActivityAboutW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERSETTINGW1: {
          if ("layout/activity_banner_setting_w1_0".equals(tag)) {
            return new ActivityBannerSettingW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_setting_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSMANAGEW1: {
          if ("layout/activity_campus_manage_w1_0".equals(tag)) {
            return new ActivityCampusManageW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_manage_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINW1: {
          if ("layout/activity_login_w1_0".equals(tag)) {
            return new ActivityLoginW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINW1: {
          if ("layout/activity_main_w1_0".equals(tag)) {
            return new ActivityMainW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPASSWORDCHANGEW1: {
          if ("layout/activity_permission_password_change_w1_0".equals(tag)) {
            return new ActivityPermissionPasswordChangeW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_password_change_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPASSWORDCHECKW1: {
          if ("layout/activity_permission_password_check_w1_0".equals(tag)) {
            return new ActivityPermissionPasswordCheckW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_password_check_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPASSWORDRESETW1: {
          if ("layout/activity_permission_password_reset_w1_0".equals(tag)) {
            return new ActivityPermissionPasswordResetW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_password_reset_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEW1: {
          if ("layout/activity_profile_w1_0".equals(tag)) {
            return new ActivityProfileW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSW1: {
          if ("layout/activity_settings_w1_0".equals(tag)) {
            return new ActivitySettingsW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNRECORDW1: {
          if ("layout/activity_sign_record_w1_0".equals(tag)) {
            return new ActivitySignRecordW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_record_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNREPEATRULEW1: {
          if ("layout/activity_sign_repeat_rule_w1_0".equals(tag)) {
            return new ActivitySignRepeatRuleW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_repeat_rule_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURECHECKW1: {
          if ("layout/activity_temperature_check_w1_0".equals(tag)) {
            return new ActivityTemperatureCheckW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_check_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATUREDEVICECONNECTW1: {
          if ("layout/activity_temperature_device_connect_w1_0".equals(tag)) {
            return new ActivityTemperatureDeviceConnectW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_device_connect_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEW1: {
          if ("layout/fragment_home_w1_0".equals(tag)) {
            return new FragmentHomeW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEW1: {
          if ("layout/fragment_mine_w1_0".equals(tag)) {
            return new FragmentMineW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_w1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPUSW1: {
          if ("layout/list_item_campus_w1_0".equals(tag)) {
            return new ListItemCampusW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campus_w1 is invalid. Received: " + tag);
        }
        // The last of the nineteen cases; together the cases cover every local number in the
        // table.
        case  LAYOUT_LISTITEMSIGNRECORDW1: {
          if ("layout/list_item_sign_record_w1_0".equals(tag)) {
            return new ListItemSignRecordW1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sign_record_w1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from the table, since every local number has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists when it is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in the table has a case here, so a known layout whose first view is tagged still
      // ends at null; the only way this method throws is a missing tag on that first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initialises that nested class, so its map is
    // built on the first call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; without it an unknown tag would throw a
    // NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an index with no entry, so any id outside 0–18 returns null
    // to the caller. Example: 3 gives bannerSettingViewModel and 19 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; every call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.daldalio.common.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table in a nested class of its own, so the table is built only when
   * convertBrIdToString first reads it. Indexes run from 0 to 18 over nineteen names in
   * alphabetical order, and the numbering is separate from the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Index 0 is kept for _all, matching the reserved id 0, and the named entries follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutDetailViewModel");
      sKeys.put(2, "aboutViewModel");
      sKeys.put(3, "bannerSettingViewModel");
      sKeys.put(4, "campusManageViewModel");
      sKeys.put(5, "homeViewModel");
      sKeys.put(6, "itemViewModel");
      sKeys.put(7, "loginViewModel");
      sKeys.put(8, "mainViewModel");
      sKeys.put(9, "mineViewModel");
      sKeys.put(10, "permissionPasswordChangeViewModel");
      sKeys.put(11, "permissionPasswordCheckViewModel");
      sKeys.put(12, "permissionPasswordResetViewModel");
      sKeys.put(13, "profileViewModel");
      sKeys.put(14, "settingsViewModel");
      sKeys.put(15, "signRecordViewModel");
      sKeys.put(16, "signRepeatRuleViewModel");
      sKeys.put(17, "temperatureCheckViewModel");
      sKeys.put(18, "temperatureDeviceConnectViewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map, built on first use by getLayoutId. Its keys are the same
   * strings the cases of getDataBinder accept, so any tag that getLayoutId resolves to a resource
   * id also passes the tag check for that resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 matches the nineteen tags put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_detail_w1_0", R.layout.activity_about_detail_w1);
      sKeys.put("layout/activity_about_w1_0", R.layout.activity_about_w1);
      sKeys.put("layout/activity_banner_setting_w1_0", R.layout.activity_banner_setting_w1);
      sKeys.put("layout/activity_campus_manage_w1_0", R.layout.activity_campus_manage_w1);
      sKeys.put("layout/activity_login_w1_0", R.layout.activity_login_w1);
      sKeys.put("layout/activity_main_w1_0", R.layout.activity_main_w1);
      sKeys.put("layout/activity_permission_password_change_w1_0", R.layout.activity_permission_password_change_w1);
      sKeys.put("layout/activity_permission_password_check_w1_0", R.layout.activity_permission_password_check_w1);
      sKeys.put("layout/activity_permission_password_reset_w1_0", R.layout.activity_permission_password_reset_w1);
      sKeys.put("layout/activity_profile_w1_0", R.layout.activity_profile_w1);
      sKeys.put("layout/activity_settings_w1_0", R.layout.activity_settings_w1);
      sKeys.put("layout/activity_sign_record_w1_0", R.layout.activity_sign_record_w1);
      sKeys.put("layout/activity_sign_repeat_rule_w1_0", R.layout.activity_sign_repeat_rule_w1);
      sKeys.put("layout/activity_temperature_check_w1_0", R.layout.activity_temperature_check_w1);
      sKeys.put("layout/activity_temperature_device_connect_w1_0", R.layout.activity_temperature_device_connect_w1);
      sKeys.put("layout/fragment_home_w1_0", R.layout.fragment_home_w1);
      sKeys.put("layout/fragment_mine_w1_0", R.layout.fragment_mine_w1);
      sKeys.put("layout/list_item_campus_w1_0", R.layout.list_item_campus_w1);
      sKeys.put("layout/list_item_sign_record_w1_0", R.layout.list_item_sign_record_w1);
    }
  }
}
