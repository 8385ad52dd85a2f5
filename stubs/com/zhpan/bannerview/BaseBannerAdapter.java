// Small stand-in for the BannerViewPager library (com.zhpan.bannerview), which the registry does not
// serve. Written for this project with only the members the app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link BannerViewPager}. Subclasses name the page layout and bind one item to a page.
 * With more than one item the adapter reports many more pages than items and maps each page back to
 * an item (page % item count), so the banner loops and can always move forward.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages reported while looping; BannerViewPager starts in the middle of them. */
    static final int LOOP_PAGE_COUNT = 500;

    private final List<T> data = new ArrayList<>();

    /** The layout inflated for each page. */
    public abstract int getLayoutId(int viewType);

    /** Binds one item to a page. */
    public abstract void bindData(BaseViewHolder<T> holder, T data);

    /** Called after the banner's items were replaced, before the pages are rebuilt. */
    public void onDataChanged() {
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 requires every page to fill it.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, data.get(getRealPosition(position)));
    }

    @Override
    public final int getItemCount() {
        if (data.size() > 1) {
            return LOOP_PAGE_COUNT;
        }
        return data.size();
    }

    final void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    final int getListSize() {
        return data.size();
    }

    final int getRealPosition(int position) {
        int size = data.size();
        return size == 0 ? 0 : position % size;
    }
}
