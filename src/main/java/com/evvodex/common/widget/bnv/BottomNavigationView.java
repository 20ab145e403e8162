package com.evvodex.common.widget.bnv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.common.R;

import java.util.ArrayList;

import app.nav.BottomTabClickListener;

/**
 * A bottom bar of equal-width items, each an icon over a title. The item list is filled by the
 * screen, then drawn on layout or by refreshItems(). A tap on another item selects it (onItemClick
 * with true); a tap on the selected one calls onItemSelected.
 */
public class BottomNavigationView extends LinearLayout {
    /** The index last selected in any bar. */
    public static int currentIndex;

    public final ArrayList<BottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    public final ArrayList<View> itemViews = new ArrayList<>();
    /** The same items, under the name the tab screens fill them by. */
    public final ArrayList<BottomNavigationItem> tabItems = bottomNavigationItems;
    public boolean shadowEnabled = true;
    public boolean rippleEnabled = false;
    public boolean brandedVisibility = true;
    public boolean animationEnabled = false;
    public int currentItem = -1;
    public OnBottomNavigationItemClickListener listener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<BottomNavigationItem> getBottomNavigationItems() {
        return bottomNavigationItems;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (itemViews.size() != bottomNavigationItems.size()) {
            refreshItems();
        }
    }

    /** Rebuilds the item views from bottomNavigationItems, keeping the selection in range. */
    public void refreshItems() {
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < bottomNavigationItems.size(); i++) {
            View view = createItemView(bottomNavigationItems.get(i));
            view.setOnClickListener(new BottomTabClickListener(this, i));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(view);
        }
        if (currentItem >= bottomNavigationItems.size()) {
            currentItem = bottomNavigationItems.isEmpty() ? -1 : 0;
        }
        updateItems();
    }

    private View createItemView(BottomNavigationItem item) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        TextView title = new TextView(context);
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        layout.addView(icon);
        layout.addView(title);
        // The tip under the title (container, dot, icon, text); the screen shows its parts by id.
        LinearLayout tip = new LinearLayout(context);
        tip.setId(R.id.layoutView);
        tip.setGravity(Gravity.CENTER);
        ImageView dot = new ImageView(context);
        dot.setId(R.id.editText3);
        ImageView tipIcon = new ImageView(context);
        tipIcon.setId(R.id.iconView2);
        TextView tipText = new TextView(context);
        tipText.setId(R.id.textView9);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tip.addView(dot);
        tip.addView(tipIcon);
        tip.addView(tipText);
        for (View part : new View[]{tip, dot, tipIcon, tipText}) {
            part.setVisibility(GONE);
        }
        layout.addView(tip);
        ImageView badgeDot = new ImageView(context);
        badgeDot.setId(R.id.bottom_navigation_item_dot);
        badgeDot.setVisibility(GONE);
        layout.addView(badgeDot);
        layout.setVisibility(item.hidden ? GONE : VISIBLE);
        if (item.contentDescription != null) layout.setContentDescription(item.contentDescription);
        return layout;
    }

    /** Draws each item as selected or not; the two icon values are drawable ids, else colours. */
    private void updateItems() {
        for (int i = 0; i < itemViews.size() && i < bottomNavigationItems.size(); i++) {
            BottomNavigationItem item = bottomNavigationItems.get(i);
            item.selected = i == currentItem;
            LinearLayout layout = (LinearLayout) itemViews.get(i);
            ImageView icon = (ImageView) layout.getChildAt(0);
            TextView title = (TextView) layout.getChildAt(1);
            int value = item.selected ? item.activeColor : item.inactiveColor;
            if (item.icon != null) {
                icon.setImageDrawable(item.icon);
            } else if ((value & 0xFF000000) == 0x7F000000) {
                icon.setImageResource(value);
            } else {
                icon.setColorFilter(value);
            }
            title.setTextColor(item.selected ? Color.BLACK : Color.GRAY);
            title.setSelected(item.selected);
        }
    }

    /** A tap on an item: another item is selected, the selected one is reported as tapped again. */
    public void selectTab(int position, boolean fromUser) {
        if (position == currentItem) {
            if (listener != null) listener.onItemSelected(position);
            return;
        }
        selectItem(position, fromUser);
    }

    /** Selects an item; fromUser tells the listener whether a tap caused it. */
    public void selectItem(int position, boolean fromUser) {
        if (position < 0 || position >= bottomNavigationItems.size()) return;
        currentItem = position;
        currentIndex = position;
        updateItems();
        if (listener != null) listener.onItemClick(position, fromUser);
    }

    /** Selects an item from code (the listener hears it as not from the user). */
    public void changeCurrentItem(int position) {
        selectItem(position, false);
    }

    public void setItemVisibility(int position, boolean visible) {
        if (position < 0 || position >= bottomNavigationItems.size()) return;
        bottomNavigationItems.get(position).hidden = !visible;
        if (position < itemViews.size()) {
            itemViews.get(position).setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
