/*
 * Shows one page of emotion icons as a grid. Tapping a cell inserts that emotion's code into an
 * EditText at the cursor, shown as an image span. computePageCapacity must run before setEmotions,
 * because it fills the static column count and padding that setEmotions reads. Those statics are
 * shared by every grid, so all pages use the last computed layout. The adapter binds each cell to
 * the drawable of the EmotionData at the same index.
 */
package com.pelmeza.im_uikit.widget.emotion;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.pelmeza.basecore.DensityUtil;
import com.pelmeza.im_uikit.AppResources;

import java.util.ArrayList;
import java.util.List;

public class EmotionGridView extends GridView {

    private EditText editText;
    private static int spacing;
    private static int columnCount;
    private static int rowCount;
    private static int itemSize;

    public EmotionGridView(Context context, EditText editText) {
        super(context);
        this.editText = editText;
    }

    /**
     * Fits 50dp square cells into w by h pixels using integer division, so partial cells are
     * dropped. Example at 3 px per dp: the cell is 150px, so w=1080 and h=600 give 7 columns and 4
     * rows, a capacity of 28. It returns 0 if either side is smaller than one cell.
     */
    public static int computePageCapacity(Context context, int w, int h) {
        spacing = DensityUtil.dp2px(context, 5f);
        int cellSize = DensityUtil.dp2px(context, 50f);
        itemSize = cellSize;
        int columnCount = w / cellSize;
        int rowCount = h / cellSize;
        EmotionGridView.columnCount = columnCount;
        EmotionGridView.rowCount = rowCount;
        return columnCount * rowCount;
    }


    /**
     * The click position indexes the same list the adapter shows, so each position maps straight
     * to its EmotionData.
     */
    public void setEmotions(final List<EmotionData> list) {
        setNumColumns(columnCount);
        setPadding(spacing, spacing, spacing, spacing);
        setClipToPadding(false);
        setAdapter(new EmotionGridAdapter(getContext(), list));
        setOnItemClickListener((parent, view, position, id) -> insertEmotion(list, parent, view, position, id));
    }

    private void insertEmotion(List<EmotionData> list, AdapterView<?> parent, View view, int position, long id) {
        EmotionData data = list.get(position);
        // The code text is converted to a spannable, so the inserted text appears as an image at
        // once rather than as the bracketed code.
        int cursorIndex = editText.getSelectionStart();
        Editable editable = editText.getEditableText();
        editable.insert(cursorIndex, EmotionSpanner.toEmotionSpannable(getContext(), data.text));
    }

    public static class EmotionGridAdapter extends BaseAdapter {
        private Context context;
        public List<EmotionData> emotions;

        public EmotionGridAdapter(Context context, List<EmotionData> list) {
            // A null list becomes empty, so getCount returns 0 instead of failing.
            emotions = list == null ? new ArrayList<>() : list;
            this.context = context;
        }


        @Override
        public int getCount() {
            return emotions.size();
        }

        @Override
        public Object getItem(int position) {
            return emotions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.item_emotion, parent, false);
            }
            ImageView emotionItem = convertView.findViewById(AppResources.IdResources.emotion_image);
            EmotionData emotion = (EmotionData) getItem(position);
            emotionItem.setImageResource(emotion.drawableRes);
            return convertView;
        }
    }
}
