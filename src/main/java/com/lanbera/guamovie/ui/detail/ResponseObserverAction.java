/*
 * Observer function for the details request result. It unwraps a ResultState.Success whose data is
 * a BaseResponse carrying a FirmDetailsBean, then writes the film into the activity's binding, its
 * firmName field and its like adapter. Any other state, or a null payload, returns before any view
 * is touched, so a stale film stays on screen.
 */
package com.lanbera.guamovie.ui.detail;

import android.widget.ImageView;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.bean.FirmDetailsBean;
import com.lanbera.guamovie.databinding.ActivityFirmDetailsBinding;
import com.lanbera.guamovie.http.BaseResponse;
import com.lanbera.guamovie.http.ResultState;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a loaded film on the details screen: poster, name, info, credits and intro; keeps its
 * name for the go-to dialog and fills the "may like" grid. Failed loads leave the screen as it is.
 */
public final class ResponseObserverAction extends Lambda implements Function1 {
    public final FirmDetailsActivity activity;

    public ResponseObserverAction(FirmDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        if (!(value instanceof ResultState.Success)) {
            return Unit.INSTANCE;
        }
        // Two casts are made here: the Success data must be a BaseResponse, and its data must be a
        // FirmDetailsBean; any other type throws ClassCastException.
        FirmDetailsBean details = (FirmDetailsBean) ((BaseResponse) ((ResultState.Success) value).data).data;
        if (details == null) {
            return Unit.INSTANCE;
        }
        FirmBean film = details.detail;
        ActivityFirmDetailsBinding binding = this.activity.getBinding();
        this.activity.firmName = film.name;
        ImageView poster = binding.ivCover;
        // tenDpPx holds a Number that is cut to int, then widened to float, so for example 27.5 px
        // becomes 27.0; the same radius rounds all four corners of the poster.
        float radius = ((Number) this.activity.tenDpPx.getValue()).intValue();
        Coil.imageLoader(poster.getContext()).enqueue(new ImageRequest.Builder(poster.getContext())
                .data(film.url)
                .target(poster)
                .crossfade(true)
                .transformations(new RoundedCornersTransformation(radius, radius, radius, radius))
                .build());
        binding.tvName.setText(film.name);
        // Fields are joined with " | " in this fixed order; Java string concatenation prints a
        // null field as the word null.
        binding.tvInfo.setText(film.typeName + " | " + film.year + " | " + film.area + " | " + film.moviesType);
        binding.tvMeta.setText("导演：" + film.director);
        binding.tvDesc.setText("主演：" + film.star);
        // A null intro shows as empty text rather than as the word null.
        binding.tvIntro.setText(film.desc != null ? film.desc : "");
        FirmLikeAdapter likeAdapter = (FirmLikeAdapter) this.activity.likeAdapter.getValue();
        // The grid's list is replaced as a whole: clear, then addAll of mayLike, then one
        // notifyDataSetChanged so the adapter redraws every row.
        likeAdapter.items.clear();
        likeAdapter.items.addAll(details.mayLike);
        likeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
