/*
 * Hosts the app's two-tab main screen, a home page and a "mine" page, by pairing a tab bar with a
 * ViewPager. initView first builds the shared tab and fragment lists, then hands them to the tab
 * bar, then attaches the pager adapter. Tab taps move the pager and pager swipes move the tab bar,
 * each through the listener this activity registers on the other widget, so both stay on the same
 * index.
 */
package com.daldalio.intelligentschool.face.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.ActivityMainW1Binding;
import com.daldalio.intelligentschool.face.ui.home.HomeFragment;
import com.daldalio.intelligentschool.face.ui.mine.MineFragment;

import java.util.ArrayList;

/**
 * 主页
 */
public class MainActivity extends BaseMVVMActivity<ActivityMainW1Binding, MainViewModel>
        implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Parallel arrays indexed by tab position: titles, unselected icons and selected icons must
     * keep the same length and order as mFragments, since the tab entities and the pager adapter
     * both look them up by that same index.
     */
    private String[] mTitles;
    private int[] mIconUnSelectIds;
    private int[] mIconSelectIds;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private ArrayList<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mTabEntities;

    /**
     * Starts the main screen from any context with no extras attached.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.mainViewModel;
    }

    @Override
    public MainViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), MainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_w1;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // Order matters: initTab and initViewPager read mTabEntities, mFragments and mTitles,
        // which initTabData fills, so running them first would hand the widgets null lists.
        initTabData();
        initTab();
        initViewPager();
    }

    @Override
    public void initData() {

    }

    private void initTabData() {
        mTitles = new String[]{getString(R.string.home), getString(R.string.mine)};
        mIconUnSelectIds = new int[]{R.drawable.icon_tab_home_normal, R.drawable.icon_tab_mine_normal};
        mIconSelectIds = new int[]{R.drawable.icon_tab_home_pressed, R.drawable.icon_tab_mine_pressed};
        mFragments = new ArrayList<Fragment>();
        // Fragments are created only when not already held, so a repeated call reuses the same
        // instances rather than building new ones.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        mFragments.add(homeFragment);
        mFragments.add(mineFragment);
        mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // The loop index is copied into a final local so each anonymous entity keeps its own
            // position and reads the arrays when the tab bar asks; for example, entity 1 returns
            // the second title and the mine icons.
            int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return mIconSelectIds[finalI];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return mIconUnSelectIds[finalI];
                }
            });
        }
    }

    private void initTab() {
        mViewDataBinding.tabLayout.setTabData(mTabEntities);
        mViewDataBinding.tabLayout.setOnTabSelectListener(this);
    }

    private void initViewPager() {
        mViewDataBinding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Passing false turns off the smooth-scroll animation, so a tap jumps straight to the
        // page; onPageSelected then calls setCurrentTab with the same index.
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
        // Keeps the tab highlight in step with the page after a swipe.
        mViewDataBinding.tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Page count and order come from the activity's mFragments list, and titles come from mTitles
     * by the same position.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is raised to the resumed state and the
            // others stop at started, so a page's onResume runs each time its tab becomes current.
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
