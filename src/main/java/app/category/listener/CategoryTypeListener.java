/*
 * Reacts to a category title chosen in the classify list by setting the fragment's type code for
 * the four known titles, then resetting paging to page 1 and calling requestMovies on the
 * fragment.
 */
package app.category.listener;

import com.lanbera.guamovie.ui.category.CategoryFragment;
import com.lanbera.guamovie.ui.category.adapter.CategoryClassifyAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTypeListener implements CategoryClassifyAdapter.OnCategorySelectedListener {
   public final CategoryFragment fragment;

   public CategoryTypeListener(CategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSelected(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      // Map the selected title to its type code; unknown titles keep the current type
      switch(title) {
      case "动漫":
         this.fragment.type = "4";
         break;
      case "电影":
         this.fragment.type = "1";
         break;
      case "电视剧":
         this.fragment.type = "2";
         break;
      case "综艺":
         this.fragment.type = "3";
         break;
      default:
         break;
      }

      // This also runs for unmatched titles, so they still reload from the first page with the old
      // type.
      this.fragment.pageNum = 1;
      this.fragment.requestMovies();
   }
}
