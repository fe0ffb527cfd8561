/*
 * Draws a vertical strip of section labels beside a RecyclerView and keeps the two in step.
 * Touching or dragging on the strip maps the finger's y to a label index, highlights that label,
 * shows a floating hint with its text and scrolls the list so that section reaches the top.
 * setItems records the adapter positions of TitleNode items, and label i is paired with the i-th
 * recorded position, so labels and sections must come in the same order. setRecyclerView must run
 * before setItems or any touch, because both read the layout manager it captures.
 */
package com.taltatix.house.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taltatix.house.feature.house.adapter.TreeAdapter;
import com.taltatix.house.feature.house.adapter.item.TitleNode;
import com.pelmeza.basecore.DensityUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    /**
     * Starts as one empty label, which takes a slot but draws nothing, until setArray replaces it.
     */
    private String[] texts = {""};
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private List<BaseNode> items = new ArrayList<>();
    //当前滑到哪个字母的位置
    private int selectedIndex = -1;
    private Paint paint;
    private SideBarHintDialog hintDialog;
    /**
     * Snapping in onScrolled runs only while this is false, which happens only during a user drag
     * of the list.
     */
    private boolean scrolling = false;

    private TreeAdapter adapter = null;

    /**
     * Adapter positions of the TitleNode items in list order; entry i is the scroll target for
     * label i.
     */
    private List<Integer> sectionPositions = new ArrayList<>();

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#55BDBDBD"));
        paint.setStyle(Paint.Style.FILL);
        hintDialog = new SideBarHintDialog(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // Every touch on the bar sets the flag, so the drag-snapping in onScrolled stays off while
        // the bar moves the list.
        scrolling = true;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            hintDialog.dismiss();
        } else {
            // The top half-width of the view is a margin with no label; touches there are consumed
            // but ignored.
            if (y < getWidth() / 2 || texts.length <= 0) {
                return true;
            }
            // Labels share the height left after a half-width margin at the top and bottom.
            // Example: height 600, width 40 and 14 labels give (600-40)/14 = 40 px per label, and
            // a touch at y=105 gives (105-20)/40 = 2.125, so index 2.
            int itemHeight = (getHeight() - getWidth()) / texts.length;
            int index = (int) ((y - getWidth() / 2) / itemHeight);
            // Touches in the bottom margin fall past the last label and are dropped.
            if (index >= texts.length) {
                return true;
            }
            selectedIndex = index;
            invalidate();
            scrollToSection(index);
            // If the bar sits at the screen's right edge, this puts the hint's left edge 70dp to
            // the left of the bar.
            int offsetX = getScreenWidth() - getWidth() - DensityUtil.dp2px(getContext(), 70.0f);
            // The hint's y is the centre of the touched label plus fixed 46dp and 50dp offsets.
            int offsetY = index * itemHeight + itemHeight / 2 + DensityUtil.dp2px(getContext(), 46.0f) + DensityUtil.dp2px(getContext(), 50.0f);
            hintDialog.showHint(texts[index], offsetX, offsetY);
        }
        // Returning true for every action keeps the whole gesture, including the final up, coming
        // to this view.
        return true;
    }

    public void setItems(List<BaseNode> items, int topContentSize) {
        this.items.clear();
        sectionPositions.clear();
        this.items.addAll(items);
        // Items before topContentSize are skipped even when they are TitleNodes, so they get no
        // label.
        for (int i = topContentSize; i < this.items.size(); i++) {
            BaseNode t = this.items.get(i);
            if (t instanceof TitleNode) {
                sectionPositions.add(i);
            }
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        Log.d("SideBar", "setAllData first = " + lastVisible);
        // Highlights the first label; nothing is invalidated here, so it shows on the next redraw.
        selectedIndex = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts.length <= 0) {
            return;
        }
        int width = getWidth();
        int height = (getHeight() - width) / texts.length;
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // The baseline sits at the centre of slot i: with width 40 and slot 40, label 2 is
            // drawn at 20 + 80 + 20 = 120.
            float yPos = width / 2 + i * height + height / 2;
            paint.setTextSize(DensityUtil.dp2px(getContext(), 11.0f));
            paint.setTextScaleX(1);
            paint.setColor(Color.BLACK);
            if (selectedIndex == i) {
                // The paint is reset at the top of each pass, so only the selected label is red
                // and stretched.
                paint.setTextScaleX(1.2f);
                paint.setColor(Color.RED);
            }
            float xPos = width / 2 - paint.measureText(text) / 2.0f;
            canvas.drawText(text, xPos, yPos, paint);
        }
    }

    public void setAdapter(@NotNull TreeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setArray(List<String> array) {
        // Replacing the array changes the label count, and with it the slot height used by both
        // drawing and touch mapping.
        this.texts = array.toArray(new String[array.size()]);
        invalidate();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // The cast requires the list to use a LinearLayoutManager or a subclass.
            layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrolling = false;
                    } else {
                        scrolling = true;
                    }
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When the list stops, the highlight follows the first fully visible item.
                        int fv = layoutManager.findFirstCompletelyVisibleItemPosition();
                        Log.d("SideBar", "findFirstCompletelyVisibleItemPosition = " + fv);
                        int size = sectionPositions.size();
                        for (int i = 0; i < size; i++) {
                            if (sectionPositions.get(i) == fv) {
                                selectedIndex = i;
                                invalidate();
                                break;
                            }
                            // An item strictly between two section starts selects the later
                            // section. Example: sections at 3, 10 and 18 with fv 12 select index
                            // 2; positions before the first or after the last section leave the
                            // highlight as it was.
                            if (i < size - 1 && fv > sectionPositions.get(i) && fv < sectionPositions.get(i + 1)) {
                                selectedIndex = i + 1;
                                invalidate();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (!scrolling) {
                        Log.d("SideBar", "onScrollStateChanged = onScrolled");
                        int fv = layoutManager.findFirstVisibleItemPosition();
                        int cfv = layoutManager.findFirstCompletelyVisibleItemPosition();
                        View cfview = layoutManager.findViewByPosition(cfv);
                        int cfTop = cfview.getTop();
                        View fview = layoutManager.findViewByPosition(fv);
                        int fTop = fview.getTop();
                        // Scrolling down lifts the first fully visible item to the top; scrolling
                        // up brings the partly hidden first item fully into view, since its top is
                        // zero or negative.
                        if (dy > 0) {
                            recyclerView.smoothScrollBy(0, cfTop);
                        } else {
                            recyclerView.smoothScrollBy(0, fTop);
                        }
                    }
                }
            });
        }
    }

    private int getScreenWidth() {
        DisplayMetrics metric = getResources().getDisplayMetrics();
        return metric.widthPixels;
    }

    /**
     * recyclerview使用此方法最后的效果是，我在哪个位置点击字母，
     * recyclerview就会滚动到最上面
     */
    private void scrollToSection(final int pos) {
        if (texts.length <= 0) {
            return;
        }
        if (sectionPositions.size() <= 0) {
            return;
        }
        // Targets the item just before the section's TitleNode.
        final int position = sectionPositions.get(pos) - 1;
        if (recyclerView != null) {
            int fv = layoutManager.findFirstVisibleItemPosition();
            int lv = layoutManager.findLastVisibleItemPosition();
            Log.d("SideBar", "first = " + fv + "last = " + lv);
            // A target at or above the first visible item ends up at the top after a plain jump.
            if (position <= fv) {
                recyclerView.scrollToPosition(position);
            } else if (position <= lv) {
                final View view = layoutManager.findViewByPosition(position);
                int top = view.getTop();
                recyclerView.smoothScrollBy(0, top);
            } else {
                // A target below the window only comes into view at the bottom after the jump, so
                // once the next layout pass has run, alignItemToTop scrolls it up. Example:
                // visible 5 to 12, target 20.
                recyclerView.scrollToPosition(position);
                recyclerView.post(() -> alignItemToTop(position));
            }
        }
    }

    private void alignItemToTop(int position) {
        int topPosition = layoutManager.findFirstVisibleItemPosition();
        // Children follow adapter order from the first visible position, so the difference is the
        // child index; a null child leaves the list where it is.
        if (recyclerView.getChildAt(position - topPosition) != null) {
            int childTop = recyclerView.getChildAt(position - topPosition).getTop();
            recyclerView.smoothScrollBy(0, childTop);
        }
    }
}
