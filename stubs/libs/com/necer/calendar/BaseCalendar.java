// Stand-in for NCalendar's com.necer.calendar.BaseCalendar: a calendar view that draws one page of
// day cells through its CalendarPainter, selects dates by tap (CheckModel), pages by horizontal
// swipe, keeps dates outside the allowed interval disabled and reports changes to its listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * This single view draws one page itself and redraws it on a swipe, with no sliding animation,
 * unlike NCalendar, whose BaseCalendar is a ViewPager of page views.
 */
public abstract class BaseCalendar extends ViewGroup implements ICalendar {
    private final Attrs mAttrs;
    private CalendarPainter mPainter;
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener mListener;
    private LocalDate mStartDate = new LocalDate(1901, 2, 1);
    private LocalDate mEndDate = new LocalDate(2099, 12, 31);
    /** Any date of the page shown. */
    protected LocalDate mPageDate = new LocalDate();
    private final List<LocalDate> mChecked = new ArrayList<>();
    private float mDownX;
    private float mDownY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = new Attrs(context, attrs);
        mPainter = new InnerPainter(this);
        setWillNotDraw(false);
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) mChecked.add(mPageDate);
    }

    /** The dates of the page that contains date, in display order. */
    protected abstract List<LocalDate> getPageDates(LocalDate date);

    /** The page after (+1) or before (-1) the one containing date. */
    protected abstract LocalDate pageOffset(LocalDate date, int pages);

    /** Whether date belongs to the page of pageDate's month or week (else drawn as last/next month). */
    protected boolean isCurrentPageDate(LocalDate date, LocalDate pageDate) {
        return true;
    }

    protected int getRowCount() {
        return (getPageDates(mPageDate).size() + 6) / 7;
    }

    // ------------------------------------------------------------------ ICalendar

    @Override
    public void setCalendarPainter(CalendarPainter painter) {
        mPainter = painter == null ? new InnerPainter(this) : painter;
        invalidate();
    }

    @Override
    public CalendarPainter getCalendarPainter() {
        return mPainter;
    }

    @Override
    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
        mChecked.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) mChecked.add(clamp(mPageDate));
        invalidate();
    }

    @Override
    public CheckModel getCheckModel() {
        return mCheckModel;
    }

    @Override
    public Attrs getAttrs() {
        return mAttrs;
    }

    @Override
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void jumpDate(String formatDate) {
        LocalDate date = parse(formatDate);
        if (!isAvailable(date)) return;
        mPageDate = date;
        select(date);
        notifyChanged(date, DateChangeBehavior.API);
    }

    @Override
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        mStartDate = parse(startFormatDate);
        mEndDate = parse(endFormatDate);
        if (mStartDate.isAfter(mEndDate)) throw new IllegalArgumentException("startDate must be before endDate");
        if (!isAvailable(mPageDate)) mPageDate = clamp(mPageDate);
        invalidate();
    }

    @Override
    public void setInitializeDate(String formatDate) {
        LocalDate date = parse(formatDate);
        mPageDate = clamp(date);
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mChecked.clear();
            mChecked.add(mPageDate);
        }
        invalidate();
        notifyChanged(mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED ? mPageDate : null, DateChangeBehavior.INITIALIZE);
    }

    @Override
    public void toToday() {
        jumpDate(new LocalDate().toString("yyyy-MM-dd"));
    }

    @Override
    public List<LocalDate> getAllCheckedDateList() {
        return new ArrayList<>(mChecked);
    }

    public LocalDate getPageDate() {
        return mPageDate;
    }

    // ------------------------------------------------------------------ helpers

    private static LocalDate parse(String formatDate) {
        try {
            return new LocalDate(formatDate);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("need yyyy-MM-dd, got " + formatDate, e);
        }
    }

    protected boolean isAvailable(LocalDate date) {
        return !date.isBefore(mStartDate) && !date.isAfter(mEndDate);
    }

    private LocalDate clamp(LocalDate date) {
        if (date.isBefore(mStartDate)) return mStartDate;
        if (date.isAfter(mEndDate)) return mEndDate;
        return date;
    }

    private void select(LocalDate date) {
        if (mCheckModel == CheckModel.MULTIPLE) {
            if (!mChecked.remove(date)) mChecked.add(date);
        } else {
            mChecked.clear();
            mChecked.add(date);
        }
        invalidate();
    }

    private void notifyChanged(LocalDate date, DateChangeBehavior behavior) {
        if (mListener == null) return;
        LocalDate page = date != null ? date : mPageDate;
        mListener.onCalendarChange(this, page.getYear(), page.getMonthOfYear(), date, behavior);
    }

    // ------------------------------------------------------------------ layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mAttrs.calendarHeight * getRowCount();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * This lays out no children because the page is drawn on this view's own canvas rather than
     * held in child views.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    private RectF cellRect(int index) {
        int rows = getRowCount();
        float cw = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float ch = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, rows);
        int row = index / 7;
        int col = index % 7;
        float left = getPaddingLeft() + col * cw;
        float top = getPaddingTop() + row * ch;
        return new RectF(left, top, left + cw, top + ch);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<LocalDate> dates = getPageDates(mPageDate);
        LocalDate today = new LocalDate();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            RectF rect = cellRect(i);
            if (!isAvailable(date)) {
                mPainter.onDrawDisableDate(canvas, rect, date);
            } else if (!isCurrentPageDate(date, mPageDate)) {
                mPainter.onDrawLastOrNextMonth(canvas, rect, date, mChecked);
            } else if (date.equals(today)) {
                mPainter.onDrawToday(canvas, rect, date, mChecked);
            } else {
                mPainter.onDrawCurrentMonthOrWeek(canvas, rect, date, mChecked);
            }
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - mDownX;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > getWidth() / 5f && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    turnPage(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        List<LocalDate> dates = getPageDates(mPageDate);
        for (int i = 0; i < dates.size(); i++) {
            if (!cellRect(i).contains(x, y)) continue;
            LocalDate date = dates.get(i);
            // A tap on a disabled date does nothing in this stub, while NCalendar passes it to its
            // disabled-date listener or shows a toast.
            if (!isAvailable(date)) return;
            boolean otherPage = !isCurrentPageDate(date, mPageDate);
            if (otherPage) mPageDate = date;
            select(date);
            notifyChanged(date, otherPage ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
            return;
        }
    }

    private void turnPage(int pages) {
        LocalDate next = pageOffset(mPageDate, pages);
        List<LocalDate> nextDates = getPageDates(next);
        boolean anyAvailable = false;
        for (LocalDate d : nextDates) {
            if (isAvailable(d)) {
                anyAvailable = true;
                break;
            }
        }
        if (!anyAvailable) return;
        mPageDate = next;
        LocalDate selected = null;
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected = clamp(next);
            mChecked.clear();
            mChecked.add(selected);
        }
        invalidate();
        notifyChanged(selected, DateChangeBehavior.PAGE);
    }
}
