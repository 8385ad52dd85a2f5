// Small stand-in for the BannerViewPager library (com.zhpan.bannerview), which the registry does not
// serve. Written for this project with only the members the app calls.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one banner page and caches the views looked up in it by id.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /** Views of this page already looked up, by id. */
    public final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Finds a view of this page by id, once; later calls answer from the cache. Null when the page
     * has no view with that id.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }
}
