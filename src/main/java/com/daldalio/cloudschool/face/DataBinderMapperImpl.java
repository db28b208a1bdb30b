/*
 * Maps this module's layout resources to their binding classes, so that a tagged root view can be
 * turned into the right ViewDataBinding. getDataBinder looks up a layout resource id in a static
 * table that gives a local number from 1 to 48. It switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId
 * goes the other way, from such a tag back to the resource id, and convertBrIdToString turns
 * binding variable ids into names. Both reverse tables live in nested holder classes filled once
 * in static initializers, and collectDependencies returns four further mappers from other
 * packages.
 */
package com.daldalio.cloudschool.face;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.databinding.ActivityAboutBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityAboutDetailBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityAccountBalanceBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityBalanceInOutBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityBannerSettingBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityCampusChooseBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityCampusCreateBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityCampusEditBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityCampusManageBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityChargingStandardBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityLoginBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityMainBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityOfficialAccountShareBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationChooseBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationCreateBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationEditBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityOrganizationManageBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordChangeBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordCheckBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionPasswordResetBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityPermissionSmsCheckBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityProfileBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityProfileSingleEditBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivitySettingsBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivitySignRecordBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivitySignRepeatRuleBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStaffAddBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStaffEditBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStaffManageBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentAddBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentEditBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentFaceAddBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentListBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentMultiImportBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentParentEditBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityStudentQrCodeBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityTemperatureCheckBindingImpl;
import com.daldalio.cloudschool.face.databinding.ActivityTemperatureDeviceConnectBindingImpl;
import com.daldalio.cloudschool.face.databinding.FragmentHomeBindingImpl;
import com.daldalio.cloudschool.face.databinding.FragmentMineBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemBalanceInOutBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemBoundParentBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemCampusBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemOrganizationBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemSignRecordBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemStaffContactBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemStudentContactBindingImpl;
import com.daldalio.cloudschool.face.databinding.ListItemStudentParentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so all instances share them and
 * each method's result depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0 stays free to mean "not found". SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder relies on that to tell unknown layouts apart.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers run without gaps in the alphabetical order of the layout names, and each is used
   * exactly once as a case label below. Two constants sharing a number would make the switch fail
   * to compile as duplicate labels.
   */
  private static final int LAYOUT_ACTIVITYABOUTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 3;

  private static final int LAYOUT_ACTIVITYBALANCEINOUT = 4;

  private static final int LAYOUT_ACTIVITYBANNERSETTING = 5;

  private static final int LAYOUT_ACTIVITYCAMPUSCHOOSE = 6;

  private static final int LAYOUT_ACTIVITYCAMPUSCREATE = 7;

  private static final int LAYOUT_ACTIVITYCAMPUSEDIT = 8;

  private static final int LAYOUT_ACTIVITYCAMPUSMANAGE = 9;

  private static final int LAYOUT_ACTIVITYCHARGINGSTANDARD = 10;

  /**
   * Used in the worked example: R.layout.activity_login is stored against 11, so looking up that
   * resource id yields 11 and selects the LAYOUT_ACTIVITYLOGIN case.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYOFFICIALACCOUNTSHARE = 13;

  private static final int LAYOUT_ACTIVITYORGANIZATIONCHOOSE = 14;

  private static final int LAYOUT_ACTIVITYORGANIZATIONCREATE = 15;

  private static final int LAYOUT_ACTIVITYORGANIZATIONEDIT = 16;

  private static final int LAYOUT_ACTIVITYORGANIZATIONMANAGE = 17;

  /**
   * These are compile-time constants, so the switch labels can name them directly. Renumbering one
   * only needs its declaration changed, as long as every number stays unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYPERMISSIONPASSWORDCHANGE = 18;

  private static final int LAYOUT_ACTIVITYPERMISSIONPASSWORDCHECK = 19;

  private static final int LAYOUT_ACTIVITYPERMISSIONPASSWORDRESET = 20;

  private static final int LAYOUT_ACTIVITYPERMISSIONSMSCHECK = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYPROFILESINGLEEDIT = 23;

  private static final int LAYOUT_ACTIVITYSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYSIGNRECORD = 25;

  private static final int LAYOUT_ACTIVITYSIGNREPEATRULE = 26;

  private static final int LAYOUT_ACTIVITYSTAFFADD = 27;

  private static final int LAYOUT_ACTIVITYSTAFFEDIT = 28;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGE = 29;

  private static final int LAYOUT_ACTIVITYSTUDENTADD = 30;

  private static final int LAYOUT_ACTIVITYSTUDENTEDIT = 31;

  private static final int LAYOUT_ACTIVITYSTUDENTFACEADD = 32;

  private static final int LAYOUT_ACTIVITYSTUDENTLIST = 33;

  private static final int LAYOUT_ACTIVITYSTUDENTMULTIIMPORT = 34;

  private static final int LAYOUT_ACTIVITYSTUDENTPARENTEDIT = 35;

  private static final int LAYOUT_ACTIVITYSTUDENTQRCODE = 36;

  private static final int LAYOUT_ACTIVITYTEMPERATURECHECK = 37;

  private static final int LAYOUT_ACTIVITYTEMPERATUREDEVICECONNECT = 38;

  /**
   * Fragment layouts take 39 and 40 and go through the same single-view path as the activity
   * layouts, with no special handling.
   */
  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  /**
   * List item layouts fill 41 to 48. A row view inflated from one of them needs its own root tag
   * to be bound, just like a screen's root.
   */
  private static final int LAYOUT_LISTITEMBALANCEINOUT = 41;

  private static final int LAYOUT_LISTITEMBOUNDPARENT = 42;

  private static final int LAYOUT_LISTITEMCAMPUS = 43;

  private static final int LAYOUT_LISTITEMORGANIZATION = 44;

  private static final int LAYOUT_LISTITEMSIGNRECORD = 45;

  private static final int LAYOUT_LISTITEMSTAFFCONTACT = 46;

  private static final int LAYOUT_LISTITEMSTUDENTCONTACT = 47;

  /**
   * The highest number, 48, equals the layout count and the starting capacity of the table below.
   * A new layout would take 49; the capacity is only an initial size, so going past it still
   * works.
   */
  private static final int LAYOUT_LISTITEMSTUDENTPARENT = 48;

  /**
   * Keyed by layout resource id and valued by local number. SparseIntArray stores both as plain
   * ints without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each layout
    // has its own resource id, so no put overwrites another; an overwrite would quietly send one
    // layout's views to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_detail, LAYOUT_ACTIVITYABOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance, LAYOUT_ACTIVITYACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_in_out, LAYOUT_ACTIVITYBALANCEINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_setting, LAYOUT_ACTIVITYBANNERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_choose, LAYOUT_ACTIVITYCAMPUSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_create, LAYOUT_ACTIVITYCAMPUSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_edit, LAYOUT_ACTIVITYCAMPUSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_manage, LAYOUT_ACTIVITYCAMPUSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_standard, LAYOUT_ACTIVITYCHARGINGSTANDARD);
    // Pairs with the login case in getDataBinder: R.layout.activity_login gives 11, which gives
    // ActivityLoginBindingImpl, provided the view's tag is "layout/activity_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_account_share, LAYOUT_ACTIVITYOFFICIALACCOUNTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_choose, LAYOUT_ACTIVITYORGANIZATIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_create, LAYOUT_ACTIVITYORGANIZATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_edit, LAYOUT_ACTIVITYORGANIZATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_manage, LAYOUT_ACTIVITYORGANIZATIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_password_change, LAYOUT_ACTIVITYPERMISSIONPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_password_check, LAYOUT_ACTIVITYPERMISSIONPASSWORDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_password_reset, LAYOUT_ACTIVITYPERMISSIONPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_sms_check, LAYOUT_ACTIVITYPERMISSIONSMSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_single_edit, LAYOUT_ACTIVITYPROFILESINGLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_record, LAYOUT_ACTIVITYSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_repeat_rule, LAYOUT_ACTIVITYSIGNREPEATRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_add, LAYOUT_ACTIVITYSTAFFADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_edit, LAYOUT_ACTIVITYSTAFFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manage, LAYOUT_ACTIVITYSTAFFMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_add, LAYOUT_ACTIVITYSTUDENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_edit, LAYOUT_ACTIVITYSTUDENTEDIT);
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_face_add, LAYOUT_ACTIVITYSTUDENTFACEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_list, LAYOUT_ACTIVITYSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_multi_import, LAYOUT_ACTIVITYSTUDENTMULTIIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_parent_edit, LAYOUT_ACTIVITYSTUDENTPARENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_qr_code, LAYOUT_ACTIVITYSTUDENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_check, LAYOUT_ACTIVITYTEMPERATURECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_device_connect, LAYOUT_ACTIVITYTEMPERATUREDEVICECONNECT);
    // Fragment roots are registered in the same table, so a fragment's inflated view goes through
    // getDataBinder exactly like an activity's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_balance_in_out, LAYOUT_LISTITEMBALANCEINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bound_parent, LAYOUT_LISTITEMBOUNDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campus, LAYOUT_LISTITEMCAMPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_organization, LAYOUT_LISTITEMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sign_record, LAYOUT_LISTITEMSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_staff_contact, LAYOUT_LISTITEMSTAFFCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_student_contact, LAYOUT_LISTITEMSTUDENTCONTACT);
    // Adding a layout means keeping four places in step: a new constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the entry here, getDataBinder
    // returns null for that layout instead of failing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_student_parent, LAYOUT_LISTITEMSTUDENTPARENT);
  }

  /**
   * Builds the binding for a single root view. A miss in the lookup table returns null. A hit
   * requires a non-null tag that names exactly the requested layout. The only outcomes are a new
   * binding, null, or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, including ids of layouts that are not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 48 get past this test. For 0 the tag is never read, so an untagged
    // view passed with an unknown layout id yields null, not an exception.
    if(localizedLayoutId > 0) {
      // Read once and reused by the null check and by whichever case the switch selects.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be verified, so this fails at once
      // instead of building a binding on an unchecked view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that passed the > 0 test has a label here, because the table only holds 1 to
      // 48. A value without a label would leave the switch and reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is on the left, so a tag that is not a String just compares unequal
          // instead of throwing. The "_0" suffix is part of the expected tag and must match
          // exactly.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding gets the view as it was passed in; this method neither inflates it nor
            // checks its type.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else. For example, a
          // view tagged "layout/activity_main_0" passed with R.layout.activity_about ends here,
          // with that tag in the message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTDETAIL: {
          if ("layout/activity_about_detail_0".equals(tag)) {
            return new ActivityAboutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
          if ("layout/activity_account_balance_0".equals(tag)) {
            return new ActivityAccountBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEINOUT: {
          if ("layout/activity_balance_in_out_0".equals(tag)) {
            return new ActivityBalanceInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERSETTING: {
          if ("layout/activity_banner_setting_0".equals(tag)) {
            return new ActivityBannerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSCHOOSE: {
          if ("layout/activity_campus_choose_0".equals(tag)) {
            return new ActivityCampusChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSCREATE: {
          if ("layout/activity_campus_create_0".equals(tag)) {
            return new ActivityCampusCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSEDIT: {
          if ("layout/activity_campus_edit_0".equals(tag)) {
            return new ActivityCampusEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSMANAGE: {
          if ("layout/activity_campus_manage_0".equals(tag)) {
            return new ActivityCampusManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGINGSTANDARD: {
          if ("layout/activity_charging_standard_0".equals(tag)) {
            return new ActivityChargingStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charging_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Completes the worked example: layoutId R.layout.activity_login gives 11, this tag
            // check succeeds, and a new ActivityLoginBindingImpl is built around the given view
            // and component. Each call builds a new binding; nothing is cached here.
            return new ActivityLoginBindingImpl(component, view);
          }
          // A tag such as "layout/activity_login_1" fails here, because the comparison is exact,
          // not a prefix match.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The tag string here, the resource name in the layout table and the key in
        // InnerLayoutIdLookup must all keep the same activity_main spelling for lookups in both
        // directions to agree.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICIALACCOUNTSHARE: {
          if ("layout/activity_official_account_share_0".equals(tag)) {
            return new ActivityOfficialAccountShareBindingImpl(component, view);
          }
          // The tag is added to the message by string concatenation, so a tag that is not a String
          // shows up through its toString.
          throw new IllegalArgumentException("The tag for activity_official_account_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONCHOOSE: {
          if ("layout/activity_organization_choose_0".equals(tag)) {
            return new ActivityOrganizationChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONCREATE: {
          if ("layout/activity_organization_create_0".equals(tag)) {
            return new ActivityOrganizationCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONEDIT: {
          if ("layout/activity_organization_edit_0".equals(tag)) {
            return new ActivityOrganizationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONMANAGE: {
          if ("layout/activity_organization_manage_0".equals(tag)) {
            return new ActivityOrganizationManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPASSWORDCHANGE: {
          if ("layout/activity_permission_password_change_0".equals(tag)) {
            return new ActivityPermissionPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPASSWORDCHECK: {
          if ("layout/activity_permission_password_check_0".equals(tag)) {
            return new ActivityPermissionPasswordCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_password_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONPASSWORDRESET: {
          if ("layout/activity_permission_password_reset_0".equals(tag)) {
            return new ActivityPermissionPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSMSCHECK: {
          if ("layout/activity_permission_sms_check_0".equals(tag)) {
            return new ActivityPermissionSmsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_sms_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESINGLEEDIT: {
          if ("layout/activity_profile_single_edit_0".equals(tag)) {
            return new ActivityProfileSingleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_single_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNRECORD: {
          if ("layout/activity_sign_record_0".equals(tag)) {
            return new ActivitySignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNREPEATRULE: {
          if ("layout/activity_sign_repeat_rule_0".equals(tag)) {
            return new ActivitySignRepeatRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_repeat_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFADD: {
          if ("layout/activity_staff_add_0".equals(tag)) {
            return new ActivityStaffAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFEDIT: {
          if ("layout/activity_staff_edit_0".equals(tag)) {
            return new ActivityStaffEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFMANAGE: {
          if ("layout/activity_staff_manage_0".equals(tag)) {
            return new ActivityStaffManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTADD: {
          if ("layout/activity_student_add_0".equals(tag)) {
            return new ActivityStudentAddBindingImpl(component, view);
          }
          // Each case is its own block that ends in a return or a throw, so no case can fall
          // through into the next one.
          throw new IllegalArgumentException("The tag for activity_student_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTEDIT: {
          if ("layout/activity_student_edit_0".equals(tag)) {
            return new ActivityStudentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTFACEADD: {
          if ("layout/activity_student_face_add_0".equals(tag)) {
            return new ActivityStudentFaceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_face_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLIST: {
          if ("layout/activity_student_list_0".equals(tag)) {
            return new ActivityStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTMULTIIMPORT: {
          if ("layout/activity_student_multi_import_0".equals(tag)) {
            return new ActivityStudentMultiImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_multi_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTPARENTEDIT: {
          if ("layout/activity_student_parent_edit_0".equals(tag)) {
            return new ActivityStudentParentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_parent_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTQRCODE: {
          if ("layout/activity_student_qr_code_0".equals(tag)) {
            return new ActivityStudentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURECHECK: {
          if ("layout/activity_temperature_check_0".equals(tag)) {
            return new ActivityTemperatureCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATUREDEVICECONNECT: {
          if ("layout/activity_temperature_device_connect_0".equals(tag)) {
            return new ActivityTemperatureDeviceConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_device_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // The component is handed to the binding unchanged. This method never dereferences it,
            // so a null component does not fail here.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Row layouts use the same tag pattern as screens. A row root with no tag triggers the
        // RuntimeException above, not this case's IllegalArgumentException.
        case  LAYOUT_LISTITEMBALANCEINOUT: {
          if ("layout/list_item_balance_in_out_0".equals(tag)) {
            return new ListItemBalanceInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_balance_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOUNDPARENT: {
          if ("layout/list_item_bound_parent_0".equals(tag)) {
            return new ListItemBoundParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bound_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPUS: {
          if ("layout/list_item_campus_0".equals(tag)) {
            return new ListItemCampusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campus is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORGANIZATION: {
          if ("layout/list_item_organization_0".equals(tag)) {
            return new ListItemOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIGNRECORD: {
          if ("layout/list_item_sign_record_0".equals(tag)) {
            return new ListItemSignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAFFCONTACT: {
          if ("layout/list_item_staff_contact_0".equals(tag)) {
            return new ListItemStaffContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_staff_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDENTCONTACT: {
          if ("layout/list_item_student_contact_0".equals(tag)) {
            return new ListItemStudentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_student_contact is invalid. Received: " + tag);
        }
        // Last of the 48 cases; its number, 48, is the highest value the lookup table can return.
        case  LAYOUT_LISTITEMSTUDENTPARENT: {
          if ("layout/list_item_student_parent_0".equals(tag)) {
            return new ListItemStudentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_student_parent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, since every matched case either
    // returns a binding or throws.
    return null;
  }

  /**
   * The variant for a binding built over several root views. It returns null for a null or empty
   * array; otherwise it applies the same lookup and tag check to the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so that views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method; 0 again means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a registered layout with an untagged first root throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so none of the layouts here is matched on this path: after
      // the tag check, every known layout also ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for null or empty input, for unknown layouts and, through the empty switch, for
    // known layouts whose first view is tagged.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/activity_login_0" returns R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first initialises InnerLayoutIdLookup, so its map is built only when a
    // tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly would throw
    // NullPointerException for a tag not in the map, such as "layout/unknown_0".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For instance, 13 gives "loginViewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 41, so callers get null rather than an
    // exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages whose layouts are not in the tables above. Each call
   * builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the Android data binding library comes first; the order of the
    // adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This and the next two add mappers from other packages. This class never reads their tables;
    // it only hands the instances back.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.daldalio.common.mvvm.DataBinderMapperImpl());
    result.add(new com.daldalio.intelligentschool.face.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. As a nested class it is initialised only when
   * convertBrIdToString first reads sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 42 entries with ids 0 to 41 and no gaps. These ids are separate from the local layout
     * numbers, which run from 1 to 48.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Here id 0 is a real name, "_all", unlike the layout table, where 0 means absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutDetailViewModel");
      sKeys.put(2, "aboutViewModel");
      sKeys.put(3, "accountBalanceViewModel");
      sKeys.put(4, "balanceInOutViewModel");
      sKeys.put(5, "bannerSettingViewModel");
      sKeys.put(6, "campusChooseViewModel");
      sKeys.put(7, "campusCreateViewModel");
      sKeys.put(8, "campusEditViewModel");
      sKeys.put(9, "campusManageViewModel");
      sKeys.put(10, "chargingStandardViewModel");
      sKeys.put(11, "homeViewModel");
      // The names are sorted by their characters, which puts "_all" before the lowercase names and
      // itemViewModel between homeViewModel and loginViewModel. The table pairs ids with names
      // only and records no link to any layout.
      sKeys.put(12, "itemViewModel");
      sKeys.put(13, "loginViewModel");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "mineViewModel");
      sKeys.put(16, "officialAccountShareViewModel");
      sKeys.put(17, "organizationChooseViewModel");
      sKeys.put(18, "organizationCreateViewModel");
      sKeys.put(19, "organizationEditViewModel");
      sKeys.put(20, "organizationManageViewModel");
      sKeys.put(21, "permissionPasswordChangeViewModel");
      sKeys.put(22, "permissionPasswordCheckViewModel");
      sKeys.put(23, "permissionPasswordResetViewModel");
      sKeys.put(24, "permissionSmsCheckViewModel");
      // By the same ordering, profileNameEditViewModel takes 25 and profileViewModel 26. The id
      // follows the variable's spelling; the layout table lists no layout called
      // profile_name_edit.
      sKeys.put(25, "profileNameEditViewModel");
      sKeys.put(26, "profileViewModel");
      sKeys.put(27, "settingsViewModel");
      sKeys.put(28, "signRecordViewModel");
      sKeys.put(29, "signRepeatRuleViewModel");
      sKeys.put(30, "staffAddViewModel");
      sKeys.put(31, "staffEditViewModel");
      sKeys.put(32, "staffManageViewModel");
      sKeys.put(33, "studentAddViewModel");
      sKeys.put(34, "studentEditViewModel");
      sKeys.put(35, "studentFaceAddViewModel");
      sKeys.put(36, "studentListViewModel");
      sKeys.put(37, "studentMultiImportViewModel");
      sKeys.put(38, "studentParentEditViewModel");
      sKeys.put(39, "studentQrCodeViewModel");
      sKeys.put(40, "temperatureCheckViewModel");
      // The last id is 41; the size of 42 also counts id 0.
      sKeys.put(41, "temperatureDeviceConnectViewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Like InnerBrLookup, it is built on
   * first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so lookups are exact and case-sensitive. It holds 48 entries,
     * one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is the same literal that getDataBinder compares the tag against. Changing a tag
      // in one place but not the other breaks the round trip: getLayoutId would return 0, or
      // getDataBinder would throw for a tag this map accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_about_detail_0", R.layout.activity_about_detail);
      sKeys.put("layout/activity_account_balance_0", R.layout.activity_account_balance);
      sKeys.put("layout/activity_balance_in_out_0", R.layout.activity_balance_in_out);
      sKeys.put("layout/activity_banner_setting_0", R.layout.activity_banner_setting);
      sKeys.put("layout/activity_campus_choose_0", R.layout.activity_campus_choose);
      sKeys.put("layout/activity_campus_create_0", R.layout.activity_campus_create);
      sKeys.put("layout/activity_campus_edit_0", R.layout.activity_campus_edit);
      sKeys.put("layout/activity_campus_manage_0", R.layout.activity_campus_manage);
      sKeys.put("layout/activity_charging_standard_0", R.layout.activity_charging_standard);
      // Round-trip example: "layout/activity_login_0" maps to R.layout.activity_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 11, whose case accepts this same tag.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_official_account_share_0", R.layout.activity_official_account_share);
      sKeys.put("layout/activity_organization_choose_0", R.layout.activity_organization_choose);
      sKeys.put("layout/activity_organization_create_0", R.layout.activity_organization_create);
      sKeys.put("layout/activity_organization_edit_0", R.layout.activity_organization_edit);
      sKeys.put("layout/activity_organization_manage_0", R.layout.activity_organization_manage);
      sKeys.put("layout/activity_permission_password_change_0", R.layout.activity_permission_password_change);
      sKeys.put("layout/activity_permission_password_check_0", R.layout.activity_permission_password_check);
      sKeys.put("layout/activity_permission_password_reset_0", R.layout.activity_permission_password_reset);
      sKeys.put("layout/activity_permission_sms_check_0", R.layout.activity_permission_sms_check);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_single_edit_0", R.layout.activity_profile_single_edit);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_record_0", R.layout.activity_sign_record);
      sKeys.put("layout/activity_sign_repeat_rule_0", R.layout.activity_sign_repeat_rule);
      sKeys.put("layout/activity_staff_add_0", R.layout.activity_staff_add);
      sKeys.put("layout/activity_staff_edit_0", R.layout.activity_staff_edit);
      sKeys.put("layout/activity_staff_manage_0", R.layout.activity_staff_manage);
      sKeys.put("layout/activity_student_add_0", R.layout.activity_student_add);
      sKeys.put("layout/activity_student_edit_0", R.layout.activity_student_edit);
      sKeys.put("layout/activity_student_face_add_0", R.layout.activity_student_face_add);
      sKeys.put("layout/activity_student_list_0", R.layout.activity_student_list);
      sKeys.put("layout/activity_student_multi_import_0", R.layout.activity_student_multi_import);
      sKeys.put("layout/activity_student_parent_edit_0", R.layout.activity_student_parent_edit);
      sKeys.put("layout/activity_student_qr_code_0", R.layout.activity_student_qr_code);
      sKeys.put("layout/activity_temperature_check_0", R.layout.activity_temperature_check);
      sKeys.put("layout/activity_temperature_device_connect_0", R.layout.activity_temperature_device_connect);
      // Fragment tags follow the same "layout/<name>_0" pattern as activity tags, so getLayoutId
      // needs no special case for them.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/list_item_balance_in_out_0", R.layout.list_item_balance_in_out);
      sKeys.put("layout/list_item_bound_parent_0", R.layout.list_item_bound_parent);
      sKeys.put("layout/list_item_campus_0", R.layout.list_item_campus);
      sKeys.put("layout/list_item_organization_0", R.layout.list_item_organization);
      sKeys.put("layout/list_item_sign_record_0", R.layout.list_item_sign_record);
      sKeys.put("layout/list_item_staff_contact_0", R.layout.list_item_staff_contact);
      sKeys.put("layout/list_item_student_contact_0", R.layout.list_item_student_contact);
      // Last of the 48 entries. This map and the layout table above must list the same layouts for
      // the two directions to agree.
      sKeys.put("layout/list_item_student_parent_0", R.layout.list_item_student_parent);
    }
  }
}
