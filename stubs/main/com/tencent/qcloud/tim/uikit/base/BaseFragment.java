// Stand-in for Tencent's TUIKit (can't be had here): base of the kit's fragments.
package com.tencent.qcloud.tim.uikit.base;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
