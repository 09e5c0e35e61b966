/*
 * Bottom-anchored popup offering up to three map choices and a cancel button. The constructor
 * inflates the layout, then initView fills the view fields, then setupListeners attaches one click
 * handler per button. That order matters because setupListeners dereferences the fields that
 * initView sets. A click forwards index 0–2, or onCancel, to the MapSelectListener given through
 * setListener, and then dismisses the popup. Callers hide unwanted rows with setMap0Visible to
 * setMap2Visible.
 */
package app.mapselect;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldeza.scb_sj.R;

public class MapSelectPopupWindow extends PopupWindow {

    public final View contentView;
    public final Context mContext;
    public TextView cancelButton;
    public TextView map0Button;
    public TextView map1Button;
    public TextView map2Button;
    public View map0Divider;
    public View map1Divider;
    public View map2Divider;

    public MapSelectPopupWindow(Context context) {
        // The popup is full width and as tall as its content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        // Because the parent is null, the root's layout_* attributes are not applied, and the size
        // passed to super governs instead.
        contentView = LayoutInflater.from(this.mContext).inflate(R.layout.widget_popup_map_selected, null);
        setContentView(contentView);
        initView();
        setupListeners();
    }

    /**
     * Static accessor used by the click handler classes. It returns null until setListener has
     * been called.
     */
    public static MapSelectListener getListener(MapSelectPopupWindow popup) {
        return popup.mListener;
    }

    /**
     * Hides or shows the row and its divider together. GONE, rather than INVISIBLE, means a hidden
     * row takes no space.
     */
    public void setMap0Visible(boolean visible) {
        map0Button.setVisibility(visible ? (View.VISIBLE) : (View.GONE));
        map0Divider.setVisibility(visible ? (View.VISIBLE) : (View.GONE));
    }

    public void setMap1Visible(boolean visible) {
        map1Button.setVisibility(visible ? (View.VISIBLE) : (View.GONE));
        map1Divider.setVisibility(visible ? (View.VISIBLE) : (View.GONE));
    }

    public void setMap2Visible(boolean visible) {
        map2Button.setVisibility(visible ? (View.VISIBLE) : (View.GONE));
        map2Divider.setVisibility(visible ? (View.VISIBLE) : (View.GONE));
    }

    public final void initView() {
        // Transparent background (colour value 0). The focusable setting below lets the popup take
        // focus and key input.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.slide_bottom_animation);
        // cancel button
        cancelButton = contentView.findViewById(R.id.cancel);
        // item0
        map0Button = contentView.findViewById(R.id.map0);
        map0Divider = contentView.findViewById(R.id.map0_divider);
        // item1
        map1Button = contentView.findViewById(R.id.map1);
        map1Divider = contentView.findViewById(R.id.map1_divider);
        // item2
        map2Button = contentView.findViewById(R.id.map2);
        map2Divider = contentView.findViewById(R.id.map2_divider);
    }

    public final void setupListeners() {
        // Each handler keeps a reference to this popup and looks up mListener only when it is
        // clicked.
        cancelButton.setOnClickListener(new MapCancelClickListener(this));
        map0Button.setOnClickListener(new MapItem0ClickListener(this));
        map1Button.setOnClickListener(new MapItem1ClickListener(this));
        map2Button.setOnClickListener(new MapItem2ClickListener(this));
    }

    /**
     * Null until setListener is called. While it is null, clicks only log and dismiss.
     */
    public MapSelectListener mListener;

    public void setListener(MapSelectListener listener) {
        mListener = listener;
    }

    /**
     * The index passed is 0, 1 or 2, matching the map0–map2 buttons. Either callback runs before
     * the popup is dismissed.
     */
    public interface MapSelectListener {
        void onMapSelected(int index);

        void onCancel();
    }
}
