/*
 * Shows a category browsing screen: a horizontal row of four content kinds, four horizontal filter
 * rows (genre, area, year, language) and a three-column movie grid with load-more paging. When the
 * fragment first loads, lazyLoad asks the view model for the filter categories of the current type
 * and for a page of movies. The observers registered in initObserver fill the filter adapters and
 * the grid when results arrive. The filter fields and pageNum are plain public fields, and this
 * fragment is handed to each click listener. requestMovies rebuilds the whole request from those
 * fields on every call.
 */
package com.lanbera.guamovie.ui.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.category.listener.CategoryAreaListener
import app.category.listener.CategoryGenreListener
import app.category.listener.CategoryLanguageListener
import app.category.listener.CategoryTypeListener
import app.category.listener.CategoryYearListener
import com.lanbera.guamovie.base.LazyV2Fragment
import com.lanbera.guamovie.bean.CategoryBean
import com.lanbera.guamovie.bean.CategoryClassifyBean
import com.lanbera.guamovie.databinding.FragmentCategoryBinding
import com.lanbera.guamovie.http.viewmodel.MovieViewModel
import com.lanbera.guamovie.ui.category.adapter.CategoryAdapter
import com.lanbera.guamovie.ui.category.adapter.CategoryClassifyAdapter
import com.lanbera.guamovie.ui.index.adapter.CategoryTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.lanbera.guamovie.http.ResultState

class CategoryFragment : LazyV2Fragment<FragmentCategoryBinding>() {

    private val viewModel by viewModels<MovieViewModel>()

    @JvmField var type = "1" // 1:电影-movie 2:电视剧-tv 3:综艺-variety_show 4:动漫-cartoon
    @JvmField var moviesType = "" //类型
    @JvmField var language = "" //语言
    @JvmField var year = "" //年份
    @JvmField var area = "" //地区
    /**
     * The third values "1" to "4" are the same codes listed on type, for example "2" beside 电视剧.
     */
    private val classifyItems = arrayOf(
        CategoryClassifyBean(1, "电影", "1"),
        CategoryClassifyBean(2, "电视剧", "2"),
        CategoryClassifyBean(3, "综艺", "3"),
        CategoryClassifyBean(4, "动漫", "4")
    )
    /**
     * These lazy adapters call requireContext, so they must first be touched only while the
     * fragment is attached; initView is where they are first read.
     */
    private val classifyAdapter by lazy { CategoryClassifyAdapter(requireContext(), classifyItems) }

    private val genreAdapter by lazy {
        CategoryAdapter(
            requireContext(), arrayListOf()
        )
    } //类型
    private val areaAdapter by lazy {
        CategoryAdapter(
            requireContext(), arrayListOf()
        )
    } //地区
    private val yearAdapter by lazy {
        CategoryAdapter(
            requireContext(), arrayListOf()
        )
    } //年份
    private val languageAdapter by lazy {
        CategoryAdapter(
            requireContext(), arrayListOf()
        )
    } //语言

    private val movieAdapter by lazy {
        CategoryTypeAdapter(
            requireContext(), arrayListOf()
        )
    }

    /**
     * The map is reused and cleared on each request, so a filter emptied since the last call is
     * not sent again.
     */
    private val requestParams = HashMap<String, Any?>()
    private val pageSize = 30
    /**
     * The observer treats pageNum 1 as a fresh list and any other value as a page to append.
     */
    @JvmField var pageNum = 1

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewBinding? {
        return FragmentCategoryBinding.inflate(
            inflater, parent, false
        )
    }

    override fun initView() {
        val classifyManager = LinearLayoutManager(requireContext())
        classifyManager.setOrientation(RecyclerView.HORIZONTAL)
        binding!!.thirdList.layoutManager = classifyManager
        binding!!.thirdList.adapter = classifyAdapter
        classifyAdapter.itemClickListener = CategoryTypeListener(this)

        val genreManager = LinearLayoutManager(requireContext())
        genreManager.setOrientation(RecyclerView.HORIZONTAL)
        binding!!.fifthList.layoutManager = genreManager
        binding!!.fifthList.adapter = genreAdapter
        genreAdapter.itemClickListener = CategoryGenreListener(this)

        val areaManager = LinearLayoutManager(requireContext())
        areaManager.setOrientation(RecyclerView.HORIZONTAL)
        binding!!.firstList.layoutManager = areaManager
        binding!!.firstList.adapter = areaAdapter
        areaAdapter.itemClickListener = CategoryAreaListener(this)

        val yearManager = LinearLayoutManager(requireContext())
        yearManager.setOrientation(RecyclerView.HORIZONTAL)
        binding!!.sixthList.layoutManager = yearManager
        binding!!.sixthList.adapter = yearAdapter
        yearAdapter.itemClickListener = CategoryYearListener(this)

        val languageManager = LinearLayoutManager(requireContext())
        languageManager.setOrientation(RecyclerView.HORIZONTAL)
        binding!!.fourthList.layoutManager = languageManager
        binding!!.fourthList.adapter = languageAdapter
        languageAdapter.itemClickListener = CategoryLanguageListener(this)

        // Movies are laid out three per row, scrolling vertically.
        val movieManager = GridLayoutManager(requireContext(), 3)
        movieManager.setOrientation(RecyclerView.VERTICAL)
        binding!!.secondList.layoutManager = movieManager
        binding!!.secondList.adapter = movieAdapter

        // Pull-to-refresh is off, so only the footer's load-more asks for further pages.
        binding!!.refreshLayout.setEnableRefresh(false)
        binding!!.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding!!.refreshLayout.setOnLoadMoreListener {
            // pageNum advances before the request, so the first load-more sends pageNum 2 and its
            // result is appended rather than replacing the grid.
            pageNum++
            requestMovies()
        }
    }

    /**
     * Builds the request from the current fields and leaves out any filter that is an empty string
     * instead of sending it blank. For example, type "2" with year "2020" and no other filters
     * sends type, pageNum, pageSize, year and the fixed sort by year descending. This method does
     * not reset pageNum, so a caller that wants a fresh list must set it to 1 first.
     */
    fun requestMovies() {
        requestParams.clear()
        requestParams["type"] = type
        requestParams["pageNum"] = pageNum
        requestParams["pageSize"] = pageSize
        if (moviesType.isNotEmpty()) {
            requestParams["moviesType"] = moviesType
        }
        if (area.isNotEmpty()) {
            requestParams["area"] = area
        }
        if (year.isNotEmpty()) {
            requestParams["year"] = year
        }
        if (language.isNotEmpty()) {
            requestParams["language"] = language
        }
        requestParams["orderByColumn"] = "year"
        requestParams["isAsc"] = "desc"
        // Every value placed in the map above is non-null, which the cast to a non-null value type
        // relies on.
        viewModel.requestMovies(requestParams as HashMap<String, Any>)
    }

    /**
     * Both requests use the current type and pageNum.
     */
    override fun lazyLoad() {
        viewModel.loadCategories(type)
        requestMovies()
    }

    override fun initObserver() {
        // Each top-level item is matched by its Chinese name to one filter row. Items with other
        // names are skipped, because return@forEach works like continue here. The child list is
        // cast to ArrayList, and a 全部 entry with id "0" is inserted at index 0 so that "all" shows
        // first in that row.
        viewModel.classifyResult.observe(this) { result ->
            if (result is ResultState.Success) {
                result.data.data?.forEach { item ->
                    val list: ArrayList<CategoryBean>
                    val adapter: CategoryAdapter
                    when (item.name) {
                        "类型" -> {
                            list = item.childList as ArrayList<CategoryBean>
                            list.add(0, CategoryBean("0", "全部", "0", "1", emptyList()))
                            adapter = genreAdapter
                        }

                        "地区" -> {
                            list = item.childList as ArrayList<CategoryBean>
                            list.add(0, CategoryBean("0", "全部", "0", "1", emptyList()))
                            adapter = areaAdapter
                        }

                        "年份" -> {
                            list = item.childList as ArrayList<CategoryBean>
                            list.add(0, CategoryBean("0", "全部", "0", "1", emptyList()))
                            adapter = yearAdapter
                        }

                        "语言" -> {
                            list = item.childList as ArrayList<CategoryBean>
                            list.add(0, CategoryBean("0", "全部", "0", "1", emptyList()))
                            adapter = languageAdapter
                        }

                        else -> return@forEach
                    }
                    // Clearing before adding replaces the row's contents instead of stacking them
                    // on earlier results.
                    adapter.categories.clear()
                    adapter.categories.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.movieListData.value.observe(this) { result ->
            // The footer stops loading whatever the result, showing whether the page came.
            binding!!.refreshLayout.finishLoadMore(result is ResultState.Success)
            if (result is ResultState.Success) {
                result.data.data?.let { pageInfo ->
                    if (pageNum == 1) { //第一页
                        movieAdapter.list.clear()
                        movieAdapter.list.addAll(pageInfo.records)
                        movieAdapter.notifyDataSetChanged()
                    } else { //不是第一页
                        if (pageInfo.records.isNotEmpty()) {
                            movieAdapter.list.addAll(pageInfo.records)
                            movieAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
