/*
 * Splits an emotion list into fixed-size pages, one EmotionGridView per page, and shows them in a
 * swipeable pager. Page changes move a PageIndicatorView. setupEmotionPages builds everything from
 * the available width and height, and skips rebuilding while the size stays the same. The adapter
 * serves the prebuilt grid views directly as its page objects.
 */
package com.pelmeza.im_uikit.widget.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class EmotionPagerView extends ViewPager {

    private int currentHeight = -1;
    private int currentWidth = -1;

    public EmotionPagerView(@NonNull Context context) {
        this(context, null);
    }

    public EmotionPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupEmotionPages(PageIndicatorView indicatorView, EditText editText, List<EmotionData> list, int w, int h) {
        if (list == null || list.isEmpty() || indicatorView == null || editText == null) {
            return;
        }
        // Width and height are stored before the capacity check. So a size that yields zero
        // capacity is also not retried until the size changes.
        if (currentWidth == w && currentHeight == h) {
            return;
        }
        currentWidth = w;
        currentHeight = h;
        int pageCapacity = EmotionGridView.computePageCapacity(getContext(), currentWidth, currentHeight);
        if (pageCapacity == 0) return;
        // Rounds up. For example, 100 items at capacity 28 give 3 full pages plus one page of 16,
        // so 4 pages in total.
        int totalPage = list.size() / pageCapacity;
        if (list.size() % pageCapacity != 0) totalPage++; //int类型默认向下取整,这里不足一页的自动补全一页
        List<EmotionGridView> emotionGridViews = new ArrayList<>();
        for (int i = 0, fromIndex = 0, toIndex; i < totalPage; i++) {
            EmotionGridView emotionGridView = new EmotionGridView(getContext(), editText);
            toIndex = (i + 1) * pageCapacity; //end
            // Clamps the last page's end. In the example above, page 4 takes items 84 to 99.
            if (toIndex > list.size()) toIndex = list.size();
            emotionGridView.setEmotions(list.subList(fromIndex, toIndex));
            emotionGridViews.add(emotionGridView);
            fromIndex = toIndex; //next start
        }
        setAdapter(new EmotionPagerAdapter(emotionGridViews));
        // Forwards the selected page index so the indicator follows swipes.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each page object is the grid view itself, so isViewFromObject tests identity. Destroyed
     * pages are only detached from the container; the list keeps them for reuse when
     * instantiateItem adds them back.
     */
    public static class EmotionPagerAdapter extends PagerAdapter {
        private final List<EmotionGridView> views;

        public EmotionPagerAdapter(List<EmotionGridView> mList) {
            views = mList;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }


}
