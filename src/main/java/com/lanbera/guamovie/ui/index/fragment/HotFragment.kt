/*
 * Shows the "hot" home page: a banner carousel and four horizontal lists, all filled from one
 * view-model request, plus feed frames that load one after another as the user scrolls. initView
 * wires layout managers and adapters, and initObserver starts the request. On success,
 * initObserver fills the banner and the adapters and then installs the scroll listener. The first
 * frame loads in onViewCreated, and the scroll listener loads the second frame and then the third.
 * Three flags keep each step of that chain to one run per fragment instance.
 */
package com.lanbera.guamovie.ui.index.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbera.guamovie.base.BaseActivity
import com.lanbera.guamovie.base.LazyV2Fragment
import com.lanbera.guamovie.databinding.FragmentIndexHotBinding
import com.lanbera.guamovie.http.viewmodel.MovieViewModel
import com.lanbera.guamovie.ui.index.adapter.HotBannerAdapter
import com.lanbera.guamovie.ui.index.adapter.HotCartoonAdapter
import com.lanbera.guamovie.ui.index.adapter.HotMovieAdapter
import com.lanbera.guamovie.ui.index.adapter.HotSeriesAdapter
import com.lanbera.guamovie.ui.index.adapter.HotVarietyAdapter
import outline.BannerOutlineProvider
import com.lanbera.guamovie.http.ResultState

class HotFragment : LazyV2Fragment<FragmentIndexHotBinding>() {
    /**
     * Never reset, so each scroll check fires at most once for the life of this fragment.
     */
    private var feed1Attached = false
    private var feed2Attached = false
    private var feed3Attached = false


    private val movieViewModel: MovieViewModel by viewModels()

    /**
     * 4个列表的适配器
     */
    private val seriesAdapter by lazy { HotSeriesAdapter(requireContext(), arrayListOf()) }
    /**
     * The adapters are created lazily because requireContext and requireActivity throw until the
     * fragment is attached, so first access must come after attach.
     */
    private val movieAdapter by lazy { HotMovieAdapter(requireContext(), arrayListOf()) }
    private val varietyAdapter by lazy { HotVarietyAdapter(requireContext(), arrayListOf()) }
    private val cartoonAdapter by lazy { HotCartoonAdapter(requireActivity(), arrayListOf<com.lanbera.guamovie.bean.FirmBean>()) }


    override fun initView() {

        //初始化轮播图
        binding!!.bannerPager.setOutlineProvider(BannerOutlineProvider())
        // Makes the outline from BannerOutlineProvider clip the pager's content.
        binding!!.bannerPager.setClipToOutline(true)
        binding!!.bannerPager
            .setAdapter(HotBannerAdapter(requireContext()))
            .setLifecycleRegistry(lifecycle)
            .setInterval(1000)


        // 初始化4个列表的布局管理器和适配器
        // 第一个：横向排列的列表
        binding!!.thirdList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // A span count of 2 with horizontal orientation gives two rows filled column by
            // column, so six items form three columns of two.
            orientation = RecyclerView.HORIZONTAL
        }
        // The view names do not follow the comment order: thirdList holds series, secondList
        // movies, fourthList variety and firstList anime.
        binding!!.thirdList.adapter = seriesAdapter

        // 第二个：横向排列的列表
        binding!!.secondList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding!!.secondList.adapter = movieAdapter

        // 第三个：另一个横向列表
        binding!!.fourthList.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding!!.fourthList.adapter = varietyAdapter

        // 第四个：另一个横向列表
        binding!!.firstList.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding!!.firstList.adapter = cartoonAdapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the first feed frame loads here; the second and third wait for the scroll checks
        // below.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).loadFeed(binding!!.firstFrame)
    }

    override fun initObserver() {
        //获取首页影片
        movieViewModel.getIndexMovie()
        movieViewModel.indexMovieLiveData.observe(this) { result ->
            if (result is ResultState.Success) {
                // Loading or failure states and a null payload leave the page unchanged.
                result.data.data?.let { data ->
                    //初始化轮播图数据
                    binding!!.bannerPager.create(data.bannerList)
                    //更新推荐数据
                    seriesAdapter.updateData(data.tvSeriesHotList)
                    movieAdapter.updateData(data.movieHotList)
                    varietyAdapter.updateData(data.varietyHotList)
                    cartoonAdapter.updateData(data.animeHotList)


                    // The scroll chain starts only after a successful load. A repeated success
                    // replaces the listener rather than adding another.
                    binding!!.contentScrollView.setOnScrollChangeListener(object :
                        NestedScrollView.OnScrollChangeListener {
                        override fun onScrollChange(
                            v: androidx.core.widget.NestedScrollView,
                            scrollX: Int,
                            scrollY: Int,
                            oldScrollX: Int,
                            oldScrollY: Int
                        ) {
                            // 检测第一个 Feed
                            if (!feed1Attached) {
                                // The second frame loads only once the first frame is fully on
                                // screen.
                                if (binding!!.firstFrame.isVisibleInWindow()) {
                                    feed1Attached = true
                                    (requireActivity() as BaseActivity).loadFeed(binding!!.secondFrame)
                                }
                            }

                            // 检测第二个 Feed
                            if (!feed2Attached) {
                                // getGlobalVisibleRect returns true as soon as any part of the
                                // view is visible, so partial visibility is enough here.
                                if (binding!!.secondFrame.getGlobalVisibleRect(Rect())) {
                                    feed2Attached = true
                                    (requireActivity() as BaseActivity).loadFeed(binding!!.thirdFrame)
                                }
                            }

                            // 检测第三个 Feed
                            if (!feed3Attached) {
                                if (binding!!.thirdFrame.getGlobalVisibleRect(Rect())) {
                                    feed3Attached = true
                                }
                            }
                        }
                    })
                }
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentIndexHotBinding.inflate(inflater, container, false)

    /**
     * The lazy-release hook does nothing here.
     */
    override fun onLazyRelease() {
    }


}

// 判断视图是否完整显示在屏幕范围内
private fun View.isVisibleInWindow(): Boolean {
    // An unmeasured view would otherwise pass, since 0 >= 0.
    if (width == 0 || height == 0) return false
    val rect = Rect()
    if (!getGlobalVisibleRect(rect)) return false
    // Clips the visible rect to the display bounds; the result is ignored, and the rect stays
    // unchanged if there is no overlap.
    rect.intersect(
        0,
        0,
        resources.displayMetrics.widthPixels,
        resources.displayMetrics.heightPixels
    )
    // Compares the visible area with the full area: a 1080x400 view showing 1080x300 gives 324000
    // < 432000, so the result is false.
    return rect.height() * rect.width() >= height * width
}
