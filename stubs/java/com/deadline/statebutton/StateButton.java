// Stand-in for StateButton (com.deadline.statebutton, niniloveyou), not the library itself.
package com.deadline.statebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The
 * library is a Button whose pressed/disabled looks come from its own XML attributes; this
 * stand-in has none of those attributes (no resources of its own), so it is a plain
 * AppCompatButton that shows its enabled state the platform way.
 */
public class StateButton extends AppCompatButton {
    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
