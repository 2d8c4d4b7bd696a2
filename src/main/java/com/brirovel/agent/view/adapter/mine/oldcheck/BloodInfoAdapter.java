package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;

import com.brirovel.agent.entity.mine.oldcheck.BloodBean;

import java.util.List;

/**
 * Blood test results, in the rows of the biochemistry results.
 */
public class BloodInfoAdapter extends BioChemstryInfoAdapter<BloodBean> {

    public BloodInfoAdapter(Context context, List<BloodBean> lists) {
        super(context, lists);
    }
}
