// Stand-in for PageMenuLayout's PageMenuViewHolderCreator: the item layout and its holder.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
