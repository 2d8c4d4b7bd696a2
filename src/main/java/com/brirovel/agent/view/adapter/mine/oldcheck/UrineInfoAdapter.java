package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;

import com.brirovel.agent.entity.mine.oldcheck.UrineBean;

import java.util.List;

/**
 * Urine test results, in the rows of the biochemistry results.
 */
public class UrineInfoAdapter extends BioChemstryInfoAdapter<UrineBean> {

    public UrineInfoAdapter(Context context, List<UrineBean> lists) {
        super(context, lists);
    }
}
