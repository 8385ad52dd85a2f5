/*
 * Reacts to a year key chosen in the category list by resetting the fragment to page 1, storing
 * the key as its year and calling requestMovies.
 */
package app.category.listener;

import com.lanbera.guamovie.ui.category.CategoryFragment;
import com.lanbera.guamovie.ui.category.adapter.CategoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryYearListener implements CategoryAdapter.OnCategorySelectedListener {
   public final CategoryFragment fragment;

   public CategoryYearListener(CategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSelected(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.fragment.pageNum = 1;
      this.fragment.year = key;
      this.fragment.requestMovies();
   }
}
