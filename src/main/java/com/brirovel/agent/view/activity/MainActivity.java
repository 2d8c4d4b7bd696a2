/*
 * Main screen with four bottom tabs. Each tab's fragment is created the first time the tab is
 * checked, and after that it is hidden or shown rather than replaced. Fragments are added under
 * the tags "tab0" to "tab3", so onCreate can find the ones the system restored after recreation.
 * Checking a tab runs onCheckedChanged, which maps the radio id to an index and calls showTab.
 */
package com.brirovel.agent.view.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brirovel.agent.R;
import com.brirovel.agent.view.fragment.BaseFragment;
import com.brirovel.agent.view.fragment.HealthConsultRecordFragment;
import com.brirovel.agent.view.fragment.HomeFragment;
import com.brirovel.agent.view.fragment.MineFragment;
import com.brirovel.agent.view.fragment.ShopFragment;
import com.im.BaseActivity;

/**
 * 主页：底部四个标签切换首页、商城、咨询、我的
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * A tab's position here is the index used by fragments, the "tab"+index tag and newTab, so
     * these orders have to stay aligned.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_shop, R.id.tab_consult, R.id.tab_mine};
    private final BaseFragment[] fragments = new BaseFragment[4];
    private BaseFragment current;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusbar(true, false);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(this);
        // After recreation the fragment manager has already re-added the old tab fragments; they
        // go back into the array and are hidden, so showTab reuses them instead of adding
        // duplicates.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabIds.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored instanceof BaseFragment) {
                    fragments[i] = (BaseFragment) restored;
                    transaction.hide(restored);
                }
            }
            // commitNow applies the hides before tabs.check below starts another transaction.
            transaction.commitNow();
        }
        // Checking home fires onCheckedChanged, which on a fresh start is what creates and shows
        // HomeFragment.
        tabs.check(R.id.tab_home);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == checkedId) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // current is null until the first tab has been shown.
        if (current != null) {
            transaction.hide(current);
        }
        BaseFragment fragment = fragments[index];
        if (fragment == null) {
            fragment = fragments[index] = newTab(index);
            // The tag is what onCreate looks up after recreation.
            transaction.add(R.id.main_container, fragment, "tab" + index);
        } else {
            transaction.show(fragment);
        }
        current = fragment;
        // Runs the transaction synchronously, so it has already been applied when refreshView is
        // called.
        transaction.commitNow();
        // Called on every selection, including a return to a tab that already exists.
        fragment.refreshView();
    }

    private BaseFragment newTab(int index) {
        switch (index) {
            case 1:
                return new ShopFragment();
            case 2:
                return new HealthConsultRecordFragment();
            case 3:
                return new MineFragment();
            default:
                // Any index outside 1 to 3 gives home, which matches tab 0.
                return new HomeFragment();
        }
    }
}
