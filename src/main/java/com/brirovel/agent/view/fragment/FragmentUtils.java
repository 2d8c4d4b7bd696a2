/*
 * Static helpers that switch fragments inside an activity's container through the support
 * FragmentManager. The changeFragment variants hide the current fragment, found by tag or passed
 * directly. They add the new one to replaceId under showTag and record the transaction on the back
 * stack under that tag, so popping it shows the hidden fragment again. addNewFragment adds without
 * hiding anything. The back methods pop entries, or finish the activity when too few remain.
 */
package com.brirovel.agent.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    //隐藏并切换fragment
    public static void changeFragment(FragmentActivity activity, String hideTag,Fragment showFragment,String showTag,int replaceId){

        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment hideFragment = fm.findFragmentByTag(hideTag);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.hide(hideFragment);
        // add rather than replace keeps the hidden fragment attached with its view and state
        // beneath the new one.
        fragmentTransaction.add(replaceId,showFragment,showTag);
        fragmentTransaction.addToBackStack(showTag);
        fragmentTransaction.commit();

    }

    //隐藏并切换fragment
    public static void changeFragment(FragmentActivity activity, String hideTag,Fragment showFragment,String showTag,int replaceId,Bundle bundle){

        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment hideFragment = fm.findFragmentByTag(hideTag);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Arguments are attached only when a bundle is given, and before the fragment goes into
        // the transaction.
        if(bundle!=null){
            showFragment.setArguments(bundle);
        }
        fragmentTransaction.hide(hideFragment);
        fragmentTransaction.add(replaceId,showFragment,showTag);
        fragmentTransaction.addToBackStack(showTag);
        fragmentTransaction.commit();

    }



    //隐藏并切换fragment
    public static void changeFragment(FragmentActivity activity, Fragment hideFragment,Fragment showFragment,String showTag,int replaceId){

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.hide(hideFragment);
        fragmentTransaction.add(replaceId,showFragment,showTag);
        fragmentTransaction.addToBackStack(showTag);
        fragmentTransaction.commit();

    }

    //添加新的Fragment
    public static void addNewFragment(FragmentActivity activity,Fragment fragment,String tag,int replaceId){
        FragmentManager fragmentManager=activity.getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.add(replaceId, fragment,tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }


    //返回上一个Fragment
    public static void back(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // With two or more entries, this pops synchronously and stays. With one or zero entries,
        // it finishes the activity instead, so the last entry is never popped here.
        if (count > 1) {
            fragmentManager.popBackStackImmediate();
            return;
        }

        activity.finish();
    }

    /**
     * @param step 回退几个Fragment
     * */
    public static void back(FragmentActivity activity, int step) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Finishing does not return, so the loop still pops. With 3 entries, step 2 pops two and
        // keeps the activity; step 3 finishes it and still pops three times.
        if (step >= manager.getBackStackEntryCount()) {
            activity.finish();
        }

        while (step > 0) {
            manager.popBackStackImmediate();
            step--;
        }
    }

}
