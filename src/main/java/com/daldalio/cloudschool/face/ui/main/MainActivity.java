/*
 * Shows the two-tab main screen, with a tab bar and a ViewPager kept in step, where each page is
 * either the home fragment or the mine fragment. initView must call initTabData first, because the
 * tab bar and the pager adapter read the titles, icon arrays, tab entities and fragment list that
 * it fills. Tapping a tab moves the pager without animation, and swiping to a page selects the
 * matching tab, so the two listeners mirror each other.
 */
package com.daldalio.cloudschool.face.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityMainBinding;
import com.daldalio.cloudschool.face.ui.home.HomeFragment;
import com.daldalio.cloudschool.face.ui.mine.MineFragment;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;

import java.util.ArrayList;

/**
 * 首页
 */
public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, MainViewModel>
        implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * The titles and the two icon arrays are parallel and indexed by tab position, so they must
     * stay the same length and in the same order as mFragments.
     */
    private String[] mTitles;
    private int[] mIconUnSelectIds;
    private int[] mIconSelectIds;
    private ArrayList<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mTabEntities;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), MainViewModel.class);
    }

    @Override
    public void initView() {
        initTabData();
        initTab();
        initViewPager();
    }

    @Override
    public void initData() {
    }

    private void initTabData() {
        mTitles = new String[]{getString(R.string.home), getString(R.string.mine)};
        mIconUnSelectIds = new int[]{
                R.drawable.icon_tab_home_normal,
                R.drawable.icon_tab_mine_normal
        };
        mIconSelectIds = new int[]{
                R.drawable.icon_tab_home_pressed,
                R.drawable.icon_tab_mine_pressed
        };

        mFragments = new ArrayList<>();
        // Fragments are created only while these fields are still null.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }

        // The order of adding sets the page index: home is 0 and mine is 1, matching the title and
        // icon order.
        mFragments.add(homeFragment);
        mFragments.add(mineFragment);
        mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // A final copy of the index lets each anonymous entry read the arrays at its own
            // position when the tab bar asks.
            final int tabIndex = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[tabIndex];
                }

                @Override
                public int getTabSelectedIcon() {
                    return mIconSelectIds[tabIndex];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return mIconUnSelectIds[tabIndex];
                }
            });
        }
    }

    private void initTab() {
        mViewDataBinding.tabLayout.setTabData(mTabEntities);
        mViewDataBinding.tabLayout.setOnTabSelectListener(this);
    }

    private void initViewPager() {
        // Runs after initTabData, because the adapter reads mFragments and mTitles.
        mViewDataBinding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // 切换页面，第二个参数 smoothScroll=false
        mViewDataBinding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab bar in step when the user swipes between pages.
        mViewDataBinding.tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return BR.mainViewModel;
    }

    /**
     * Serves pages straight from the shared mFragments list and title array, so the page count
     * follows the list size.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            // With this behavior only the current page's fragment is moved to resumed, so
            // MineFragment.onResume runs when its page becomes current.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
